/*
 * Stores a User in a Parcel field by field and rebuilds it in the same order. The order is a long
 * id, five nullable strings with presence flags, the guest flag, a nested Profile, four more
 * boolean flags and two nullable strings. The Parcel carries no field names, so the reads in
 * createFromParcel must match writeToParcel exactly. Adding, removing or reordering a property
 * means changing both methods the same way.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_User extends $AutoValue_User {

  public static final Parcelable.Creator<AutoValue_User> CREATOR = new Parcelable.Creator<AutoValue_User>() {
    @Override
    public AutoValue_User createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so the reads follow the writes. The two int
      // conventions are opposite. For strings, 0 means a value follows; for booleans, 1 means
      // true. Example: a guest user with first name "A" gives flag 0 then "A" for the first name,
      // and 1 for guest.
      return new AutoValue_User(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          (Profile) in.readParcelable(User.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_User[] newArray(int size) {
      return new AutoValue_User[size];
    }
  };

  AutoValue_User(
      long id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String phoneNumber,
      @Nullable String email,
      @Nullable String token,
      boolean guest,
      @Nullable Profile profile,
      boolean consentDesirable,
      boolean consentRequired,
      boolean registrationConsent,
      boolean marketingConsent,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, firstName, lastName, phoneNumber, email, token, guest, profile, consentDesirable, consentRequired, registrationConsent, marketingConsent, createdAt, updatedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id is primitive, so it is always written and needs no flag.
    dest.writeLong(getId());
    // Writes 1 alone for a null first name, or 0 followed by the string; the same pattern repeats
    // for each nullable string below.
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
    if (getEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getEmail());
    }
    if (getToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getToken());
    }
    // Booleans go in as int 1 or 0 and are read back with == 1, so only 1 restores true.
    dest.writeInt(isGuest() ? 1 : 0);
    // The Profile is written as a nested Parcelable, with its own flags inside it; null is allowed
    // here.
    dest.writeParcelable(getProfile(), flags);
    dest.writeInt(isConsentDesirable() ? 1 : 0);
    dest.writeInt(isConsentRequired() ? 1 : 0);
    // These two properties use get- rather than is- getters, but they are booleans written the
    // same way as the flags above.
    dest.writeInt(getRegistrationConsent() ? 1 : 0);
    dest.writeInt(getMarketingConsent() ? 1 : 0);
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
    return 0;
  }
}
