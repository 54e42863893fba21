/*
 * Remembers the text typed into the city search field so it can be put back after recreation. The
 * text is stored under "key.query" in a Bundle, or as a single string in a Parcel. apply hands it
 * to the view's setQuery, which refills the input and runs the query again.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class CityQueryViewState implements RestorableParcelableViewState<CityQueryView> {

  public String query;

  public CityQueryViewState() {
  }

  @Override
  public RestorableViewState<CityQueryView> restoreInstanceState(Bundle bundle) {
    // With no bundle, this returns null to report that nothing was restored.
    if (bundle == null) {
      return null;
    }
    query = bundle.getString("key.query");
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putString("key.query", query);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.query);
  }

  public CityQueryViewState(Parcel in) {
    this.query = in.readString();
  }

  @Override
  public void apply(CityQueryView view, boolean retained) {
    view.setQuery(query);
  }

  public static final Creator<CityQueryViewState> CREATOR = new Creator<CityQueryViewState>() {
    @Override
    public CityQueryViewState createFromParcel(Parcel source) {
      return new CityQueryViewState(source);
    }

    @Override
    public CityQueryViewState[] newArray(int size) {
      return new CityQueryViewState[size];
    }
  };

  public void setQuery(CharSequence query) {
    // Turns any CharSequence, such as the editable text of an input, into a String; null stays
    // null.
    this.query = query != null ? String.valueOf(query) : null;
  }
}
