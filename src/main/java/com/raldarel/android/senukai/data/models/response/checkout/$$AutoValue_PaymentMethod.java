/*
 * Immutable value for a payment method offered at checkout, with a required id and bank-link flag
 * plus a nullable name, description, identifier, type and two image addresses. Equality and
 * hashing cover all eight properties, and toString prints each one. The nested Builder gathers
 * values through chainable setters. Its build() checks only the two primitive properties before
 * handing everything to AutoValue_PaymentMethod, so unset strings arrive as null.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PaymentMethod extends PaymentMethod {

  private final long id;

  private final String name;

  private final String description;

  private final String identifier;

  private final String type;

  private final boolean bankLink;

  private final String imageUrl;

  private final String mobileImageUrl;

  public $$AutoValue_PaymentMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String type,
      boolean bankLink,
      @Nullable String imageUrl,
      @Nullable String mobileImageUrl) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.identifier = identifier;
    this.type = type;
    this.bankLink = bankLink;
    this.imageUrl = imageUrl;
    this.mobileImageUrl = mobileImageUrl;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Nullable
  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Nullable
  @Override
  public String getType() {
    return type;
  }

  /**
   * The JSON key for this flag is "banklink", all lowercase, rather than the camel-case property
   * name.
   */
  @SerializedName("banklink")
  @Override
  public boolean isBankLink() {
    return bankLink;
  }

  /**
   * Only the two image accessors and the bank-link flag carry explicit JSON key names
   * ("image_url", "mobile_image_url", "banklink"); the name, description, identifier and type
   * accessors carry none.
   */
  @SerializedName("image_url")
  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @SerializedName("mobile_image_url")
  @Nullable
  @Override
  public String getMobileImageUrl() {
    return mobileImageUrl;
  }

  @Override
  public String toString() {
    // A null property prints as the text null, because string concatenation renders null that way.
    return "PaymentMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "identifier=" + identifier + ", "
        + "type=" + type + ", "
        + "bankLink=" + bankLink + ", "
        + "imageUrl=" + imageUrl + ", "
        + "mobileImageUrl=" + mobileImageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentMethod) {
      PaymentMethod that = (PaymentMethod) o;
      // Each nullable string must be null on both sides or equal by equals, so a null name matches
      // only a null name and nothing throws. The other side is read through its getters, so any
      // PaymentMethod can match.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.identifier == null ? that.getIdentifier() == null : this.identifier.equals(that.getIdentifier()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && this.bankLink == that.isBankLink()
          && (this.imageUrl == null ? that.getImageUrl() == null : this.imageUrl.equals(that.getImageUrl()))
          && (this.mobileImageUrl == null ? that.getMobileImageUrl() == null : this.mobileImageUrl.equals(that.getMobileImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // so the order of properties affects the result. A null adds 0, and the boolean adds 1231 or
    // 1237, as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= bankLink ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileImageUrl == null) ? 0 : mobileImageUrl.hashCode();
    return h$;
  }

  public static class Builder extends PaymentMethod.Builder {
    /**
     * Nullable boxes record whether id and bankLink have been set. build() rejects a null here
     * even though the setters accept only primitives.
     */
    private Long id;
    private String name;
    private String description;
    private String identifier;
    private String type;
    private Boolean bankLink;
    private String imageUrl;
    private String mobileImageUrl;
    @Override
    public PaymentMethod.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PaymentMethod.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public PaymentMethod.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public PaymentMethod.Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }
    @Override
    public PaymentMethod.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public PaymentMethod.Builder bankLink(boolean bankLink) {
      this.bankLink = bankLink;
      return this;
    }
    @Override
    public PaymentMethod.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public PaymentMethod.Builder mobileImageUrl(String mobileImageUrl) {
      this.mobileImageUrl = mobileImageUrl;
      return this;
    }
    @Override
    public PaymentMethod build() {
      // With neither id nor bankLink set, the thrown message reads "Missing required properties:
      // id bankLink".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.bankLink == null) {
        missing += " bankLink";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build(), so calling build() again returns another equal
      // but separate instance.
      return new AutoValue_PaymentMethod(
          this.id,
          this.name,
          this.description,
          this.identifier,
          this.type,
          this.bankLink,
          this.imageUrl,
          this.mobileImageUrl);
    }
  }

}
