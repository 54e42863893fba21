/*
 * Keeps the payment methods shown by the selection screen so the view can be refilled after it is
 * recreated. State is saved two ways: as a Bundle entry under one key, or as the object itself
 * written to a Parcel. setPaymentMethods fills the list, and apply hands a copy of it to the view.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodSelectionViewState implements RestorableParcelableViewState<PaymentMethodSelectionView> {

    private static final String KEY_PAYMENT_METHODS = "key.payment.methods";

    public static final Parcelable.Creator<PaymentMethodSelectionViewState> CREATOR =
            new Parcelable.Creator<PaymentMethodSelectionViewState>() {
                @Override
                public PaymentMethodSelectionViewState createFromParcel(Parcel parcel) {
                    return new PaymentMethodSelectionViewState(parcel);
                }

                @Override
                public PaymentMethodSelectionViewState[] newArray(int i) {
                    return new PaymentMethodSelectionViewState[i];
                }
            };
    /**
     * Starts empty, so apply on a fresh state gives the view an empty list. A Bundle restore
     * replaces the whole list.
     */
    public ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelableArrayList(KEY_PAYMENT_METHODS, paymentMethods);
    }

    @Override
    public RestorableViewState<PaymentMethodSelectionView> restoreInstanceState(Bundle in) {
        // With no Bundle there is nothing to read, so null is returned instead of this state.
        if (in == null) {
            return null;
        } else {
            paymentMethods = in.getParcelableArrayList(KEY_PAYMENT_METHODS);
            return this;
        }
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        // Clears and then copies instead of keeping the caller's list, so later changes to that
        // list do not reach the saved state.
        this.paymentMethods.clear();
        this.paymentMethods.addAll(paymentMethods);
    }

    @Override
    public void apply(PaymentMethodSelectionView view, boolean retained) {
        // Passes a fresh copy, so the view can change its list without altering what this state
        // will save.
        view.setPaymentMethods(new ArrayList<>(paymentMethods));
    }

    public PaymentMethodSelectionViewState() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list items. The Parcel constructor must read them back with
        // readTypedList in the same way.
        dest.writeTypedList(paymentMethods);
    }

    public PaymentMethodSelectionViewState(Parcel in) {
        this.paymentMethods = new ArrayList<>();
        paymentMethods.clear();
        in.readTypedList(paymentMethods, PaymentMethod.PARCELABLE_CREATOR);
    }
}
