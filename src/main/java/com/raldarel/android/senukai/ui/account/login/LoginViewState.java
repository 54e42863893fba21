/*
 * A Mosby view state for the login screen that stores nothing. Apply, save and parcel methods do
 * no work, so a restored screen gets no field values or errors back from it. CREATOR rebuilds the
 * state through the parcel constructor, which reads nothing, matching writeToParcel, which writes
 * nothing.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class LoginViewState implements RestorableParcelableViewState<LoginView> {
  /**
   * Parcelable requires this. If fields are added, writeToParcel must write them and
   * LoginViewState(Parcel) must read them in the same order.
   */
  public static final Parcelable.Creator<LoginViewState> CREATOR = new Parcelable.Creator<LoginViewState>() {
    @Override
    public LoginViewState createFromParcel(Parcel in) {
      return new LoginViewState(in);
    }

    @Override
    public LoginViewState[] newArray(int size) {
      return new LoginViewState[size];
    }
  };

  @Override
  public void apply(LoginView loginView, boolean retained) {

  }

  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {

  }

  @Override
  public RestorableViewState<LoginView> restoreInstanceState(Bundle bundle) {
    return null;
  }

  public LoginViewState() {
  }

  public LoginViewState(Parcel in) {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {

  }
}
