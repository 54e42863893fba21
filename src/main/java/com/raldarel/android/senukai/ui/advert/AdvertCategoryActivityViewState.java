/*
 * Holds the category list and selected page for the advert category screen so they survive
 * re-creation, either through a Bundle under KEY_CATEGORIES and KEY_POSITION or as a Parcelable.
 * The activity writes into it through setData and setPosition. When the screen is restored, apply
 * pushes the stored pair back through the view's setData.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryActivityViewState implements RestorableParcelableViewState<AdvertCategoryActivityView> {

    public static final Parcelable.Creator<AdvertCategoryActivityViewState> CREATOR = new Parcelable.Creator<AdvertCategoryActivityViewState>() {
        @Override
        public AdvertCategoryActivityViewState createFromParcel(Parcel source) {
            return new AdvertCategoryActivityViewState(source);
        }

        @Override
        public AdvertCategoryActivityViewState[] newArray(int size) {
            return new AdvertCategoryActivityViewState[size];
        }
    };

    private static final String KEY_CATEGORIES = "key.categories";
    private static final String KEY_POSITION = "key.position";

    public ArrayList<AdvertCategory> categories = new ArrayList<>();
    public int position = 0;

    public AdvertCategoryActivityViewState() {}

    @Override public RestorableViewState<AdvertCategoryActivityView> restoreInstanceState(Bundle in) {
        // A null bundle gives null, meaning nothing was restored; otherwise this same object is
        // returned with its fields replaced.
        if (in == null) {
            return null;
        }
        this.categories = in.getParcelableArrayList(KEY_CATEGORIES);
        // Bundle.getInt gives 0 when the key is missing, so a bundle without a position restores
        // the first page.
        this.position = in.getInt(KEY_POSITION);
        return this;
    }

    @Override public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelableArrayList(KEY_CATEGORIES, this.categories);
        out.putInt(KEY_POSITION, this.position);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in the same order, categories then position, so
        // changing one side requires changing the other.
        dest.writeValue(this.categories);
        dest.writeInt(this.position);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override public void apply(AdvertCategoryActivityView view, boolean retained) {
        // The view's setData writes the same list and position back into this state through
        // setData, which replaces the list with a fresh copy.
        view.setData(this.categories, this.position);
    }

    public void setData(List<AdvertCategory> data, int position) {
        // Copied so that later changes to the caller's list do not alter the saved state.
        this.categories = new ArrayList<>(data);
        setPosition(position);
    }

    public List<AdvertCategory> getCategories() {
        return categories;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public AdvertCategoryActivityViewState(Parcel in) {
        this.categories = (ArrayList<AdvertCategory>) in.readValue(AdvertCategoryActivityViewState.class.getClassLoader());
        this.position = in.readInt();
    }
}
