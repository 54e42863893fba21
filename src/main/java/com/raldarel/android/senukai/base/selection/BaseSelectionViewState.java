/*
 * Keeps one selected list position for a selection view, so that it survives both Parcel-based
 * retention and Bundle save and restore, and puts it back on the view through apply. The Parcel
 * pair (constructor and writeToParcel) and the Bundle pair (restoreInstanceState and
 * saveInstanceState) each carry just that single int.
 */
package com.raldarel.android.senukai.base.selection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class BaseSelectionViewState<T> implements RestorableParcelableViewState<BaseSelectionView<T>> {
  private static final String SELECTED_POSITION_EXTRA = "key.selected.position";

  /**
   * Starts at -1 until something sets it, and apply passes it to setSelected unchanged, so a view
   * with no selection receives -1.
   */
  public int selectedPosition = -1;

  @SuppressWarnings("WeakerAccess")
  public BaseSelectionViewState() {
  }

  /**
   * Reads the single int that writeToParcel writes; any field added later must be read here in the
   * same order it is written there.
   */
  public BaseSelectionViewState(Parcel in) {
    selectedPosition = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(selectedPosition);
  }

  public static final Parcelable.Creator<BaseSelectionViewState> CREATOR =
      new Parcelable.Creator<BaseSelectionViewState>() {
        @Override
        public BaseSelectionViewState createFromParcel(Parcel source) {
          //noinspection unchecked, raw use
          return new BaseSelectionViewState(source);
        }

        @Override
        public BaseSelectionViewState[] newArray(int size) {
          return new BaseSelectionViewState[size];
        }
      };

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  @Override
  public RestorableViewState<BaseSelectionView<T>> restoreInstanceState(Bundle in) {
    // With no bundle the method returns null instead of this object, and selectedPosition keeps
    // its current value.
    if (in == null) {
      return null;
    }
    // Bundle.getInt returns 0, not -1, when the key is absent, so a bundle saved without this key
    // restores position 0.
    selectedPosition = in.getInt(SELECTED_POSITION_EXTRA);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putInt(SELECTED_POSITION_EXTRA, selectedPosition);
  }

  @Override
  public void apply(BaseSelectionView<T> view, boolean retained) {
    // The retained flag is ignored; a retained state and a restored state both apply the same
    // stored position.
    view.setSelected(selectedPosition);
  }
}
