/*
 * Stores the edit screen's int type so that, after a configuration change or process death, apply
 * can hand it back to AddressInputView.setType and restore the visible field mode. The value is
 * written under "key.type" in a Bundle or as a lone int in a Parcel, and both restore paths run it
 * through AddressUtils.parseCreationType.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class AddressEditViewState implements RestorableParcelableViewState<AddressInputView> {

    public static final Parcelable.Creator<AddressEditViewState> CREATOR
            = new Parcelable.Creator<AddressEditViewState>() {

        @Override
        public AddressEditViewState createFromParcel(Parcel parcel) {
            return new AddressEditViewState(parcel);
        }

        @Override
        public AddressEditViewState[] newArray(int i) {
            return new AddressEditViewState[i];
        }
    };

    public int type;

    public AddressEditViewState() {
    }

    @Override
    public RestorableViewState<AddressInputView> restoreInstanceState(Bundle bundle) {
        // Returning null instead of this tells the caller nothing was restored; type keeps its
        // previous value.
        if (bundle == null) {
            return null;
        }
        this.type = AddressUtils.parseCreationType(bundle.getInt("key.type"));
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putInt("key.type", type);
    }

    public AddressEditViewState(Parcel parcel) {
        this.type = AddressUtils.parseCreationType(parcel.readInt());
    }

    @Override
    public void apply(AddressInputView view, boolean isRetained) {
        view.setType(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // One int out and one int in: this must stay in step with the Parcel constructor.
        parcel.writeInt(type);
    }
}
