/*
 * Keeps the gallery's image URL array across recreation, saving it either to a Bundle under one
 * key or to a Parcel. apply hands the array back to the view's setImages. The URL array is the
 * only state held.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class GalleryViewState implements RestorableParcelableViewState<GalleryView> {

    private static final String KEY_URLS = "key.urls";

    public static final Creator<GalleryViewState> CREATOR = new Creator<GalleryViewState>() {
        @Override
        public GalleryViewState createFromParcel(Parcel in) {
            return new GalleryViewState(in);
        }

        @Override
        public GalleryViewState[] newArray(int size) {
            return new GalleryViewState[size];
        }
    };

    public String[] urls;

    @Override
    public RestorableViewState<GalleryView> restoreInstanceState(Bundle in) {
        // Null means nothing was restored. Otherwise this instance is updated and returned.
        if (in == null) {
            return null;
        }

        urls = in.getStringArray(KEY_URLS);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putStringArray(KEY_URLS, urls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with createStringArray in the Parcel constructor; that pair carries a null array
        // through as null.
        dest.writeStringArray(urls);
    }

    @Override
    public void apply(GalleryView view, boolean retained) {
        // urls may be null here if nothing was saved. The fragment's setImages then hides the
        // indicator.
        view.setImages(urls);
    }

    public void setUrls(String[] imageUrls) {
        this.urls = imageUrls;
    }

    public GalleryViewState() {
    }

    public GalleryViewState(Parcel in) {
        urls = in.createStringArray();
    }
}
