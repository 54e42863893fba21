/*
 * Parcels a cart model made of cart items, a total price and lists of error and warning messages.
 * The write order (items, price, errors, warnings) is mirrored by the reads in createFromParcel
 * and by the constructor's parameter order.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

final class AutoValue_CartPresentationModel
        extends $AutoValue_CartPresentationModel {

    public static final Parcelable.Creator<AutoValue_CartPresentationModel> CREATOR
            = new Parcelable.Creator<AutoValue_CartPresentationModel>() {
        @Override
        public AutoValue_CartPresentationModel createFromParcel(Parcel in) {
            return new AutoValue_CartPresentationModel(
                    in.readArrayList(CartPresentationModel.class.getClassLoader()),
                    in.readDouble(),
                    in.readArrayList(CartPresentationModel.class.getClassLoader()),
                    in.readArrayList(CartPresentationModel.class.getClassLoader()));
        }

        @Override
        public AutoValue_CartPresentationModel[] newArray(int size) {
            return new AutoValue_CartPresentationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(getCartItems());
        // getTotalPrice() is unboxed for writeDouble, so the total must be non-null whenever the
        // model is parcelled.
        dest.writeDouble(getTotalPrice());
        // Errors and warnings may be null; writeList stores a null marker, so readArrayList
        // returns null for them.
        dest.writeList(getErrors());
        dest.writeList(getWarnings());
    }

    public AutoValue_CartPresentationModel(
            List<CartItem> cartItems,
            Double totalPrice,
            @Nullable List<String> errors,
            @Nullable List<String> warnings) {
        super(cartItems, totalPrice, errors, warnings);
    }
}
