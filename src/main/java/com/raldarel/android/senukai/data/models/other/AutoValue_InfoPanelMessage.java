/*
 * Holds an info-panel message with an optional text and an optional url, and lets Android pass it
 * through a Parcel. writeToParcel and CREATOR must agree on order: text first, then url. Each
 * value is preceded by an int flag, where 0 means a string follows and 1 means null and nothing
 * follows.
 */
package com.raldarel.android.senukai.data.models.other;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_InfoPanelMessage extends $AutoValue_InfoPanelMessage {

  public static final Parcelable.Creator<AutoValue_InfoPanelMessage> CREATOR = new Parcelable.Creator<AutoValue_InfoPanelMessage>() {
    @Override
    public AutoValue_InfoPanelMessage createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel wrote. A flag of 1 yields null without consuming a
      // string.
      return new AutoValue_InfoPanelMessage(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_InfoPanelMessage[] newArray(int size) {
      return new AutoValue_InfoPanelMessage[size];
    }
  };

  AutoValue_InfoPanelMessage(
      @Nullable String text,
      @Nullable String url) {
    super(text, url);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getText());
    }
    if (getUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }
}
