/*
 * Makes a category parcelable by writing its path list and rebuilding the category from the list
 * that CREATOR reads back.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

final class AutoValue_Category extends $AutoValue_Category {
  public static final Creator<AutoValue_Category> CREATOR = new Creator<AutoValue_Category>() {
    @Override
    public AutoValue_Category createFromParcel(Parcel in) {
      return new AutoValue_Category(
          in.readArrayList(Category.class.getClassLoader()));
    }

    @Override
    public AutoValue_Category[] newArray(int size) {
      return new AutoValue_Category[size];
    }
  };

  public AutoValue_Category(
      List<CatalogTaxon> path) {
    super(path);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList records the length and tags each element, so the reading side needs no separate
    // count.
    dest.writeList(getPath());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
