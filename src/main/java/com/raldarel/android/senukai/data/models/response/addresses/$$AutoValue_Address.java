/*
 * Immutable address record holding a required long id, an optional City and thirteen optional
 * strings, with null-aware equality, hashing and toString. Instances come from the nested Builder,
 * which collects values in mutable fields. In build it checks that id was set, then passes all
 * fifteen values, in constructor order, to AutoValue_Address. Subclasses supply Parcel support.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cities.City;

/**
 * Abstract, so instances exist only through subclasses such as AutoValue_Address.
 */
abstract class $$AutoValue_Address extends Address {

  private final long id;
  private final City city;
  private final String street;
  private final String postalCode;
  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final String companyName;
  private final String companyAddress;
  private final String companyCode;
  private final String companyVatCode;
  private final String comment;
  private final String type;
  private final String createdAt;
  private final String updatedAt;

  /**
   * Stores the references unchanged. Only id is a primitive; every other argument may be null, and
   * nothing here checks it.
   */
  $$AutoValue_Address(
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
    this.id = id;
    this.city = city;
    this.street = street;
    this.postalCode = postalCode;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.companyCode = companyCode;
    this.companyVatCode = companyVatCode;
    this.comment = comment;
    this.type = type;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
  }

  /**
   * id is the only non-nullable value; a missing id is rejected earlier, in Builder.build.
   */
  @Override
  public long getId() {
    return id;
  }

  /**
   * Getters return the stored references directly, so callers get the same City and String
   * instances that were given to the constructor.
   */
  @Nullable
  @Override
  public City getCity() {
    return city;
  }

  @Nullable
  @Override
  public String getStreet() {
    return street;
  }

  @Nullable
  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Nullable
  @Override
  public String getFirstName() {
    return firstName;
  }

  @Nullable
  @Override
  public String getLastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  @Override
  public String getCompanyName() {
    return companyName;
  }

  @Nullable
  @Override
  public String getCompanyAddress() {
    return companyAddress;
  }

  @Nullable
  @Override
  public String getCompanyCode() {
    return companyCode;
  }

  @Nullable
  @Override
  public String getCompanyVatCode() {
    return companyVatCode;
  }

  @Nullable
  @Override
  public String getComment() {
    return comment;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  @Nullable
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @Nullable
  @Override
  public String getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and every field appears in the output, including names and
    // phone number.
    return "Address{"
        + "id=" + id + ", "
        + "city=" + city + ", "
        + "street=" + street + ", "
        + "postalCode=" + postalCode + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "companyName=" + companyName + ", "
        + "companyAddress=" + companyAddress + ", "
        + "companyCode=" + companyCode + ", "
        + "companyVatCode=" + companyVatCode + ", "
        + "comment=" + comment + ", "
        + "type=" + type + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its getters, so any Address whose fifteen getters return equal
    // values compares equal.
    if (o instanceof Address) {
      Address that = (Address) o;
      return this.id == that.getId()
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
          && (this.street == null ? that.getStreet() == null : this.street.equals(that.getStreet()))
          && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
          && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
          && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
          && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
          && (this.companyName == null ? that.getCompanyName() == null : this.companyName.equals(that.getCompanyName()))
          && (this.companyAddress == null ? that.getCompanyAddress() == null : this.companyAddress.equals(that.getCompanyAddress()))
          && (this.companyCode == null ? that.getCompanyCode() == null : this.companyCode.equals(that.getCompanyCode()))
          && (this.companyVatCode == null ? that.getCompanyVatCode() == null : this.companyVatCode.equals(that.getCompanyVatCode()))
          && (this.comment == null ? that.getComment() == null : this.comment.equals(that.getComment()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  /**
   * Mixes all fifteen fields in the same order as equals, using the multiply-then-XOR scheme, so
   * equal Addresses always hash alike.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XORing its high and low halves; for id 4294967301 (high
    // 1, low 5) this gives 1 ^ 5 = 4.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    // A null field contributes 0 after the multiply, which agrees with equals treating two nulls
    // as equal.
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (street == null) ? 0 : street.hashCode();
    h$ *= 1000003;
    h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (companyName == null) ? 0 : companyName.hashCode();
    h$ *= 1000003;
    h$ ^= (companyAddress == null) ? 0 : companyAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (companyCode == null) ? 0 : companyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (companyVatCode == null) ? 0 : companyVatCode.hashCode();
    h$ *= 1000003;
    h$ ^= (comment == null) ? 0 : comment.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  /**
   * Mutable, unsynchronized collector for an Address; each setter overwrites the previous value
   * and returns this so calls can be chained.
   */
  static final class Builder extends Address.Builder {
    /**
     * Boxed so that never set (null) can be told apart from an id of 0; build relies on this to
     * detect a missing id.
     */
    private Long id;
    /**
     * The remaining fields have no such check; any left unset come out as null in the built
     * Address.
     */
    private City city;
    private String street;
    private String postalCode;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String companyName;
    private String companyAddress;
    private String companyCode;
    private String companyVatCode;
    private String comment;
    private String type;
    private String createdAt;
    private String updatedAt;

    /**
     * Package-private, so builders can be created only from code in this package.
     */
    Builder() {
    }

    /**
     * Autoboxes into the Long field, so even a call with 0 counts as set.
     */
    @Override
    public Address.Builder id(long id) {
      this.id = id;
      return this;
    }

    /**
     * Null is accepted and stored, which leaves the same state as never calling this setter.
     */
    @Override
    public Address.Builder city(@Nullable City city) {
      this.city = city;
      return this;
    }

    @Override
    public Address.Builder street(@Nullable String street) {
      this.street = street;
      return this;
    }

    @Override
    public Address.Builder postalCode(@Nullable String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    @Override
    public Address.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public Address.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public Address.Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public Address.Builder companyName(@Nullable String companyName) {
      this.companyName = companyName;
      return this;
    }

    @Override
    public Address.Builder companyAddress(@Nullable String companyAddress) {
      this.companyAddress = companyAddress;
      return this;
    }

    @Override
    public Address.Builder companyCode(@Nullable String companyCode) {
      this.companyCode = companyCode;
      return this;
    }

    @Override
    public Address.Builder companyVatCode(@Nullable String companyVatCode) {
      this.companyVatCode = companyVatCode;
      return this;
    }

    @Override
    public Address.Builder comment(@Nullable String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public Address.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    @Override
    public Address.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Address.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public Address build() {
      // Collects the names of unset required properties. id is the only one checked, so the
      // message reads "Missing required properties: id" when it was never given.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      // Throws before any object is created, so a partly filled builder never produces an Address.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes id and passes all fields in constructor order. The builder stays usable
      // afterwards, so calling build again yields another Address with the same values.
      return new AutoValue_Address(
          this.id,
          this.city,
          this.street,
          this.postalCode,
          this.firstName,
          this.lastName,
          this.phoneNumber,
          this.companyName,
          this.companyAddress,
          this.companyCode,
          this.companyVatCode,
          this.comment,
          this.type,
          this.createdAt,
          this.updatedAt);
    }
  }
}
