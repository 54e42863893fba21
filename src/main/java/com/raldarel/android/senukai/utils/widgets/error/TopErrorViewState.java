/*
 * Holds the top error banner's state code and message so they survive recreation. They are saved
 * either through a Bundle (saveInstanceState / restoreInstanceState) or as a Parcelable
 * (writeToParcel / the Parcel constructor). apply hands both values back to the view, which
 * decides from the code whether to animate.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class TopErrorViewState implements RestorableParcelableViewState<TopErrorView> {

  private static final String KEY_STATE = "key.state";
  private static final String KEY_ERROR_MESSAGE = "key.error.message";

  /**
   * 0 means nothing to show; TopErrorLayout.restoreState reacts only to 1 and 2.
   */
  public int state = 0;
  public String errorMessage = "";

  @Override
  public RestorableViewState<TopErrorView> restoreInstanceState(Bundle in) {
    if (in == null) {
      // With a null bundle, null is returned and the fields keep their current values.
      return null;
    }
    state = in.getInt(KEY_STATE);
    // Bundle.getString returns null for a missing key, so errorMessage can become null despite its
    // "" default.
    errorMessage = in.getString(KEY_ERROR_MESSAGE);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putInt(KEY_STATE, state);
    out.putString(KEY_ERROR_MESSAGE, errorMessage);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order, int then string, must match the read order in the Parcel constructor.
    dest.writeInt(this.state);
    dest.writeString(this.errorMessage);
  }

  @Override
  public void apply(TopErrorView view, boolean retained) {
    // retained is ignored: the same restoreState call runs whether or not the view was retained.
    view.restoreState(errorMessage, state);
  }

  public static final Parcelable.Creator<TopErrorViewState> CREATOR = new Parcelable.Creator<TopErrorViewState>() {
    @Override
    public TopErrorViewState createFromParcel(Parcel source) {
      return new TopErrorViewState(source);
    }

    @Override
    public TopErrorViewState[] newArray(int size) {
      return new TopErrorViewState[size];
    }
  };

  public TopErrorViewState() {
  }

  public TopErrorViewState(Parcel in) {
    this.state = in.readInt();
    this.errorMessage = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
}
