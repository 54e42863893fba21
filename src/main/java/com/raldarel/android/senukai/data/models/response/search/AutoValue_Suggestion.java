/*
 * Lets a suggestion with six nullable fields travel through an Android Parcel. writeToParcel
 * writes each field behind an int marker: 0 followed by the value, or 1 alone for null. CREATOR
 * reads the same sequence back into the constructor.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Suggestion extends $AutoValue_Suggestion {

  public static final Parcelable.Creator<AutoValue_Suggestion> CREATOR = new Parcelable.Creator<AutoValue_Suggestion>() {
    @Override
    public AutoValue_Suggestion createFromParcel(Parcel in) {
      // Java evaluates these arguments left to right, so each marker is read just before its own
      // value, and a marker of 1 consumes nothing more. For suggestion "drill" with a null parent,
      // the stream starts 0, "drill", 1, followed by the objectId marker.
      return new AutoValue_Suggestion(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Suggestion[] newArray(int size) {
      return new AutoValue_Suggestion[size];
    }
  };

  AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable String parent,
      @Nullable Long objectId,
      @Nullable String objectType,
      @Nullable String key,
      @Nullable String value) {
    super(suggestion, parent, objectId, objectType, key, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getSuggestion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSuggestion());
    }
    if (getParent() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getParent());
    }
    // objectId is a boxed Long. It is written as a long only after the 0 marker shows that a value
    // is present.
    if (getObjectId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getObjectId());
    }
    if (getObjectType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getObjectType());
    }
    if (getKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getKey());
    }
    if (getValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getValue());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
