/*
 * Parcels a product detail model made of a product, its price model and the variant's wish-list
 * response, each written as a nested Parcelable. writeToParcel writes them in that order,
 * createFromParcel reads them back in the same order, and the constructor takes them in that order
 * too. Reordering any one of the three breaks the round trip.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;

final class AutoValue_ProductPresentationModel
        extends $AutoValue_ProductPresentationModel {

    public static final Parcelable.Creator<AutoValue_ProductPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_ProductPresentationModel>() {
        @Override
        public AutoValue_ProductPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_ProductPresentationModel(
                    in.<Product>readParcelable(ProductPresentationModel.class.getClassLoader()),
                    in.<ProductPricePresentationModel>readParcelable(
                            ProductPresentationModel.class.getClassLoader()),
                    in.<VariantWishListResponse>readParcelable(ProductPresentationModel.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ProductPresentationModel[] newArray(int size) {
            return new AutoValue_ProductPresentationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getProduct(), flags);
        dest.writeParcelable(getPriceModel(), flags);
        // A null wish-list response is written as a null marker and reads back as null.
        dest.writeParcelable(getVariantWishList(), flags);
    }

    public AutoValue_ProductPresentationModel(
            Product product,
            ProductPricePresentationModel priceModel,
            VariantWishListResponse variantWishList) {
        super(product, priceModel, variantWishList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
