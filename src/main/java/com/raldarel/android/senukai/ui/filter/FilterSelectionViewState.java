/*
 * Keeps the filter selection screen's Filter and cart count across recreation. The activity writes
 * both values through the setters as they change. Mosby persists the object either as a Parcelable
 * or through saveInstanceState and restoreInstanceState, and apply() pushes the saved values back
 * into the view. The parcel path depends on matching write and read order, and the bundle path on
 * matching keys.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.filters.Filter;

public class FilterSelectionViewState implements RestorableParcelableViewState<FilterSelectionView> {


    public static final Parcelable.Creator<FilterSelectionViewState> CREATOR =
            new Parcelable.Creator<FilterSelectionViewState>() {
                @Override
                public FilterSelectionViewState createFromParcel(Parcel in) {
                    return new FilterSelectionViewState(in);
                }

                @Override
                public FilterSelectionViewState[] newArray(int size) {
                    return new FilterSelectionViewState[size];
                }
            };
    private static final String KEY_FILTER = "key.filter";
    private static final String KEY_CART_COUNT = "key.cart.count";
    public Filter filter;
    public int cartCount = 0;

    public FilterSelectionViewState() {
        // Default Constructor
    }

    // Parcelable implementation
    public FilterSelectionViewState(final Parcel parcel) {
        // Reads in the same order that writeToParcel writes: first the filter, then the int count.
        filter = parcel.readParcelable(Filter.class.getClassLoader());
        cartCount = parcel.readInt();
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState<FilterSelectionView> restoreInstanceState(Bundle in) {
        // A null bundle returns null without touching the fields; a missing count falls back to 0.
        if (in == null) return null;
        filter = in.getParcelable(KEY_FILTER);
        cartCount = in.getInt(KEY_CART_COUNT, 0);

        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable(KEY_FILTER, filter);
        out.putInt(KEY_CART_COUNT, cartCount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(filter, flags);
        dest.writeInt(cartCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void apply(FilterSelectionView view, boolean retained) {
        // apply calls setFilter before setCartCount; the activity's setters write the same values
        // back into this state, so applying leaves the stored values unchanged.
        view.setFilter(filter);
        view.setCartCount(cartCount);
    }

    public void setCartCount(final int cartCount) {
        this.cartCount = cartCount;
    }

    public void setFilter(final Filter filter) {
        this.filter = filter;
    }
}
