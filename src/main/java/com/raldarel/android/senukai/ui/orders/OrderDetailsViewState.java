/*
 * Mosby view state for the order details screen that holds no data. Saving writes nothing to the
 * Bundle or Parcel, apply changes nothing, and restoreInstanceState returns null.
 * describeContents, the Parcel constructor and CREATOR exist so the type satisfies
 * RestorableParcelableViewState, and any two instances are interchangeable.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OrderDetailsViewState implements RestorableParcelableViewState<OrderDetailsView> {
    @Override
    public RestorableViewState<OrderDetailsView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public void apply(OrderDetailsView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public OrderDetailsViewState() {
    }

    public OrderDetailsViewState(Parcel in) {
    }

    /**
     * CREATOR rebuilds an instance without reading from the Parcel, which matches writeToParcel
     * writing nothing.
     */
    public static final Creator<OrderDetailsViewState> CREATOR =
            new Creator<OrderDetailsViewState>() {
        @Override
        public OrderDetailsViewState createFromParcel(Parcel source) {
            return new OrderDetailsViewState(source);
        }

        @Override
        public OrderDetailsViewState[] newArray(int size) {
            return new OrderDetailsViewState[size];
        }
    };
}
