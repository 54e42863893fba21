/*
 * Acts as the restorable, parcelable view state type for the delivery time screen. It has no
 * fields: saving, applying and parcel writing do nothing, and the Parcel constructor reads
 * nothing, which keeps writing and reading in step. Instance creation from a parcel and array
 * allocation go through the CREATOR.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class DeliveryTimeSelectionViewState implements RestorableParcelableViewState<DeliveryTimeSelectionView> {

	//////////////////////////////////////////////////
	/// region Constructor

	public DeliveryTimeSelectionViewState() {
	}

	//////////////////////////////////////////////////
	/// region RestorableViewState implementation

	@Override
	public void saveInstanceState(@NonNull Bundle out) {

	}

	@Override
	public RestorableViewState<DeliveryTimeSelectionView> restoreInstanceState(Bundle in) {
		return null;
	}

	//////////////////////////////////////////////////
	/// region ViewState implementation

	@Override
	public void apply(DeliveryTimeSelectionView view, boolean retained) {

	}

	//////////////////////////////////////////////////
	/// region Parcelable implementation

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public DeliveryTimeSelectionViewState(Parcel in) {

	}

	/**
	 * Required by Parcelable; each parcel read makes a new instance through the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<DeliveryTimeSelectionViewState> CREATOR =
		new Parcelable.Creator<DeliveryTimeSelectionViewState>() {
			@Override
			public DeliveryTimeSelectionViewState createFromParcel(Parcel source) {
				return new DeliveryTimeSelectionViewState(source);
			}

			@Override
			public DeliveryTimeSelectionViewState[] newArray(int size) {
				return new DeliveryTimeSelectionViewState[size];
			}
		};

	//////////////////////////////////////////////////
}
