/*
 * Parcelable view state for the store list. Reading and writing the data is left to
 * ParcelableDataLciViewState; this class supplies only the constructors and the CREATOR.
 */
package com.raldarel.android.senukai.ui.stores;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;

/**
 * Keeps the loaded store list, so a recreated list is restored without loading it again.
 */
public class StoreListViewState extends ParcelableDataLciViewState<StoreListsPresentationModel, StoreListView> {

    public StoreListViewState() {
    }

    /**
     * Hands the parcel to the base class, which reads back the state it wrote.
     */
    public StoreListViewState(Parcel in) {
        super(in);
    }

    /**
     * Needed so the view state can be rebuilt from a saved Bundle.
     */
    public static final Parcelable.Creator<StoreListViewState> CREATOR = new Parcelable.Creator<StoreListViewState>() {
        @Override public StoreListViewState createFromParcel(Parcel in) {
            return new StoreListViewState(in);
        }

        @Override public StoreListViewState[] newArray(int size) {
            return new StoreListViewState[size];
        }
    };
}
