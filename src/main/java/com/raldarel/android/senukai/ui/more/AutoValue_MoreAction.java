/*
 * Concrete MoreAction that can travel in an Android Parcel: writeToParcel writes the title string
 * and then the action parcelable, and CREATOR reads them back in the same order, so the two
 * methods must stay in step.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.utils.dispatcher.Action;

final class AutoValue_MoreAction extends $AutoValue_MoreAction
{
	public static final Parcelable.Creator<AutoValue_MoreAction> CREATOR =
			new Parcelable.Creator<AutoValue_MoreAction>() {
				@Override
				public AutoValue_MoreAction createFromParcel(Parcel in) {
					// readParcelable is given MoreAction's class loader to locate the Action
					// class.
					return new AutoValue_MoreAction(
							in.readString(),
					in.readParcelable(MoreAction.class.getClassLoader())
				);
			}

			@Override
			public AutoValue_MoreAction[] newArray(int size) {
				return new AutoValue_MoreAction[size];
			}
		};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(this.getTitle());
		parcel.writeParcelable(this.getAction(), flags);
	}

	public AutoValue_MoreAction(
			String title,
			Action action)
		{
			super(title, action);
		}
	}
