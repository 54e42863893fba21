/*
 * Keeps the more screen's two action lists across configuration changes and process death.
 * saveInstanceState and restoreInstanceState move them through a Bundle, writeToParcel and the
 * Parcel constructor move them through a Parcel, and apply pushes whatever is held back into the
 * MoreView.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * MVPVS view state for more screen
 */
public class MoreViewState implements RestorableParcelableViewState<MoreView> {

  public ArrayList<MoreAction> staticItems;
  public ArrayList<MoreAction> dynamicItems;

  public MoreViewState() {}

  @Override public RestorableViewState<MoreView> restoreInstanceState(Bundle in) {
    // A null bundle yields null rather than this, so the caller gets no restored state.
    if (in == null) return null;
    // These keys must match the ones written in saveInstanceState, or the restored lists come back
    // null.
    staticItems = in.getParcelableArrayList("key.static.items");
    dynamicItems = in.getParcelableArrayList("key.dynamic.items");
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelableArrayList("key.static.items", staticItems);
    out.putParcelableArrayList("key.dynamic.items", dynamicItems);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads these back in this same order, static list first; swapping
    // either side mixes the two lists up.
    dest.writeValue(this.staticItems);
    dest.writeValue(this.dynamicItems);
  }

  public MoreViewState(Parcel in) {
    this.staticItems = (ArrayList<MoreAction>) in.readValue(getClass().getClassLoader());
    this.dynamicItems = (ArrayList<MoreAction>) in.readValue(getClass().getClassLoader());
  }

  @Override public void apply(MoreView view, boolean retained) {
    // The lists are passed as held, so if no setter was called and nothing was restored, the view
    // receives null.
    view.setStaticItems(staticItems);

    view.setDynamicItems(dynamicItems);
  }

  @Override public int describeContents() {
    return 0;
  }

  public void setDynamicItems(List<MoreAction> items) {
    // Copies into a new list so later changes to the caller's list do not alter the saved state;
    // the items themselves are shared, and a null argument throws.
    this.dynamicItems = new ArrayList<>(items);
  }

  public void setStaticItems(List<MoreAction> items) {
    this.staticItems = new ArrayList<>(items);
  }

  public static final Parcelable.Creator<MoreViewState> CREATOR = new Parcelable.Creator<MoreViewState>() {
    @Override public MoreViewState createFromParcel(Parcel source) {
      return new MoreViewState(source);
    }

    @Override public MoreViewState[] newArray(int size) {
      return new MoreViewState[size];
    }
  };
}
