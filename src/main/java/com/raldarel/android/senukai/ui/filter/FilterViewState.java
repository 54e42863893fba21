/*
 * Holds the filter screen's state, the current Operation and the cart count, so it survives
 * recreation. It has two routes: a Bundle through saveInstanceState and restoreInstanceState, and
 * a Parcel through writeToParcel and the Parcel constructor. apply pushes both values back into
 * the FilterView. The Bundle keys and the parcel field order must stay in step between each write
 * side and its read side.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class FilterViewState implements RestorableParcelableViewState<FilterView> {

    private static final String KEY_OPERATION = "key.operation";
    private static final String KEY_CART_COUNT = "key.cart.count";

    public static final Creator<FilterViewState> CREATOR = new Creator<FilterViewState>() {
        @Override
        public FilterViewState createFromParcel(Parcel in) {
            return new FilterViewState(in);
        }

        @Override
        public FilterViewState[] newArray(int size) {
            return new FilterViewState[size];
        }
    };

    /**
     * Starts as an empty Operation from the builder, so a freshly created state does not hand null
     * to apply.
     */
    public Operation operation = Operation.builder().build();

    public int cartCount = 0;

    @Override
    public RestorableViewState<FilterView> restoreInstanceState(Bundle in) {
        // Null means nothing could be restored. Otherwise this same instance is updated and
        // returned.
        if (in == null) {
            return null;
        }
        operation = in.getParcelable(KEY_OPERATION);
        // Falls back to 0 when the key is absent.
        cartCount = in.getInt(KEY_CART_COUNT, 0);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable(KEY_OPERATION, operation);
        out.putInt(KEY_CART_COUNT, cartCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes operation first and cartCount second, and the Parcel constructor reads them in
        // that order. A new field must be added at the same place on both sides.
        dest.writeParcelable(operation, flags);
        dest.writeInt(cartCount);
    }

    @Override
    public void apply(FilterView view, boolean retained) {
        view.setOperation(operation);
        view.setCartCount(cartCount);
    }

    public FilterViewState() {
    }

    public FilterViewState(Parcel in) {
        this.operation = in.readParcelable(Operation.class.getClassLoader());
        this.cartCount = in.readInt();
    }

    @NonNull
    public Operation getOperation() {
        // Gives callers a fresh empty Operation when the field is null, for example after a bundle
        // without the operation key was restored. The field itself stays null.
        return operation == null ? Operation.builder().build() : operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }
}
