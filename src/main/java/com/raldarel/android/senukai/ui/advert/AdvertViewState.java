/*
 * Holds the advert screen's presentation model across view recreation and parcels it through the
 * base view-state class. CREATOR rebuilds a state from a Parcel by way of the Parcel constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;

public class AdvertViewState extends ParcelableDataLciViewState<AdvertPresentationModel, AdvertView> {

  public AdvertViewState() {
  }

  public AdvertViewState(Parcel in) {
    super(in);
  }

  public static final Parcelable.Creator<AdvertViewState> CREATOR = new Parcelable.Creator<AdvertViewState>() {
    @Override public AdvertViewState createFromParcel(Parcel in) {
      return new AdvertViewState(in);
    }

    @Override public AdvertViewState[] newArray(int size) {
      return new AdvertViewState[size];
    }
  };

  /**
   * Replaces the stored model; the base class owns the data field and how it is parceled.
   */
  public void setData(AdvertPresentationModel data) {
    this.data = data;
  }
}
