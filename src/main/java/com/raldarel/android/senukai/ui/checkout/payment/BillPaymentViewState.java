/*
 * Keeps the payment method, selected receiver and receiver list of the payment screen so they
 * survive configuration changes and process death. It can be saved either as a Parcel or into a
 * Bundle, and apply pushes the stored values back to the view. The fragment updates it through the
 * setters each time it changes what it shows.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class BillPaymentViewState implements RestorableParcelableViewState<BillPaymentView> {
    private static final String KEY_PAYMENT = "key.payment.method";
    private static final String KEY_RECEIVER = "key.receiver";
    private static final String KEY_RECEIVERS = "key.receivers";
    public static final Parcelable.Creator<BillPaymentViewState> CREATOR = new Parcelable.Creator<BillPaymentViewState>() {
        @Override
        public BillPaymentViewState createFromParcel(Parcel in) {
            return new BillPaymentViewState(in);
        }

        @Override
        public BillPaymentViewState[] newArray(int size) {
            return new BillPaymentViewState[size];
        }
    };

    public PaymentMethod paymentMethod;
    public Address receiver;
    /**
     * Starts empty so the Parcel constructor can read the typed list into it.
     */
    public ArrayList<Address> receivers = new ArrayList<>();

    public BillPaymentViewState() {
    }

    public BillPaymentViewState(Parcel source) {
        // The read order must match writeToParcel: method, receiver, then the list.
        paymentMethod = (PaymentMethod) source.readValue(PaymentMethod.class.getClassLoader());
        receiver = (Address) source.readValue(Address.class.getClassLoader());
        receivers.clear();
        source.readTypedList(receivers, Address.PARCELABLE_CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RestorableViewState<BillPaymentView> restoreInstanceState(Bundle in) {
        // A null bundle yields null rather than this state.
        if (in == null) return null;

        paymentMethod = in.getParcelable(KEY_PAYMENT);
        receiver = in.getParcelable(KEY_RECEIVER);
        // The bundle's list replaces the field instead of being copied into it.
        receivers = in.getParcelableArrayList(KEY_RECEIVERS);
        return this;
    }

    @Override
    public void apply(BillPaymentView view, boolean retained) {
        view.setPaymentMethod(paymentMethod);
        // A copy is passed because the view calls setReceivers back on this state, which clears
        // the list; passing the field itself would empty it before it was copied.
        view.setBillReceivers(new ArrayList<>(receivers));
        // The receiver is applied after the list, so the adapter already holds the items to mark.
        view.setBillReceiver(receiver, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentMethod);
        dest.writeValue(receiver);
        dest.writeTypedList(receivers);
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable(KEY_PAYMENT, paymentMethod);
        out.putParcelable(KEY_RECEIVER, receiver);
        out.putParcelableArrayList(KEY_RECEIVERS, receivers);
    }

    public void setPaymentMethod(PaymentMethod method) {
        paymentMethod = method;
    }

    public Address getReceiver() {
        return receiver;
    }

    public void setReceiver(Address receiver) {
        this.receiver = receiver;
    }

    public void setReceivers(List<Address> addresses) {
        // Cleared and refilled, so this state keeps its own list rather than the caller's.
        receivers.clear();
        receivers.addAll(addresses);
    }
}
