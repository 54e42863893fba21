/*
 * Parcelable form of ScannerResponse: it writes the optional product as its only entry and reads
 * it back through CREATOR with ScannerResponse's class loader.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_ScannerResponse extends $AutoValue_ScannerResponse {

  public static final Parcelable.Creator<AutoValue_ScannerResponse> CREATOR = new Parcelable.Creator<AutoValue_ScannerResponse>() {
    @Override
    public AutoValue_ScannerResponse createFromParcel(Parcel in) {
      // Reads exactly what writeToParcel wrote; a null product round-trips as null.
      return new AutoValue_ScannerResponse(
          (Product) in.readParcelable(ScannerResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScannerResponse[] newArray(int size) {
      return new AutoValue_ScannerResponse[size];
    }
  };

  AutoValue_ScannerResponse(
      @Nullable Product product) {
    super(product);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on to the nested product's own writeToParcel.
    dest.writeParcelable(getProduct(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
