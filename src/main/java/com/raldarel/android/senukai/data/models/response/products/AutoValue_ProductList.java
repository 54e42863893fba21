/*
 * Parcels a page of products: the optional pagination object comes first, then the product list,
 * and CREATOR restores both in that order.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

final class AutoValue_ProductList extends $AutoValue_ProductList {
  public static final Creator<AutoValue_ProductList> CREATOR = new Creator<AutoValue_ProductList>() {
    @Override
    public AutoValue_ProductList createFromParcel(Parcel in) {
      return new AutoValue_ProductList(
          (Pagination) in.readParcelable(ProductList.class.getClassLoader()),
          in.readArrayList(ProductList.class.getClassLoader()));
    }

    @Override
    public AutoValue_ProductList[] newArray(int size) {
      return new AutoValue_ProductList[size];
    }
  };

  public AutoValue_ProductList(
      @Nullable Pagination pagination,
      List<Product> products) {
    super(pagination, products);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getPagination(), flags);
    // writeList parcels each Product through that product's own writeToParcel. The list is read
    // back with ProductList's class loader.
    dest.writeList(getProducts());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
