/*
 * Mosby view state for the onboarding container that holds no fields. Saving, applying and parcel
 * writing do nothing, and the Parcel constructor reads nothing. A round trip through CREATOR
 * therefore just yields a new empty state.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OnboardingContainerViewState implements RestorableParcelableViewState<OnboardingContainerView> {

    /**
     * Needed by Parcelable. createFromParcel calls the Parcel constructor, which must read back
     * exactly what writeToParcel wrote, and here that is nothing.
     */
    public static final Parcelable.Creator<OnboardingContainerViewState> CREATOR
            = new Parcelable.Creator<OnboardingContainerViewState>() {
        @Override
        public OnboardingContainerViewState createFromParcel(Parcel in) {
            return new OnboardingContainerViewState(in);
        }

        @Override
        public OnboardingContainerViewState[] newArray(int size) {
            return new OnboardingContainerViewState[size];
        }
    };

    public OnboardingContainerViewState() {

    }

    public OnboardingContainerViewState(Parcel in) {

    }

    @Override public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public RestorableViewState<OnboardingContainerView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override public void apply(OnboardingContainerView view, boolean retained) {

    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {

    }
}
