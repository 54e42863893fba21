/*
 * Holds the immutable state of a shipping method and gives it value semantics: equals and hashCode
 * cover all six properties, toString lists them, and the nested Builder collects values before
 * creating the concrete subclass. Only id and available are required; the four strings may stay
 * null. Equality accepts any ShippingMethod and compares through its getters, so it works across
 * implementations.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

abstract class $$AutoValue_ShippingMethod extends ShippingMethod {

  private final long id;
  private final String name;
  private final String description;
  private final String identifier;
  private final boolean available;
  private final String mobileImageUrl;

  $$AutoValue_ShippingMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      boolean available,
      @Nullable String mobileImageUrl) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.identifier = identifier;
    this.available = available;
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

  @Override
  public boolean isAvailable() {
    return available;
  }

  @Nullable
  @Override
  public String getMobileImageUrl() {
    return mobileImageUrl;
  }

  @Override
  public String toString() {
    // Null properties print as the word null.
    return "ShippingMethod{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "identifier=" + identifier + ", "
        + "available=" + available + ", "
        + "mobileImageUrl=" + mobileImageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShippingMethod) {
      ShippingMethod that = (ShippingMethod) o;
      // Strings compare null-safely: two nulls are equal, and a null never equals a non-null.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && (this.identifier == null ? that.getIdentifier() == null : this.identifier.equals(that.getIdentifier()))
          && this.available == that.isAvailable()
          && (this.mobileImageUrl == null ? that.getMobileImageUrl() == null : this.mobileImageUrl.equals(that.getMobileImageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one property's hash, in field
    // order, so equal objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low 32 bits. For id 1 this gives 1.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (identifier == null) ? 0 : identifier.hashCode();
    h$ *= 1000003;
    // Uses the same constants that Boolean.hashCode uses for true and false.
    h$ ^= available ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (mobileImageUrl == null) ? 0 : mobileImageUrl.hashCode();
    return h$;
  }

  static final class Builder extends ShippingMethod.Builder {
    /**
     * Boxed so that a property that was never set stays null and build() can detect it.
     */
    private Long id;
    private String name;
    private String description;
    private String identifier;
    private Boolean available;
    private String mobileImageUrl;

    Builder() {
    }

    @Override
    public ShippingMethod.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public ShippingMethod.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    @Override
    public ShippingMethod.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public ShippingMethod.Builder identifier(@Nullable String identifier) {
      this.identifier = identifier;
      return this;
    }

    @Override
    public ShippingMethod.Builder available(boolean available) {
      this.available = available;
      return this;
    }

    @Override
    public ShippingMethod.Builder mobileImageUrl(@Nullable String mobileImageUrl) {
      this.mobileImageUrl = mobileImageUrl;
      return this;
    }

    @Override
    public ShippingMethod build() {
      // Collects the names of unset required properties. With neither id nor available set, the
      // message reads "Missing required properties: id available".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.available == null) {
        missing += " available";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The nullable strings are passed as they stand, with unset ones as null. id and available
      // are unboxed here, and the checks above keep that from failing.
      return new AutoValue_ShippingMethod(
          this.id,
          this.name,
          this.description,
          this.identifier,
          this.available,
          this.mobileImageUrl);
    }
  }
}
