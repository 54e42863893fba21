/*
 * Keeps the creation screen's single int type across configuration changes and process death,
 * saving it either to a Bundle under "key.type" or as one int in a Parcel, and replaying it onto
 * the view through apply. Both restore paths pass the stored int through
 * AddressUtils.parseCreationType, while setType stores its argument as given.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class AddressCreationViewState implements RestorableParcelableViewState<AddressCreationView> {

    public static final Parcelable.Creator<AddressCreationViewState> CREATOR
            = new Parcelable.Creator<AddressCreationViewState>() {

        @Override
        public AddressCreationViewState createFromParcel(Parcel parcel) {
            return new AddressCreationViewState(parcel);
        }

        @Override
        public AddressCreationViewState[] newArray(int i) {
            return new AddressCreationViewState[i];
        }
    };

    public int type;

    public AddressCreationViewState() {
    }

    @Override
    public RestorableViewState<AddressCreationView> restoreInstanceState(Bundle bundle) {
        // A null bundle yields null rather than this, so the caller receives no restored state and
        // type keeps its previous value.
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

    public AddressCreationViewState(Parcel parcel) {
        this.type = AddressUtils.parseCreationType(parcel.readInt());
    }

    @Override
    public void apply(AddressCreationView view, boolean isRetained) {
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
        // Writes exactly one int, matching the single readInt in the Parcel constructor; any added
        // field must be written here and read there in the same order.
        parcel.writeInt(type);
    }
}
