/*
 * Keeps the parcel terminal screen's search query across restores, writing it both to a Bundle and
 * to a Parcel. The terminal list lives in one static list shared by every instance, so it is never
 * saved with the query and lasts only while the class stays loaded. setParcelTerminals replaces
 * that list's contents and getParcelTerminals hands out a copy of it. Applying the state only asks
 * the view to refresh.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewstate class for {@link ParcelTerminalSelectionView}.
 */
public class ParcelTerminalSelectionViewState implements
        RestorableParcelableViewState<ParcelTerminalSelectionView> {

    /**
     * Static, so every instance sees the same entries, and a newly constructed state is not empty
     * if another one filled the list earlier.
     */
    public static final ArrayList<PickUpPoint> parcelTerminals = new ArrayList<>();
    public static final Parcelable.Creator<ParcelTerminalSelectionViewState> CREATOR
            = new Parcelable.Creator<ParcelTerminalSelectionViewState>() {
        @Override
        public ParcelTerminalSelectionViewState createFromParcel(Parcel source) {
            return new ParcelTerminalSelectionViewState(source);
        }

        @Override
        public ParcelTerminalSelectionViewState[] newArray(int size) {
            return new ParcelTerminalSelectionViewState[size];
        }
    };

    public String query = "";

    public ParcelTerminalSelectionViewState() {
        // default constructor
    }

    public ParcelTerminalSelectionViewState(Parcel in) {
        // Reads only the query, mirroring writeToParcel; the terminals are never part of the
        // parcel.
        query = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RestorableViewState<ParcelTerminalSelectionView> restoreInstanceState(Bundle in) {
        // With no bundle there is nothing to restore, so null is returned instead of this.
        if (in == null) {
            return null;
        }
        // getString yields null when the key is absent, so the query can become null here despite
        // its empty-string default.
        query = in.getString(Keys.QUERY);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putString(Keys.QUERY, query);
    }

    @Override
    public void apply(ParcelTerminalSelectionView view, boolean retained) {
        view.refresh();
    }

    public List<PickUpPoint> getParcelTerminals() {
        // Returns a copy so callers cannot alter the shared list; changes made to the copy are not
        // kept.
        return new ArrayList<>(parcelTerminals);
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
    }

    public void setParcelTerminals(List<PickUpPoint> parcelTerminals) {
        // Clearing first makes the shared list equal to the argument rather than growing. A null
        // argument throws from addAll after the old entries are already gone.
        ParcelTerminalSelectionViewState.parcelTerminals.clear();
        ParcelTerminalSelectionViewState.parcelTerminals.addAll(parcelTerminals);
    }

    /**
     * Viewstate keys.
     */
    private static class Keys {

        private static final String QUERY = "key.query";

        private Keys() {
            // no-op
        }
    }
}
