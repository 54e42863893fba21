/*
 * Mosby view state for the suggestion screen that carries no data. apply, saveInstanceState and
 * writeToParcel do nothing, and the Parcel constructor reads nothing, so an instance restored from
 * a parcel is empty. The fragment fills the screen again through its onNewViewStateInstance call.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SearchSuggestionViewState implements RestorableParcelableViewState<SearchSuggestionView> {

  @Override public void apply(SearchSuggestionView view, boolean retained) {

  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public RestorableViewState<SearchSuggestionView> restoreInstanceState(Bundle in) {
    return null;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {

  }

  @Override public void writeToParcel(Parcel dest, int flags) {

  }

  public SearchSuggestionViewState() {
  }

  public SearchSuggestionViewState(Parcel in) {
  }

  /**
   * Required by Parcelable. createFromParcel ignores the parcel contents, since nothing is written
   * to it.
   */
  public static final Parcelable.Creator<SearchSuggestionViewState> CREATOR = new Parcelable.Creator<SearchSuggestionViewState>() {
    @Override public SearchSuggestionViewState createFromParcel(Parcel source) {
      return new SearchSuggestionViewState(source);
    }

    @Override public SearchSuggestionViewState[] newArray(int size) {
      return new SearchSuggestionViewState[size];
    }
  };
}
