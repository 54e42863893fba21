/*
 * Holds checkout screen state so it survives configuration changes and process death. That state
 * is the current step, a stack of visited page URLs, the edit-mode flag and the Checkout data kept
 * by the parent class. It can be saved either to a Parcel or to a Bundle. In both cases the
 * subclass fields are written before the parent's, and reading must follow the same order. apply
 * pushes the step to the view before the parent applies its data. The page stack methods are
 * synchronized on this instance, so concurrent push and pop calls do not interleave.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.utils.parcel.ParcelableStack;

public class CheckoutViewState extends ParcelableDataLciViewState<Checkout, CheckoutView> {
    private static final String KEY_STEP = "key.step";
    private static final String KEY_BREAD_CRUMB = "key.bread.crumb";
    private static final String KEY_EDIT_MODE = "key.edit.mode";
    /**
     * Steps start at 1, not 0.
     */
    public int step = 1;
    public ParcelableStack<String> breadCrumb;
    public boolean editMode = false;

    public CheckoutViewState() {
        super();
        // The null check keeps any stack already assigned and gives the page methods a non-null
        // stack to start with.
        if (breadCrumb == null) {
            breadCrumb = new ParcelableStack<>();
        }
    }

    @Nullable
    public synchronized String peakPage(){
        String back = null;

        if (!breadCrumb.isEmpty()) {
            back = breadCrumb.peek();
        }

        return back;
    }

    @Nullable
    public synchronized String popPage(){
        String back = null;

        if (!breadCrumb.isEmpty()) {
            breadCrumb.pop();
            if (!breadCrumb.isEmpty()) {
                back = breadCrumb.peek();
            }
        }

        return back;
    }

    public synchronized void pushPage(String page) {
        breadCrumb.push(page);
    }

    public CheckoutViewState(Parcel in) {
        super(in);
        if (breadCrumb == null) {
            breadCrumb = new ParcelableStack<>();
        }
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The read order (step, breadCrumb, editMode, then super) must match writeToParcel
        // exactly, because a Parcel is read in sequence.
        step = in.readInt();
        breadCrumb = in.readParcelable(ParcelableStack.class.getClassLoader());
        // editMode is stored as the int 1 or 0, since Parcel writes it with writeInt.
        editMode = in.readInt() == 1;
        super.readFromParcel(in);
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putInt(KEY_STEP, this.step);
        // Bundle entries use separate keys, so their order does not matter, unlike the Parcel
        // path.
        bundle.putParcelable(KEY_BREAD_CRUMB, this.breadCrumb);
        bundle.putBoolean(KEY_EDIT_MODE, editMode);
        super.saveInstanceState(bundle);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(step);
        dest.writeParcelable(breadCrumb, flags);
        dest.writeInt(editMode ? 1 : 0);
        super.writeToParcel(dest, flags);

    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Assigns the parent's data field directly, with no other state change.
     */
    public void setCheckout(Checkout checkout) {
        this.data = checkout;
    }

    @Override
    public void apply(CheckoutView view, boolean retained) {
        // The step is set on the view first, then the parent applies its loading, content or error
        // state.
        view.setCurrentStep(step);
        super.apply(view, retained);
    }

    @Override
    public CheckoutViewState restoreInstanceState(Bundle bundle) {
        // A null bundle returns null and leaves every field unchanged.
        if (bundle == null) return null;
        step = bundle.getInt(KEY_STEP);
        breadCrumb = bundle.getParcelable(KEY_BREAD_CRUMB);
        editMode = bundle.getBoolean(KEY_EDIT_MODE);
        return (CheckoutViewState) super.restoreInstanceState(bundle);
    }

    /**
     * Parcelable requires this CREATOR; it rebuilds the state through the Parcel constructor.
     */
    public static final Parcelable.Creator<CheckoutViewState> CREATOR = new Parcelable.Creator<CheckoutViewState>() {
        @Override
        public CheckoutViewState createFromParcel(Parcel source) {
            return new CheckoutViewState(source);
        }

        @Override
        public CheckoutViewState[] newArray(int size) {
            return new CheckoutViewState[size];
        }
    };

    public void setStep(int step) {
        this.step = step;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
