/*
 * Gives the city select layout a view state that fits both the Bundle and the Parcel save paths
 * without storing anything. Recreation therefore only builds an empty object.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

/**
 * Holds no data, so saving, restoring and applying change nothing.
 */
public class CitySelectViewState implements RestorableParcelableViewState<CitySelectView> {

    public CitySelectViewState() {
    }

    /**
     * This constructor reads nothing because writeToParcel writes nothing. Both sides must stay
     * matched if a field is added.
     */
    public CitySelectViewState(Parcel in) {
    }

    public static final Creator<CitySelectViewState> CREATOR = new Creator<CitySelectViewState>() {
        @Override
        public CitySelectViewState createFromParcel(Parcel source) {
            return new CitySelectViewState(source);
        }

        @Override
        public CitySelectViewState[] newArray(int size) {
            return new CitySelectViewState[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
    }

    /**
     * A null Bundle yields null, which marks that nothing was restored. Otherwise this same object
     * serves as the restored state, since there is nothing to read.
     */
    @Override
    public RestorableViewState<CitySelectView> restoreInstanceState(Bundle in) {
        return in == null ? null : this;
    }

    @Override
    public void apply(CitySelectView view, boolean retained) {
    }
}
