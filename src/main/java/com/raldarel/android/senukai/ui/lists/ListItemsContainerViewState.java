/*
 * Holds the list screen's name, notification flag and updated flag so they can be reapplied after
 * the activity is recreated. The values travel either in a Bundle through saveInstanceState and
 * restoreInstanceState, or in a Parcel through writeToParcel and CREATOR; apply pushes them back
 * into the view. The activity writes here through the setters whenever it changes one of the
 * values.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ListItemsContainerViewState implements RestorableParcelableViewState<ListItemsContainerView> {


  public static final Parcelable.Creator<ListItemsContainerViewState> CREATOR
      = new Parcelable.Creator<ListItemsContainerViewState>() {
    public ListItemsContainerViewState createFromParcel(Parcel in) {
      return new ListItemsContainerViewState(in);
    }

    public ListItemsContainerViewState[] newArray(int size) {
      return new ListItemsContainerViewState[size];
    }
  };
  private static final String KEY_UPDATED = "key.updated";
  private static final String KEY_NAME = "key.name";
  private static final String KEY_NOTIFICATIONS = "key.notifications";
  public boolean updated = false;
  public String name = "";
  public boolean notifications = false;

  public ListItemsContainerViewState() {
  }

  /**
   * Reads in the exact order writeToParcel writes: updated, name, notifications, with each boolean
   * stored as int 1 or 0.
   */
  public ListItemsContainerViewState(Parcel in) {
    this.updated = in.readInt() == 1;
    this.name = in.readString();
    this.notifications = in.readInt() == 1;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override
  public RestorableViewState<ListItemsContainerView> restoreInstanceState(final Bundle bundle) {
    // Returning null reports that there is no saved state to restore.
    if (bundle == null) {
      return null;
    }
    this.updated = bundle.getBoolean(KEY_UPDATED);
    // Becomes null if the bundle has no name entry.
    this.name = bundle.getString(KEY_NAME);
    this.notifications = bundle.getBoolean(KEY_NOTIFICATIONS);
    return this;
  }

  @Override public void saveInstanceState(@NonNull final Bundle bundle) {
    bundle.putBoolean(KEY_UPDATED, updated);
    bundle.putString(KEY_NAME, name);
    bundle.putBoolean(KEY_NOTIFICATIONS, notifications);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.updated ? 1 : 0);
    dest.writeString(this.name);
    dest.writeInt(this.notifications ? 1 : 0);
  }

  /**
   * Restores updated first, then the name (which also sets the toolbar title), then the
   * notification flag.
   */
  @Override public void apply(final ListItemsContainerView view, final boolean retained) {
    view.setUpdated(updated);
    view.setName(name);
    view.setNotifications(notifications);
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNotifications(boolean notifications) {
    this.notifications = notifications;
  }

  public void setUpdated(boolean updated) {
    this.updated = updated;
  }
}
