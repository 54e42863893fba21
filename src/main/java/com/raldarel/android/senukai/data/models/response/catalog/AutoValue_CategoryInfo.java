/*
 * Makes CategoryInfo Parcelable by writing parent, current and children in that order and reading
 * them back in the same order through CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_CategoryInfo extends $AutoValue_CategoryInfo {

	public AutoValue_CategoryInfo(
			@Nullable CatalogTaxon parent,
			@Nullable CatalogTaxon current,
			@Nullable List<CatalogTaxon> children) {
		super(parent, current, children);
	}

	public static final Parcelable.Creator<AutoValue_CategoryInfo> CREATOR = new Parcelable.Creator<AutoValue_CategoryInfo>() {
		@Override
		public AutoValue_CategoryInfo createFromParcel(Parcel in) {
			// Both taxa are read with CategoryInfo's class loader, which must be able to load the
			// concrete CatalogTaxon class; the children come back through readArrayList as a raw
			// ArrayList.
			return new AutoValue_CategoryInfo(
					(CatalogTaxon) in.readParcelable(CategoryInfo.class.getClassLoader()),
					(CatalogTaxon) in.readParcelable(CategoryInfo.class.getClassLoader()),
					in.readArrayList(CategoryInfo.class.getClassLoader())
			);
		}

		@Override
		public AutoValue_CategoryInfo[] newArray(int size) {
			return new AutoValue_CategoryInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(getParent(), flags);
		dest.writeParcelable(getCurrent(), flags);
		dest.writeList(getChildren());
	}
}
