/*
 * Parcels a product row model made of a product, its price model and a flag for a differing
 * in-store price. The write order (product, price model, flag) is mirrored by createFromParcel and
 * by the constructor's parameter order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.products.Product;

final class AutoValue_ProductListPresentationModel
        extends $AutoValue_ProductListPresentationModel {

    public static final Parcelable.Creator<AutoValue_ProductListPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_ProductListPresentationModel>() {
        @Override
        public AutoValue_ProductListPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_ProductListPresentationModel(
                    in.<Product>readParcelable(ProductListPresentationModel.class.getClassLoader()),
                    in.<ProductPricePresentationModel>readParcelable(
                            ProductListPresentationModel.class.getClassLoader()),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_ProductListPresentationModel[] newArray(int size) {
            return new AutoValue_ProductListPresentationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getProduct(), flags);
        dest.writeParcelable(getPriceModel(), flags);
        // The flag is written last as 1 or 0, so it must also be the last value read.
        dest.writeInt(isDifferentPriceInStore() ? 1 : 0);
    }

    public AutoValue_ProductListPresentationModel(
            Product product,
            ProductPricePresentationModel priceModel,
            boolean differentPriceInStore) {
        super(product, priceModel, differentPriceInStore);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
