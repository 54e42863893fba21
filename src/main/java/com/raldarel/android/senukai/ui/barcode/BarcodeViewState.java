/*
 * Keeps the shown barcode across recreation in two ways: as a Bundle entry under "key.barcode"
 * through saveInstanceState and restoreInstanceState, and as a Parcelable through writeToParcel,
 * the Parcel constructor and CREATOR. apply pushes the stored barcode back into the view, which
 * forwards it to the presenter.
 */
package com.raldarel.android.senukai.ui.barcode;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.smartnet.Barcode;

@SuppressWarnings("ALL")
public class BarcodeViewState implements RestorableParcelableViewState<BarcodeView> {

    public Barcode barcode;

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read in the Parcel constructor; here there is one field, the
        // barcode.
        dest.writeParcelable(barcode, flags);
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putParcelable("key.barcode", barcode);
    }

    @Override
    public RestorableViewState<BarcodeView> restoreInstanceState(Bundle bundle) {
        // A null bundle yields null instead of this, signalling that nothing was restored.
        if (bundle == null) {
            return null;
        }
        // Becomes null when the bundle lacks the "key.barcode" entry.
        barcode = bundle.getParcelable("key.barcode");
        return this;
    }

    @Override public void apply(BarcodeView view, boolean retained) {
        // The retained flag is ignored, so the same barcode is applied whether or not the instance
        // survived.
        view.setBarcode(barcode);
    }

    public void setBarcode(Barcode barcode) {
        this.barcode = barcode;
    }

    public static final Parcelable.Creator<BarcodeViewState> CREATOR = new Parcelable.Creator<BarcodeViewState>() {
        @Override public BarcodeViewState createFromParcel(Parcel in) {
            return new BarcodeViewState(in);
        }

        @Override public BarcodeViewState[] newArray(int size) {
            return new BarcodeViewState[size];
        }
    };

    public BarcodeViewState() {

    }

    public BarcodeViewState(Parcel in) {
        // Barcode's class loader is needed so the Parcel can locate Barcode's own creator when
        // unparceling.
        barcode = in.readParcelable(Barcode.class.getClassLoader());
    }

    @Override public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
