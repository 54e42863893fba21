/*
 * Keeps the SmartNet presentation model across recreation. It saves the model into a Bundle under
 * one fixed key and reads it back on restore. `apply` pushes the model to the view again. The
 * state object is also Parcelable, writing only the model. The getter falls back to an empty
 * model, so callers never receive null.
 */
package com.raldarel.android.senukai.ui.smartnet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SmartNetViewState implements RestorableParcelableViewState<SmartNetView> {
    public SmartNetPresentationModel presentationModel;

    public SmartNetViewState() {
    }

    /**
     * `retained` is ignored; the same model is applied whether or not the view state was retained.
     */
    @Override
    public void apply(SmartNetView view, boolean retained) {
        view.setSmartNetPresentationModel(presentationModel);
    }

    @Override
    public RestorableViewState<SmartNetView> restoreInstanceState(Bundle stateBundle) {
        // A null bundle yields null instead of this object, signalling that nothing was restored.
        if (stateBundle == null) {
            return null;
        }
        // The key here must match the one used in `saveInstanceState`, or restore finds nothing.
        presentationModel = stateBundle.getParcelable("key.smart.net.state");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle stateBundle) {
        stateBundle.putParcelable("key.smart.net.state", presentationModel);
    }

    public void setSmartNetPresentationModel(SmartNetPresentationModel presentationModel) {
        this.presentationModel = presentationModel;
    }

    /**
     * The first call with no model stores `empty()`, so later calls return that same instance
     * until a real model is set.
     */
    public SmartNetPresentationModel getSmartNetPresentationModel() {
        if (presentationModel == null) {
            presentationModel = SmartNetPresentationModel.empty();
        }
        return presentationModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(presentationModel, flags);
    }

    public SmartNetViewState(Parcel in) {
        // Reads exactly the one parcelable that `writeToParcel` writes, using this class's loader
        // to resolve the model type.
        presentationModel = in.readParcelable(this.getClass().getClassLoader());
    }

    public static final Parcelable.Creator<SmartNetViewState> CREATOR = new Parcelable.Creator<SmartNetViewState>() {
        @Override
        public SmartNetViewState createFromParcel(Parcel source) {
            return new SmartNetViewState(source);
        }

        @Override
        public SmartNetViewState[] newArray(int size) {
            return new SmartNetViewState[size];
        }
    };
}
