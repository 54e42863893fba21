/*
 * Parcels a price model built from a product and a logged-in flag. The product list and product
 * detail models nest it and restore it through this CREATOR.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_ProductPricePresentationModel
        extends $AutoValue_ProductPricePresentationModel {

    public static final Parcelable.Creator<AutoValue_ProductPricePresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_ProductPricePresentationModel>() {
        @Override
        public AutoValue_ProductPricePresentationModel createFromParcel(Parcel in) {
            return new AutoValue_ProductPricePresentationModel(
                    in.<Product>readParcelable(ProductPricePresentationModel.class.getClassLoader()),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_ProductPricePresentationModel[] newArray(int size) {
            return new AutoValue_ProductPricePresentationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getProduct(), flags);
        // Writes the flag as 1 or 0 after the product, matching the read order in
        // createFromParcel.
        dest.writeInt(isLoggedIn() ? 1 : 0);
    }

    public AutoValue_ProductPricePresentationModel(Product product, boolean loggedIn) {
        super(product, loggedIn);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
