/*
 * Holds the current presentation model for the advert category fragment. Its data field starts as
 * the empty model and changes only through setData, which the fragment calls when it receives a
 * category. The fragment's getData reads this field.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;

public class AdvertCategoryFragmentViewState implements RestorableParcelableViewState<AdvertCategoryFragmentView> {

    public static final Creator<AdvertCategoryFragmentViewState> CREATOR = new Creator<AdvertCategoryFragmentViewState>() {
        @Override
        public AdvertCategoryFragmentViewState createFromParcel(Parcel in) {
            return new AdvertCategoryFragmentViewState(in);
        }

        @Override
        public AdvertCategoryFragmentViewState[] newArray(int size) {
            return new AdvertCategoryFragmentViewState[size];
        }
    };

    /**
     * Starts as the empty model, not null, so getData returns a usable model before any category
     * is set.
     */
    public AdvertCategoryFragmentPresentationModel data = AdvertCategoryFragmentPresentationModel.empty();

    public AdvertCategoryFragmentViewState() {
    }

    /**
     * Reads nothing from the parcel, so an instance made by CREATOR holds the empty model.
     */
    public AdvertCategoryFragmentViewState(Parcel in) {
    }

    public AdvertCategoryFragmentPresentationModel getData() {
        return data;
    }

    public void setData(AdvertCategoryFragmentPresentationModel data) {
        this.data = data;
    }

    @Override
    public void apply(AdvertCategoryFragmentView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public RestorableViewState<AdvertCategoryFragmentView> restoreInstanceState(Bundle in) {
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }
}
