/*
 * Final Address that can travel in an Android Parcel. writeToParcel emits the id as a long and the
 * City as a nested Parcelable. Then, for each of the thirteen strings, it writes an int flag,
 * followed by the string only when it is present. CREATOR reads the same sequence back, in the
 * same order, into the constructor.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

final class AutoValue_Address extends $AutoValue_Address {

  /**
   * Android locates this static CREATOR by name when unparcelling an AutoValue_Address.
   */
  public static final Parcelable.Creator<AutoValue_Address> CREATOR = new Parcelable.Creator<AutoValue_Address>() {
    @Override
    public AutoValue_Address createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the reads consume the parcel in the order
      // writeToParcel wrote it.
      return new AutoValue_Address(
          in.readLong(),
          (City) in.readParcelable(Address.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Address[] newArray(int size) {
      return new AutoValue_Address[size];
    }
  };

  AutoValue_Address(
      long id,
      @Nullable City city,
      @Nullable String street,
      @Nullable String postalCode,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String phoneNumber,
      @Nullable String companyName,
      @Nullable String companyAddress,
      @Nullable String companyCode,
      @Nullable String companyVatCode,
      @Nullable String comment,
      @Nullable String type,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, city, street, postalCode, firstName, lastName, phoneNumber, companyName, companyAddress, companyCode, companyVatCode, comment, type, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    // flags is passed on, so the City is written with the same write flags this call received.
    dest.writeParcelable(getCity(), flags);
    // Null becomes flag 1 with no string, and a value becomes flag 0 plus the string; for a null
    // street the reader sees 1, returns null and moves straight on to the postal code flag.
    if (getStreet() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStreet());
    }
    if (getPostalCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostalCode());
    }
    if (getFirstName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFirstName());
    }
    if (getLastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getLastName());
    }
    if (getPhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPhoneNumber());
    }
    if (getCompanyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyName());
    }
    if (getCompanyAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyAddress());
    }
    if (getCompanyCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyCode());
    }
    if (getCompanyVatCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCompanyVatCode());
    }
    if (getComment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComment());
    }
    if (getType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getType());
    }
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because this object writes no file descriptors of its own.
    return 0;
  }
}
