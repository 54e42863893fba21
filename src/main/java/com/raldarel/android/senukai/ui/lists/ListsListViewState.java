/*
 * Parcelable view state for ListsListView; reading and writing the data is left to the superclass,
 * which the Parcel constructor calls.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;

/**
 * Keeps the loaded wish lists so the screen can be restored without loading them again.
 */
public class ListsListViewState extends ParcelableDataLciViewState<ListsPresentationModel, ListsListView> {

  public ListsListViewState() {
  }

  public ListsListViewState(Parcel in) {
    super(in);
  }

  /**
   * Android looks up this public static CREATOR by name when unparcelling; without it the saved
   * lists state cannot be rebuilt.
   */
  public static final Parcelable.Creator<ListsListViewState> CREATOR = new Parcelable.Creator<ListsListViewState>() {
    @Override public ListsListViewState createFromParcel(Parcel in) {
      return new ListsListViewState(in);
    }

    @Override public ListsListViewState[] newArray(int size) {
      return new ListsListViewState[size];
    }
  };
}
