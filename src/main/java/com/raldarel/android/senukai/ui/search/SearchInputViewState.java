/*
 * Implements Mosby's restorable, parcelable view-state contract for the search input view, so the
 * view-state machinery can save it in a Bundle and Android can rebuild it from a Parcel through
 * CREATOR.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

public class SearchInputViewState implements RestorableParcelableViewState<SearchInputView> {

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState<SearchInputView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void apply(SearchInputView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public SearchInputViewState() {
    }

    public SearchInputViewState(Parcel in) {
    }

    /**
     * Android uses this creator to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<SearchInputViewState> CREATOR = new Parcelable.Creator<SearchInputViewState>() {
        @Override
        public SearchInputViewState createFromParcel(Parcel source) {
            return new SearchInputViewState(source);
        }

        @Override
        public SearchInputViewState[] newArray(int size) {
            return new SearchInputViewState[size];
        }
    };
}
