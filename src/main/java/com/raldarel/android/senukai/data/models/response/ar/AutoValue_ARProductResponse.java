/*
 * Concrete ARProductResponse that can be sent through an Android Parcel. Its one field, the
 * product, is written with writeParcelable and read back with readParcelable. Both calls handle a
 * null item, so no extra flag is needed.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ARProductResponse extends $AutoValue_ARProductResponse {

  public static final Parcelable.Creator<AutoValue_ARProductResponse> CREATOR = new Parcelable.Creator<AutoValue_ARProductResponse>() {
    @Override
    public AutoValue_ARProductResponse createFromParcel(Parcel in) {
      // The loader of ARProductResponse is used to find the product's CREATOR, so the product's
      // class must be loadable from it.
      return new AutoValue_ARProductResponse(
          (ARProduct) in.readParcelable(ARProductResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARProductResponse[] newArray(int size) {
      return new AutoValue_ARProductResponse[size];
    }
  };

  AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    super(item);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags is passed through so the nested product sees the same write context.
    dest.writeParcelable(getItem(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
