/*
 * Parcelable form of ScannerProduct. writeToParcel stores the online product and then the retail
 * product, and CREATOR reads them back in that same order, so the two sequences must change
 * together.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

final class AutoValue_ScannerProduct extends $$AutoValue_ScannerProduct {

  public static final Parcelable.Creator<AutoValue_ScannerProduct> CREATOR = new Parcelable.Creator<AutoValue_ScannerProduct>() {
    @Override
    public AutoValue_ScannerProduct createFromParcel(Parcel in) {
      // Both reads use ScannerProduct's class loader to resolve the nested Parcelable classes; a
      // part written as null reads back as null.
      return new AutoValue_ScannerProduct(
          (Product) in.readParcelable(ScannerProduct.class.getClassLoader()),
          (RetailProduct) in.readParcelable(ScannerProduct.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScannerProduct[] newArray(int size) {
      return new AutoValue_ScannerProduct[size];
    }
  };

  AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    super(onlineProduct, retailProduct);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getOnlineProduct(), flags);
    dest.writeParcelable(getRetailProduct(), flags);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
