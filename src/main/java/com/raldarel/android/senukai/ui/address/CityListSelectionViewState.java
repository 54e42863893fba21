/*
 * Keeps the loaded city list and the current search query so the list screen can be rebuilt after
 * recreation. The fragment mirrors each of its setCities and setQuery calls into this object.
 * saveInstanceState and restoreInstanceState use a Bundle, while writeToParcel and the Parcel
 * constructor use a Parcel. apply replays the cities first and then the query, so the adapter
 * filters the restored list rather than an empty one.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.ArrayList;
import java.util.List;

public class CityListSelectionViewState implements RestorableParcelableViewState<CityListSelectionView> {

  public ArrayList<City> cities = new ArrayList<>();
  public String query;

  public CityListSelectionViewState() {
  }

  @Override
  public RestorableViewState<CityListSelectionView> restoreInstanceState(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    // If "key.cities" is absent from the bundle, cities becomes null here.
    cities = bundle.getParcelableArrayList("key.cities");
    query = bundle.getString("key.query");
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelableArrayList("key.cities", cities);
    out.putString("key.query", query);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads the list and then the query in this same order.
    dest.writeTypedList(cities);
    dest.writeString(query);
  }

  public CityListSelectionViewState(Parcel in) {
    this.cities = new ArrayList<>();
    in.readTypedList(cities, City.PARCELABLE_CREATOR);
    query = in.readString();
  }

  @Override
  public void apply(CityListSelectionView view, boolean retained) {
    // A copy is passed because the view's setCities calls back into setCities here, which clears
    // this list before refilling it; passing the list itself would empty it.
    view.setCities(new ArrayList<>(cities));
    view.setQuery(query);
  }

  public static final Creator<CityListSelectionViewState> CREATOR = new Creator<CityListSelectionViewState>() {
    @Override
    public CityListSelectionViewState createFromParcel(Parcel source) {
      return new CityListSelectionViewState(source);
    }

    @Override
    public CityListSelectionViewState[] newArray(int size) {
      return new CityListSelectionViewState[size];
    }
  };

  public void setCities(List<City> cities) {
    this.cities.clear();
    // A null list leaves the state holding no cities.
    if (cities != null) {
      this.cities.addAll(cities);
    }
  }

  public void setQuery(CharSequence query) {
    this.query = query != null ? String.valueOf(query) : null;
  }
}
