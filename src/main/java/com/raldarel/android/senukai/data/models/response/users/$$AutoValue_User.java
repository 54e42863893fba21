/*
 * Models an account record as an immutable value with full field-by-field equality, hashing and a
 * text form. The record holds a numeric id, names, contact details, a token, guest and consent
 * flags, a nested Profile and two timestamp strings. Instances come from the nested Builder, which
 * tracks which primitive-backed properties were set and refuses to build until all six have been.
 * String and Profile parts stay optional and may be null. The getters carry snake_case
 * @SerializedName keys, two of which end in a question mark.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_User extends User {

  /**
   * id is a primitive long, so an instance can never hold a missing id; absence can only be
   * detected in the Builder, before construction.
   */
  private final long id;

  private final String firstName;

  private final String lastName;

  private final String phoneNumber;

  private final String email;

  private final String token;

  /**
   * The flags are primitive, so false here is a real value, not "unset".
   */
  private final boolean guest;

  private final Profile profile;

  private final boolean consentDesirable;

  private final boolean consentRequired;

  private final boolean registrationConsent;

  private final boolean marketingConsent;

  private final String createdAt;

  private final String updatedAt;

  /**
   * Stores its arguments without any check, so calling it directly bypasses the Builder's
   * missing-property test.
   */
  public $$AutoValue_User(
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
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.email = email;
    this.token = token;
    this.guest = guest;
    this.profile = profile;
    this.consentDesirable = consentDesirable;
    this.consentRequired = consentRequired;
    this.registrationConsent = registrationConsent;
    this.marketingConsent = marketingConsent;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  @Override
  public long getId() {
    return id;
  }

  @SerializedName("first_name")
  @Nullable
  @Override
  public String getFirstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Nullable
  @Override
  public String getLastName() {
    return lastName;
  }

  @SerializedName("phone_number")
  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String getEmail() {
    return email;
  }

  @Nullable
  @Override
  public String getToken() {
    return token;
  }

  @Override
  public boolean isGuest() {
    return guest;
  }

  @Nullable
  @Override
  public Profile getProfile() {
    return profile;
  }

  /**
   * The question mark is part of the JSON key and has to be matched exactly by anything that reads
   * or writes this field.
   */
  @SerializedName("consent_desirable?")
  @Override
  public boolean isConsentDesirable() {
    return consentDesirable;
  }

  @SerializedName("consent_required?")
  @Override
  public boolean isConsentRequired() {
    return consentRequired;
  }

  @SerializedName("registration_consent")
  @Override
  public boolean getRegistrationConsent() {
    return registrationConsent;
  }

  @SerializedName("marketing_consent")
  @Override
  public boolean getMarketingConsent() {
    return marketingConsent;
  }

  /**
   * Timestamps are kept as raw strings; no parsing or time-zone handling happens in this class.
   */
  @SerializedName("created_at")
  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    // Every field is joined in declaration order, with the nested profile printed through its own
    // toString; null parts print as "null".
    return "User{"
        + "id=" + id + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "email=" + email + ", "
        + "token=" + token + ", "
        + "guest=" + guest + ", "
        + "profile=" + profile + ", "
        + "consentDesirable=" + consentDesirable + ", "
        + "consentRequired=" + consentRequired + ", "
        + "registrationConsent=" + registrationConsent + ", "
        + "marketingConsent=" + marketingConsent + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // The id and the five flags compare with ==, while the strings and profile use null-safe
      // equals; the id test comes first, so users with different ids are rejected before any
      // string is compared.
      return this.id == that.getId()
           && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
           && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
           && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
           && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
           && (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
           && this.guest == that.isGuest()
           && (this.profile == null ? that.getProfile() == null : this.profile.equals(that.getProfile()))
           && this.consentDesirable == that.isConsentDesirable()
           && this.consentRequired == that.isConsentRequired()
           && this.registrationConsent == that.getRegistrationConsent()
           && this.marketingConsent == that.getMarketingConsent()
           && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
           && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by xoring its high and low halves, the same as
    // Long.hashCode. For id 5 the high half is 0, so it contributes 5; for id 4294967297 (high 1,
    // low 1) it contributes 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (token == null) ? 0 : token.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a false flag
    // still shifts the hash.
    h$ ^= guest ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    h$ *= 1000003;
    h$ ^= consentDesirable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= consentRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= registrationConsent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= marketingConsent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends User.Builder {
    /**
     * The primitive properties are held in boxed Long and Boolean fields so that null can mean
     * "never set", which build() checks. A primitive field would default to 0 or false and hide a
     * missing call.
     */
    private Long id;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String token;
    private Boolean guest;
    private Profile profile;
    private Boolean consentDesirable;
    private Boolean consentRequired;
    private Boolean registrationConsent;
    private Boolean marketingConsent;
    private String createdAt;
    private String updatedAt;
    @Override
    public User.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public User.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public User.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public User.Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public User.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public User.Builder token(@Nullable String token) {
      this.token = token;
      return this;
    }
    @Override
    public User.Builder guest(boolean guest) {
      this.guest = guest;
      return this;
    }
    @Override
    public User.Builder profile(@Nullable Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public User.Builder consentDesirable(boolean consentDesirable) {
      this.consentDesirable = consentDesirable;
      return this;
    }
    @Override
    public User.Builder consentRequired(boolean consentRequired) {
      this.consentRequired = consentRequired;
      return this;
    }
    @Override
    public User.Builder registrationConsent(boolean registrationConsent) {
      this.registrationConsent = registrationConsent;
      return this;
    }
    @Override
    public User.Builder marketingConsent(boolean marketingConsent) {
      this.marketingConsent = marketingConsent;
      return this;
    }
    @Override
    public User.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public User.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public User build() {
      // Collects the name of every unset required property, each prefixed by a space, so one
      // exception reports all the gaps at once. For example, a builder where only id and guest
      // were set fails with "Missing required properties: consentDesirable consentRequired
      // registrationConsent marketingConsent".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.guest == null) {
        missing += " guest";
      }
      if (this.consentDesirable == null) {
        missing += " consentDesirable";
      }
      if (this.consentRequired == null) {
        missing += " consentRequired";
      }
      if (this.registrationConsent == null) {
        missing += " registrationConsent";
      }
      if (this.marketingConsent == null) {
        missing += " marketingConsent";
      }
      // An empty string means all six required properties were set; the other eight may still be
      // null and are passed through unchanged.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_User(
          this.id,
          this.firstName,
          this.lastName,
          this.phoneNumber,
          this.email,
          this.token,
          this.guest,
          this.profile,
          this.consentDesirable,
          this.consentRequired,
          this.registrationConsent,
          this.marketingConsent,
          this.createdAt,
          this.updatedAt);
    }
  }

}
