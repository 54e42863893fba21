/*
 * Parcelable view state for OrderListView; the superclass reads and writes the orders, and the
 * Parcel constructor only passes the parcel up to it.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;

/**
 * Keeps the loaded orders so the list can be restored without loading them again.
 */
public class OrderListViewState extends ParcelableDataLciViewState<OrdersPresentationModel, OrderListView> {

    public OrderListViewState() {
    }

    public OrderListViewState(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; without it the saved
     * order list cannot be rebuilt.
     */
    public static final Parcelable.Creator<OrderListViewState> CREATOR = new Parcelable.Creator<OrderListViewState>() {
        @Override public OrderListViewState createFromParcel(Parcel in) {
            return new OrderListViewState(in);
        }

        @Override public OrderListViewState[] newArray(int size) {
            return new OrderListViewState[size];
        }
    };
}
