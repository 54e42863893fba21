/*
 * Concrete ARPromoList that can be sent through an Android Parcel. The whole promo list is written
 * with writeList and read back with readArrayList. The class loader of ARPromoList is used to
 * restore each ARPromo element.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ARPromoList extends $AutoValue_ARPromoList {

  public static final Parcelable.Creator<AutoValue_ARPromoList> CREATOR = new Parcelable.Creator<AutoValue_ARPromoList>() {
    @Override
    public AutoValue_ARPromoList createFromParcel(Parcel in) {
      // The raw ArrayList is passed unchecked as List<ARPromo>; a null list written earlier comes
      // back as null.
      return new AutoValue_ARPromoList(
          in.readArrayList(ARPromoList.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARPromoList[] newArray(int size) {
      return new AutoValue_ARPromoList[size];
    }
  };

  AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    super(promos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is the only thing written, so CREATOR makes only one read.
    dest.writeList(getPromos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
