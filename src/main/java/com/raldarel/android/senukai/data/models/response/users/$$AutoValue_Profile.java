/*
 * Holds three optional strings (gender, birth date and a contact identifier) as an immutable value
 * with field-by-field equality and hashing. The nested Builder fills them in any order before
 * build() passes them to AutoValue_Profile. No value is validated or parsed here, so birthDate
 * stays a plain string in whatever format it arrived.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Profile extends Profile {

  private final String gender;

  private final String birthDate;

  private final String airshipContactId;

  public $$AutoValue_Profile(@Nullable String gender, @Nullable String birthDate, @Nullable String airshipContactId) {
    this.gender = gender;
    this.birthDate = birthDate;
    this.airshipContactId = airshipContactId;
  }

  @Nullable
  @Override
  public String getGender() {
    return gender;
  }

  @SerializedName("birth_date")
  @Nullable
  @Override
  public String getBirthDate() {
    return birthDate;
  }

  /**
   * The JSON key differs from the Java property name, so renaming this method leaves the wire key
   * unchanged, and searching for the property name will not find the key.
   */
  @SerializedName("contact_salesforce_identifier")
  @Nullable
  @Override
  public String getAirshipContactId() {
    return airshipContactId;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "gender=" + gender + ", "
        + "birthDate=" + birthDate + ", "
        + "airshipContactId=" + airshipContactId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      // Each null-safe pair treats two nulls as equal and a null against a non-null as unequal;
      // matching relies on String.equals, so it is case-sensitive.
      return (this.gender == null ? that.getGender() == null : this.gender.equals(that.getGender()))
           && (this.birthDate == null ? that.getBirthDate() == null : this.birthDate.equals(that.getBirthDate()))
           && (this.airshipContactId == null ? that.getAirshipContactId() == null : this.airshipContactId.equals(that.getAirshipContactId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters: the running value is multiplied by 1000003 before each field is xored in, so
    // the same string stored in a different field gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (gender == null) ? 0 : gender.hashCode();
    h$ *= 1000003;
    h$ ^= (birthDate == null) ? 0 : birthDate.hashCode();
    h$ *= 1000003;
    h$ ^= (airshipContactId == null) ? 0 : airshipContactId.hashCode();
    return h$;
  }

  public static class Builder extends Profile.Builder {
    private String gender;
    private String birthDate;
    private String airshipContactId;
    @Override
    public Profile.Builder gender(@Nullable String gender) {
      this.gender = gender;
      return this;
    }
    @Override
    public Profile.Builder birthDate(@Nullable String birthDate) {
      this.birthDate = birthDate;
      return this;
    }
    @Override
    public Profile.Builder airshipContactId(@Nullable String airshipContactId) {
      this.airshipContactId = airshipContactId;
      return this;
    }
    /**
     * build() applies no required-field check, so an untouched builder yields a Profile whose
     * three values are all null.
     */
    @Override
    public Profile build() {
      return new AutoValue_Profile(
          this.gender,
          this.birthDate,
          this.airshipContactId);
    }
  }

}
