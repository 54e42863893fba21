/*
 * Keeps the last Location for a LocationView across state saving and restoring. saveInstanceState
 * and writeToParcel store the single field, restoreInstanceState and the Parcel constructor read
 * it back, and apply hands it to the view's setLocation.
 */
package com.raldarel.android.senukai.base.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class LocationViewState<V extends LocationView> implements RestorableParcelableViewState<V> {
  private static final String keyLocation = "key.location";
  public Location location;

  @Override
  public void apply(V view, boolean retained) {
    // A null location, meaning nothing has been received yet, is also passed to the view, which
    // forwards it to the presenter.
    view.setLocation(location);
  }

  @Override
  public RestorableViewState<V> restoreInstanceState(Bundle in) {
    // A null bundle means there is no saved state, so the method returns null instead of this.
    if (in == null) {
      return null;
    } else {
      location = in.getParcelable(keyLocation);
      return this;
    }
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelable(keyLocation, location);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(location, flags);
  }

  public static final Parcelable.Creator<LocationViewState> CREATOR = new Parcelable.Creator<LocationViewState>() {
    @Override
    public LocationViewState createFromParcel(Parcel source) {
      return new LocationViewState(source);
    }

    @Override
    public LocationViewState[] newArray(int size) {
      return new LocationViewState[size];
    }
  };

  public LocationViewState(Parcel in) {
    // Reads the single parcelable in the same order writeToParcel writes it.
    location = in.readParcelable(getClass().getClassLoader());
  }

  public LocationViewState() {}

  public void setLocation(Location location) {
    this.location = location;
  }
}
