/*
 * Holds the city chosen in a city field so it can be restored after the view is recreated.
 * saveInstanceState and restoreInstanceState store it in a Bundle under "key.city", and
 * writeToParcel and the Parcel constructor store it in a Parcel. apply then pushes the value back
 * into the view through setCity. All of these paths share the one city field, so restore has to
 * run before apply for the saved value to reach the view.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.cities.City;

public class CityFieldViewState implements RestorableParcelableViewState<CityFieldView> {

  public City city;

  public CityFieldViewState() {
  }

  @Override
  public RestorableViewState<CityFieldView> restoreInstanceState(Bundle bundle) {
    // With no bundle there is nothing to read, so this returns null to report that nothing was
    // restored and leaves city untouched.
    if (bundle == null) {
      return null;
    }
    city = bundle.getParcelable("key.city");
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelable("key.city", city);
  }

  @Override
  public void apply(CityFieldView view, boolean retained) {
    view.setCity(city);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(city, flags);
  }

  public CityFieldViewState(Parcel in) {
    // Reads the single parcelable that writeToParcel wrote, using this class's loader to create
    // the City.
    city = in.readParcelable(getClass().getClassLoader());
  }

  public static final Creator<CityFieldViewState> CREATOR = new Creator<CityFieldViewState>() {
    @Override
    public CityFieldViewState createFromParcel(Parcel source) {
      return new CityFieldViewState(source);
    }

    @Override
    public CityFieldViewState[] newArray(int size) {
      return new CityFieldViewState[size];
    }
  };

  public City getCity() {
    return city;
  }

  public void setCity(City city) {
    this.city = city;
  }
}
