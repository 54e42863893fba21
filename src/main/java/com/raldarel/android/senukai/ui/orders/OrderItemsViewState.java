/*
 * Keeps the ordered-items list shown by an OrderItemsView so that it survives recreation. setItems
 * records the list. saveInstanceState and restoreInstanceState move it through a Bundle under
 * "key.items", and apply hands it back to the view. The state can also travel as a Parcelable:
 * writeToParcel writes the items as a typed list, and the Parcel constructor reads them back in
 * the same order.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OrderItemsViewState implements RestorableParcelableViewState<OrderItemsView> {

    public List<CartItem> items = new ArrayList<>();

    @Override
    public RestorableViewState<OrderItemsView> restoreInstanceState(Bundle bundle) {
        // A null bundle returns null rather than this object. Otherwise the stored list replaces
        // the current one and the same instance is returned.
        if (bundle == null) {
            return null;
        }
        items = bundle.getParcelableArrayList("key.items");
        return this;
    }

    @Override
    public void apply(OrderItemsView view, boolean retained) {
        view.setItems(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        // items must be an ArrayList of Parcelable items here for the cast to succeed.
        bundle.putParcelableArrayList("key.items", (ArrayList<? extends Parcelable>) items);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public OrderItemsViewState() {
    }

    public OrderItemsViewState(Parcel parcel) {
        this.items = new ArrayList<>();
        items.clear();
        // Reads the entries with CartItem's creator, matching the writeTypedList call in
        // writeToParcel.
        parcel.readTypedList(items, CartItem.PARCELABLE_CREATOR);
    }

    public static final Parcelable.Creator<OrderItemsViewState> CREATOR = new Parcelable.Creator<OrderItemsViewState>() {
        @Override
        public OrderItemsViewState createFromParcel(Parcel source) {
            return new OrderItemsViewState(source);
        }

        @Override
        public OrderItemsViewState[] newArray(int size) {
            return new OrderItemsViewState[size];
        }
    };

    public void setItems(List<CartItem> items) {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // show up in saved state.
        this.items = items;
    }
}
