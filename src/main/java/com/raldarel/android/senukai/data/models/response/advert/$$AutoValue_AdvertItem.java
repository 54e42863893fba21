/*
 * Immutable advert item with eight fields. They are a numeric id, a nullable name and description,
 * a has-many-variants flag, a nullable default Variant, a nullable list of InfoTag, and created
 * and updated timestamps kept as plain strings. Equality, hashing and the text form use every one
 * of the eight fields. The nested Builder collects values through chained setters. Unlike the
 * other builders in this document, its build refuses to finish until both primitive properties, id
 * and hasManyVariants, have been set; it then passes all eight to AutoValue_AdvertItem.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.util.List;

abstract class $$AutoValue_AdvertItem extends AdvertItem {

  /**
   * Primitive, so a built item always has an id, and 0 is an ordinary value rather than a marker
   * for absent.
   */
  private final long id;
  private final String name;
  private final String description;
  private final boolean hasManyVariants;
  private final Variant defaultVariant;
  private final List<InfoTag> tags;
  private final String createdAt;
  private final String updatedAt;

  public $$AutoValue_AdvertItem(
      long id,
      @Nullable String name,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable List<InfoTag> tags,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.hasManyVariants = hasManyVariants;
    this.defaultVariant = defaultVariant;
    this.tags = tags;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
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

  @SerializedName("has_many_variants")
  @Override
  public boolean getHasManyVariants() {
    return hasManyVariants;
  }

  @SerializedName("default_variant")
  @Nullable
  @Override
  public Variant getDefaultVariant() {
    return defaultVariant;
  }

  /**
   * Tags are read from the key extra, not tags, so the payload field name differs from the
   * property name.
   */
  @SerializedName("extra")
  @Nullable
  @Override
  public List<InfoTag> getTags() {
    return tags;
  }

  /**
   * Timestamps stay raw strings with no parsing or format check here, so equals compares them as
   * plain text.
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
    return "AdvertItem{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "hasManyVariants=" + hasManyVariants + ", "
        + "defaultVariant=" + defaultVariant + ", "
        + "tags=" + tags + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertItem) {
      AdvertItem that = (AdvertItem) o;
      // Primitives compare with == and object fields compare null-safely through the other side's
      // getters. id goes first, so items with different ids fail on the cheapest check.
      return this.id == that.getId()
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
          && this.hasManyVariants == that.getHasManyVariants()
          && (this.defaultVariant == null ? that.getDefaultVariant() == null : this.defaultVariant.equals(that.getDefaultVariant()))
          && (this.tags == null ? that.getTags() == null : this.tags.equals(that.getTags()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && (this.updatedAt == null ? that.getUpdatedAt() == null : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by xoring its high half into its low half, as Long.hashCode
    // does. For example, id 4294967299 (2^32 + 3) has high half 1 and low half 3, which gives 2.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= hasManyVariants ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (defaultVariant == null) ? 0 : defaultVariant.hashCode();
    h$ *= 1000003;
    h$ ^= (tags == null) ? 0 : tags.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  public static class Builder extends AdvertItem.Builder {
    /**
     * id and hasManyVariants are boxed here so that null can mean never set; build checks both
     * before unboxing them.
     */
    private Long id;
    private String name;
    private String description;
    private Boolean hasManyVariants;
    private Variant defaultVariant;
    private List<InfoTag> tags;
    private String createdAt;
    private String updatedAt;
    @Override
    public AdvertItem.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public AdvertItem.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertItem.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public AdvertItem.Builder hasManyVariants(boolean hasManyVariants) {
      this.hasManyVariants = hasManyVariants;
      return this;
    }
    @Override
    public AdvertItem.Builder defaultVariant(@Nullable Variant defaultVariant) {
      this.defaultVariant = defaultVariant;
      return this;
    }
    @Override
    public AdvertItem.Builder tags(@Nullable List<InfoTag> tags) {
      this.tags = tags;
      return this;
    }
    @Override
    public AdvertItem.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public AdvertItem.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public AdvertItem build() {
      // Appends the name of each unset required property, each with a leading space. For example,
      // if neither is set, the message is Missing required properties: id hasManyVariants.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.hasManyVariants == null) {
        missing += " hasManyVariants";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Both boxes are non-null at this point, so unboxing id and hasManyVariants for the
      // constructor cannot throw; the other six values may still be null.
      return new AutoValue_AdvertItem(
          this.id,
          this.name,
          this.description,
          this.hasManyVariants,
          this.defaultVariant,
          this.tags,
          this.createdAt,
          this.updatedAt);
    }
  }

}
