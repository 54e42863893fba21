/*
 * Carries scanner screen state across recreation without storing anything. It saves and parcels no
 * data, and apply does nothing. restoreInstanceState reports a restore whenever a bundle exists,
 * which tells the framework to take the restored path rather than call onNewViewStateInstance
 * again.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.location.LocationViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ProductScannerViewState extends LocationViewState<ProductScannerView> {

    /**
     * Nothing needs re-applying because the fragment reference is restored by the activity itself.
     */
    @Override
    public void apply(ProductScannerView view, boolean retained) {}

    @Override
    public RestorableViewState<ProductScannerView> restoreInstanceState(Bundle bundle) {
        // A null bundle means there is nothing to restore and leads to a new view state instance;
        // any bundle, even an empty one, returns this same object.
        if (bundle == null) {
            return null;
        }
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle outState) {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the Parcel constructor has nothing to read and produces an empty
     * instance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ProductScannerViewState> CREATOR = new Parcelable.Creator<ProductScannerViewState>() {
        @Override
        public ProductScannerViewState createFromParcel(Parcel source) {
            return new ProductScannerViewState(source);
        }

        @Override
        public ProductScannerViewState[] newArray(int size) {
            return new ProductScannerViewState[size];
        }
    };

    public ProductScannerViewState(Parcel in) {}

    public ProductScannerViewState() {}
}
