/*
 * Mosby restorable view state for the summary screen that carries no data: saving, restoring,
 * applying and parcelling all leave both the view and the parcel untouched.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SummaryViewState implements RestorableParcelableViewState<SummaryView> {

    public SummaryViewState() {
    }

    /**
     * Reads nothing, which matches writeToParcel writing nothing; if fields are ever added, both
     * must read and write the same fields in the same order.
     */
    public SummaryViewState(Parcel in) {
    }

    /**
     * Returns null when no bundle is given and this instance otherwise, since there is nothing to
     * read back.
     */
    @Override
    public RestorableViewState<SummaryView> restoreInstanceState(Bundle bundle) {
        return bundle == null ? null : this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {

    }

    @Override
    public void apply(SummaryView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<SummaryViewState> CREATOR = new Parcelable.Creator<SummaryViewState>() {
        @Override
        public SummaryViewState createFromParcel(Parcel in) {
            return new SummaryViewState(in);
        }

        @Override
        public SummaryViewState[] newArray(int size) {
            return new SummaryViewState[size];
        }
    };
}
