/*
 * Keeps one integer camera state for the scanner screen across recreation, writing it to a Bundle
 * under "key.camera.state" or to a Parcel, and pushing it back to the view through apply.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ScannerViewState implements RestorableParcelableViewState<ScannerView> {

    public int cameraState;

    public static final Parcelable.Creator<ScannerViewState> CREATOR = new Parcelable.Creator<ScannerViewState>() {
        @Override
        public ScannerViewState createFromParcel(Parcel source) {
            return new ScannerViewState(source);
        }

        @Override
        public ScannerViewState[] newArray(int size) {
            return new ScannerViewState[size];
        }
    };

    public ScannerViewState() {
        // A new state starts at 1, while restoring from a Bundle that lacks the key yields 0, the
        // default of Bundle.getInt.
        cameraState = 1;
    }

    @Override
    public RestorableViewState<ScannerView> restoreInstanceState(Bundle in) {
        if (in == null) {
            return null;
        }
        cameraState = in.getInt("key.camera.state");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt("key.camera.state", cameraState);
    }

    @Override
    public void apply(ScannerView view, boolean retained) {
        view.setCameraState(cameraState);
    }

    /**
     * Reads the single int written by writeToParcel; if fields are added, both sides must keep the
     * same order.
     */
    public ScannerViewState(Parcel in) {
        cameraState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cameraState);
    }

    public int getCameraState() {
        return cameraState;
    }

    public void setCameraState(int cameraState) {
        this.cameraState = cameraState;
    }
}
