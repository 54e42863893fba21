/*
 * Holds the courier delivery screen's delivery times, chosen time, addresses, chosen address and
 * comment, so they can be put back onto the view after recreation. State is saved through two
 * paths: a Bundle via saveInstanceState and restoreInstanceState, and a Parcel via writeToParcel
 * and the Parcel constructor. Each path has its own order of fields. apply pushes every field back
 * onto the view in one pass.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import java.util.ArrayList;
import java.util.List;

public class CourierDeliveryViewState implements RestorableParcelableViewState<CourierDeliveryView> {

    private static final String KEY_DELIVERY_TIMES = "key.delivery.times";
    private static final String KEY_DELIVERY_TIME = "key.delivery.time";
    private static final String KEY_ADDRESSES = "key.addresses";
    private static final String KEY_ADDRESS = "key.address";
    private static final String KEY_COMMENT = "key.comment";

    public ArrayList<DeliveryTime> deliveryTimes = new ArrayList<>();
    public DeliveryTime deliveryTime;
    public ArrayList<Address> addresses = new ArrayList<>();
    public Address address;
    public String comment;

    public CourierDeliveryViewState() {
    }

    @Override
    public RestorableViewState<CourierDeliveryView> restoreInstanceState(Bundle in) {
        // A null bundle means nothing was saved, and returning null tells the caller there is no
        // state to restore.
        if (in == null) {
            return null;
        }
        // Restoring replaces the list fields with the lists read from the bundle instead of
        // filling the existing ones.
        deliveryTimes = in.getParcelableArrayList(KEY_DELIVERY_TIMES);
        deliveryTime = in.getParcelable(KEY_DELIVERY_TIME);
        addresses = in.getParcelableArrayList(KEY_ADDRESSES);
        address = in.getParcelable(KEY_ADDRESS);
        comment = in.getString(KEY_COMMENT);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelableArrayList(KEY_DELIVERY_TIMES, deliveryTimes);
        out.putParcelable(KEY_DELIVERY_TIME, deliveryTime);
        out.putParcelableArrayList(KEY_ADDRESSES, addresses);
        out.putParcelable(KEY_ADDRESS, address);
        out.putString(KEY_COMMENT, comment);
    }

    public Address getAddress() {
        return address;
    }

    public DeliveryTime getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(DeliveryTime deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The field keeps the same list object, and a null argument leaves it empty rather than null;
     * setDeliveryTimes below works the same way.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses.clear();
        if (addresses != null) {
            this.addresses.addAll(addresses);
        }
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setDeliveryTimes(List<DeliveryTime> deliveryTimes) {
        this.deliveryTimes.clear();
        if (deliveryTimes != null) {
            this.deliveryTimes.addAll(deliveryTimes);
        }
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (times, time, addresses, address, comment) must match the read order in
        // the Parcel constructor exactly, because a Parcel holds values without keys.
        dest.writeTypedList(deliveryTimes);
        dest.writeValue(deliveryTime);
        dest.writeTypedList(addresses);
        dest.writeValue(address);
        dest.writeString(comment);
    }

    @Override
    public void apply(CourierDeliveryView view, boolean retained) {
        // The view receives copies of the lists, so changes it makes to them do not reach this
        // state object.
        view.setDeliveryTimes(new ArrayList<>(deliveryTimes));
        view.setDeliveryTime(deliveryTime);
        view.setAddresses(new ArrayList<>(addresses));
        view.setAddress(address, false);
        view.setComment(comment);
    }

    public CourierDeliveryViewState(Parcel in) {
        // readTypedList fills the list it is given, so each field list is cleared first and then
        // filled in the same order writeToParcel wrote it.
        deliveryTimes.clear();
        in.readTypedList(deliveryTimes, DeliveryTime.PARCELABLE_CREATOR);
        deliveryTime = (DeliveryTime) in.readValue(DeliveryTime.class.getClassLoader());
        addresses.clear();
        in.readTypedList(addresses, Address.PARCELABLE_CREATOR);
        address = (Address) in.readValue(Address.class.getClassLoader());
        comment = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero, because this state writes no file descriptors into the parcel.
        return 0;
    }

    /**
     * Parcel uses this to rebuild the state through the Parcel constructor, or to allocate arrays
     * of it.
     */
    public static final Parcelable.Creator<CourierDeliveryViewState> CREATOR = new Parcelable.Creator<CourierDeliveryViewState>() {
        @Override
        public CourierDeliveryViewState createFromParcel(Parcel in) {
            return new CourierDeliveryViewState(in);
        }

        @Override
        public CourierDeliveryViewState[] newArray(int size) {
            return new CourierDeliveryViewState[size];
        }
    };

}
