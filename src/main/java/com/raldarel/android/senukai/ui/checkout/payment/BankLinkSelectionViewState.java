/*
 * A view state for the bank link screen that holds no data. Saving writes nothing, restoring
 * returns null, and applying changes nothing on the view. The Parcelable members build an empty
 * instance, so the list shown comes only from the fragment's arguments through
 * onNewViewStateInstance.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class BankLinkSelectionViewState implements RestorableParcelableViewState<BankLinkSelectionView> {

    @Override
    public RestorableViewState<BankLinkSelectionView> restoreInstanceState(Bundle in) {
        // Returns null rather than this, so no restored state is handed back to the caller.
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public void apply(BankLinkSelectionView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public BankLinkSelectionViewState() {
    }

    public BankLinkSelectionViewState(Parcel in) {
    }

    public static final Creator<BankLinkSelectionViewState> CREATOR = new Creator<BankLinkSelectionViewState>() {
        @Override
        public BankLinkSelectionViewState createFromParcel(Parcel source) {
            return new BankLinkSelectionViewState(source);
        }

        @Override
        public BankLinkSelectionViewState[] newArray(int size) {
            return new BankLinkSelectionViewState[size];
        }
    };
}
