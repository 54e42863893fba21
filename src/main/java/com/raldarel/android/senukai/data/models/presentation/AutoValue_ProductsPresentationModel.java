/*
 * Parcels one page of products: the product list plus the page, next page and item count ints.
 * writeToParcel writes the list and then the three ints, and createFromParcel reads them in the
 * same order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

final class AutoValue_ProductsPresentationModel extends $AutoValue_ProductsPresentationModel {

    public static final Parcelable.Creator<AutoValue_ProductsPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_ProductsPresentationModel>() {
        @Override
        public AutoValue_ProductsPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_ProductsPresentationModel(
                    in.readArrayList(ProductsPresentationModel.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_ProductsPresentationModel[] newArray(int size) {
            return new AutoValue_ProductsPresentationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getProducts());
        dest.writeInt(getPage());
        dest.writeInt(getNextPage());
        dest.writeInt(getItemCount());
    }

    public AutoValue_ProductsPresentationModel(
            List<Product> products,
            int page,
            int nextPage,
            int itemCount) {
        super(products, page, nextPage, itemCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
