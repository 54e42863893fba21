/*
 * Makes PaymentMethod values Parcelable so they can travel in Android Bundles and Intents.
 * writeToParcel writes the eight properties in declaration order, and CREATOR reads them back in
 * exactly that order. A change to one side must be mirrored on the other, or every later field is
 * misread.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PaymentMethod extends $AutoValue_PaymentMethod {

  public static final Parcelable.Creator<AutoValue_PaymentMethod> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethod>() {
    @Override
    public AutoValue_PaymentMethod createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the reads happen in the order writeToParcel
      // wrote the values. Each nullable string is preceded by an int marker: 0 means a string
      // follows, and any other value means null with nothing after it.
      return new AutoValue_PaymentMethod(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_PaymentMethod[] newArray(int size) {
      return new AutoValue_PaymentMethod[size];
    }
  };

  /**
   * Passes all values to the superclass unchanged; the parcel creator is the other caller besides
   * the builder path.
   */
  AutoValue_PaymentMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String type,
      boolean bankLink,
      @Nullable String imageUrl,
      @Nullable String mobileImageUrl) {
    super(id, name, description, identifier, type, bankLink, imageUrl, mobileImageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // A null name writes marker 1 and no string; otherwise it writes 0 and then the string. For
    // example, name "Card" with a null description writes 0, "Card", 1.
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (getDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    if (getIdentifier() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getIdentifier());
    }
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    dest.writeInt(isBankLink() ? 1 : 0);
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
    if (getMobileImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMobileImageUrl());
    }
  }

  /**
   * No file descriptors are written, so no special content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
