/*
 * Parcelable view state for ListItemsView; the superclass reads and writes the data, and the
 * Parcel constructor only passes the parcel up to it.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;

/**
 * Keeps the loaded list items so the screen can be restored without loading them again.
 */
public class ListItemsViewState extends ParcelableDataLciViewState<ListItemsPresentationModel, ListItemsView> {

  public ListItemsViewState() {
  }

  public ListItemsViewState(Parcel in) {
    super(in);
  }

  /**
   * Android finds this public static CREATOR by name when unparcelling; without it the saved state
   * cannot be rebuilt.
   */
  public static final Parcelable.Creator<ListItemsViewState> CREATOR = new Parcelable.Creator<ListItemsViewState>() {
    @Override public ListItemsViewState createFromParcel(Parcel in) {
      return new ListItemsViewState(in);
    }

    @Override public ListItemsViewState[] newArray(int size) {
      return new ListItemsViewState[size];
    }
  };
}
