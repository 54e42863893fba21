/*
 * Concrete ARPromo that can be sent through an Android Parcel. The headline is written first and
 * then the items list, and CREATOR reads them back in that same order. writeList stores each
 * element together with its type, so each ARProduct element is restored through its own Parcelable
 * support.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ARPromo extends $AutoValue_ARPromo {

  public static final Parcelable.Creator<AutoValue_ARPromo> CREATOR = new Parcelable.Creator<AutoValue_ARPromo>() {
    @Override
    public AutoValue_ARPromo createFromParcel(Parcel in) {
      // readArrayList returns a raw ArrayList, which is passed unchecked as List<ARProduct>; a
      // null list written by writeList comes back as null.
      return new AutoValue_ARPromo(
          in.readString(),
          in.readArrayList(ARPromo.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARPromo[] newArray(int size) {
      return new AutoValue_ARPromo[size];
    }
  };

  AutoValue_ARPromo(
      String headline,
      @Nullable List<ARProduct> items) {
    super(headline, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getHeadline());
    // The list is written as-is with no null flag, because writeList and readArrayList handle null
    // themselves.
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
