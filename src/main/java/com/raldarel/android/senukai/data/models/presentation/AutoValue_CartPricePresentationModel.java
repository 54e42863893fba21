/*
 * Parcels a cart-line price model made of a flag telling whether the store price differs and the
 * cart item it refers to.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

final class AutoValue_CartPricePresentationModel
        extends $AutoValue_CartPricePresentationModel {

    public static final Parcelable.Creator<AutoValue_CartPricePresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_CartPricePresentationModel>() {
        @Override
        public AutoValue_CartPricePresentationModel createFromParcel(Parcel in) {
            return new AutoValue_CartPricePresentationModel(
                in.readInt() == 1,
                in.<CartItem>readParcelable(CartPricePresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_CartPricePresentationModel[] newArray(int size) {
            return new AutoValue_CartPricePresentationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, the encoding the reader compares against. This write
        // must stay before the item to match the read order.
        dest.writeInt(isDifferentPriceInStore() ? 1 : 0);
        dest.writeParcelable(getCartItem(), flags);
    }

    public AutoValue_CartPricePresentationModel(boolean differentPriceInStore,
                                         CartItem cartItem) {
        super(differentPriceInStore, cartItem);
    }
}
