/*
 * Mosby view state for the help panel that keeps nothing: saveInstanceState and writeToParcel
 * write nothing, apply leaves the view as it is, and restoreInstanceState returns null. The
 * Parcelable members only let the type fit RestorableParcelableViewState, so the panel's open or
 * collapsed height is not carried through this object.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OrderHelpViewState implements RestorableParcelableViewState<OrderHelpView> {
    @Override
    public RestorableViewState<OrderHelpView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public void apply(OrderHelpView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public OrderHelpViewState() {
    }

    public OrderHelpViewState(Parcel in) {
    }

    /**
     * CREATOR makes an instance without reading the Parcel, which matches writeToParcel writing
     * nothing.
     */
    public static final Creator<OrderHelpViewState> CREATOR =
            new Creator<OrderHelpViewState>() {
        @Override
        public OrderHelpViewState createFromParcel(Parcel source) {
            return new OrderHelpViewState(source);
        }

        @Override
        public OrderHelpViewState[] newArray(int size) {
            return new OrderHelpViewState[size];
        }
    };
}
