/*
 * Parcelable view state holding the address list's AddressesPresentationModel. The Parcel
 * constructor hands reading to ParcelableDataLciViewState.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;

/**
 * Keeps the loaded addresses so the list can be restored without loading them again.
 */
public class AddressesListViewState extends ParcelableDataLciViewState<AddressesPresentationModel, AddressListView> {

    public AddressesListViewState() {
    }

    public AddressesListViewState(Parcel in) {
        super(in);
    }

    /**
     * Android rebuilds this state through the public static CREATOR field. createFromParcel
     * delegates to the Parcel constructor, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<AddressesListViewState> CREATOR = new Parcelable.Creator<AddressesListViewState>() {
        @Override public AddressesListViewState createFromParcel(Parcel in) {
            return new AddressesListViewState(in);
        }

        @Override public AddressesListViewState[] newArray(int size) {
            return new AddressesListViewState[size];
        }
    };
}
