/*
 * Immutable cart view model, built either blank or from a Cart response, that holds the cart
 * items, the total price and optional error and warning lists. The generated
 * AutoValue_CartPresentationModel class supplies the implementation, the builder and the Gson
 * adapter. Callers use the validation methods to decide whether to show items or messages, and the
 * converter methods to turn the message lists into single newline-joined texts.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class CartPresentationModel implements Parcelable {

    public static CartPresentationModel empty() {
        return builder()
            .cartItems(Collections.emptyList())
            .totalPrice(0.0)
            .errors(Collections.emptyList())
            .warnings(Collections.emptyList())
            .build();
    }

    /**
     * cart must be non-null. A null item list or total from the cart makes the builder throw,
     * because those two properties are non-nullable. Null errors or warnings are accepted.
     */
    public static CartPresentationModel from(Cart cart) {
        return builder()
            .cartItems(cart.getItems())
            .totalPrice(cart.getTotalPrice())
            .errors(cart.getErrors())
            .warnings(cart.getWarnings())
            .build();
    }

    public abstract List<CartItem> getCartItems();

    public abstract Double getTotalPrice();

    @Nullable public abstract List<String> getErrors();

    @Nullable public abstract List<String> getWarnings();

    // region Converters

    public String getErrorMessage() {
        // A null error list gives an empty string. Otherwise the list goes to the newline Joiner,
        // so two errors show on two lines.
        return getErrors() != null ? Joiner.on("\n").join(getErrors()) : "";
    }

    public String getWarningMessage() {
        return getWarnings() != null ? Joiner.on("\n").join(getWarnings()) : "";
    }

    //endregion

    // region Validation

    public boolean hasData() {
        // No null check is needed, because the builder never lets cartItems be null.
        return getCartItems().size() > 0;
    }

    public boolean hasErrors() {
        // A null list and an empty list both mean no errors.
        return getErrors() != null && getErrors().size() > 0;
    }

    public boolean hasWarnings() {
        return getWarnings() != null && getWarnings().size() > 0;
    }

    // endregion

    // region Builder

    public static Builder builder() {
        return new AutoValue_CartPresentationModel.Builder();
    }


    /**
     * toBuilder copies every current property, so one field can be changed without rebuilding from
     * a Cart.
     */
    public abstract Builder toBuilder();


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder cartItems(List<CartItem> cartItems);

        public abstract Builder totalPrice(Double totalPrice);

        public abstract Builder errors(List<String> errorMessage);

        public abstract Builder warnings(List<String> warnings);

        public abstract CartPresentationModel build();
    }

    // endregion

    // region Adapter

    public static TypeAdapter<CartPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_CartPresentationModel.GsonTypeAdapter(gson);
    }

    // endregion
}
