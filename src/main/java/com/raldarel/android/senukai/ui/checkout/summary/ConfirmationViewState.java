/*
 * A view state for the confirmation screen that stores nothing. Parceling writes and reads no
 * fields, saveInstanceState leaves the bundle untouched, and apply does nothing to the view.
 * restoreInstanceState returns null rather than a restored state.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ConfirmationViewState implements RestorableParcelableViewState<ConfirmationView> {
    public ConfirmationViewState() {

    }

    public ConfirmationViewState(Parcel in) {
    }

    /**
     * CREATOR rebuilds through the Parcel constructor, which reads nothing; this matches
     * writeToParcel, which writes nothing.
     */
    public static final Creator<ConfirmationViewState> CREATOR = new Creator<ConfirmationViewState>() {
        @Override
        public ConfirmationViewState createFromParcel(Parcel source) {
            return new ConfirmationViewState(source);
        }

        @Override
        public ConfirmationViewState[] newArray(int size) {
            return new ConfirmationViewState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public RestorableViewState<ConfirmationView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void apply(ConfirmationView view, boolean retained) {

    }
}
