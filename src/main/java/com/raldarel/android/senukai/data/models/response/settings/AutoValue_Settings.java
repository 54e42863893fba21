/*
 * Makes Settings Parcelable by writing the texts list first, then each URL as an int flag (0
 * present, 1 null) followed by the string only when present. createFromParcel reads in exactly
 * that order, so writeToParcel and CREATOR must change together.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Settings extends $AutoValue_Settings {
  public static final Parcelable.Creator<AutoValue_Settings> CREATOR = new Parcelable.Creator<AutoValue_Settings>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Settings createFromParcel(Parcel in) {
        // The class loader from Settings is used to rebuild the list's Text elements; a null list
        // written by writeList comes back as null.
        List<Text> texts = in.readArrayList(Settings.class.getClassLoader());
        String termsUrl;
        // Flag 0 means a string follows; for a null termsUrl only the int 1 was written, so no
        // string is read.
        if (in.readInt() == 0) {
          termsUrl = in.readString();
        } else {
          termsUrl = null;
        }
        String privacyUrl;
        if (in.readInt() == 0) {
          privacyUrl = in.readString();
        } else {
          privacyUrl = null;
        }
      return new AutoValue_Settings(
           texts,
           termsUrl,
           privacyUrl);
    }
    @Override
    public AutoValue_Settings[] newArray(int size) {
      return new AutoValue_Settings[size];
    }
  };
  @Override
  public int describeContents() {
    // No file descriptors are written, so the contents flags are 0.
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getTexts());
    if (getTermsUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTermsUrl());
    }
    if (getPrivacyUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPrivacyUrl());
    }
  }

  public AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String termsUrl,
      @Nullable String privacyUrl) {
    super(texts, termsUrl, privacyUrl);
  }
}
