/*
 * Keeps the last loaded pick up points so the fragment can show them again after recreation. The
 * list can travel through a Bundle, via saveInstanceState and restoreInstanceState under
 * "key.pick.up.points", or as a Parcelable, via writeToParcel and the Parcel constructor. apply
 * hands the view a copy of the list.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.ArrayList;
import java.util.List;

public class PickUpPointSelectionViewState implements RestorableParcelableViewState<PickUpPointSelectionView> {

    public static final Creator<PickUpPointSelectionViewState> CREATOR = new Creator<PickUpPointSelectionViewState>() {
        @Override
        public PickUpPointSelectionViewState createFromParcel(final Parcel parcel) {
            return new PickUpPointSelectionViewState(parcel);
        }

        @Override
        public PickUpPointSelectionViewState[] newArray(final int size) {
            return new PickUpPointSelectionViewState[size];
        }
    };
    /**
     * Raw list of PickUpPoint items; restoreInstanceState replaces it with the bundle's list.
     */
    public ArrayList points;

    public PickUpPointSelectionViewState() {
        this.points = new ArrayList();
    }

    @Override
    public RestorableViewState<PickUpPointSelectionView> restoreInstanceState(final Bundle bundle) {
        // With no bundle nothing is restored, and null is returned in place of this state.
        if (bundle == null) {
            return null;
        }
        this.points = bundle.getParcelableArrayList("key.pick.up.points");
        return this;
    }

    public void setPickUpPoints(final List<PickUpPoint> points) {
        // Clears and refills the same list instance, so the caller's list is copied rather than
        // kept.
        this.points.clear();
        this.points.addAll(points);
    }

    @Override
    public void apply(final PickUpPointSelectionView view, final boolean retained) {
        // Passes a copy, so the adapter never holds this state's own list.
        view.setPickUpPoints(new ArrayList<PickUpPoint>(this.points));
    }

    public PickUpPointSelectionViewState(final Parcel parcel) {
        this.points = new ArrayList();
        // Reads the single typed list that writeToParcel writes, in the same format.
        parcel.readTypedList(this.points, PickUpPoint.PARCELABLE_CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void saveInstanceState(@NonNull final Bundle bundle) {
        bundle.putParcelableArrayList("key.pick.up.points", this.points);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeTypedList(this.points);
    }

}
