/*
 * Moves a card value holding one nullable card number in and out of an Android Parcel.
 * writeToParcel writes a presence flag and then the string, and CREATOR reads the flag and string
 * back in the same order to rebuild the object.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PhysicalCard extends $AutoValue_PhysicalCard {

	public static final Parcelable.Creator<AutoValue_PhysicalCard> CREATOR
		= new Parcelable.Creator<AutoValue_PhysicalCard>() {
		public AutoValue_PhysicalCard createFromParcel(Parcel in) {
			// A flag of 0 means a string follows, and any other value gives null without reading
			// further, which mirrors the 1 written for a null number.
			return new AutoValue_PhysicalCard(
				in.readInt() == 0 ? in.readString() : (String) null
			);
		}

		public AutoValue_PhysicalCard[] newArray(int size) {
			return new AutoValue_PhysicalCard[size];
		}
	};

	public AutoValue_PhysicalCard(
		@Nullable String cardNumber) {
		super(cardNumber);
	}

	public void writeToParcel(Parcel dest, int flags) {
		if (this.getCardNumber() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getCardNumber());
		}

	}

	public int describeContents() {
		return 0;
	}

}
