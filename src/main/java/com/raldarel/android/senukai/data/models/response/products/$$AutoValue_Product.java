/*
 * Holds one product from a response as an immutable value: the constructor stores each of the
 * seventeen properties once in final fields, and each getter returns the stored value unchanged.
 * equals and hashCode both cover every property, so two products are equal only when all seventeen
 * match. The nested Builder collects properties one setter at a time. Its build method checks that
 * id and hasManyVariants were set, then passes all values to AutoValue_Product in constructor
 * order. toBuilder fills such a builder from an existing product, so a copy can be changed and
 * rebuilt.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;

import java.util.List;

/**
 * Abstract, so no instance of this exact class can be made; the builder produces objects through
 * AutoValue_Product instead.
 */
abstract class $$AutoValue_Product extends Product {

  /**
   * id and hasManyVariants are primitives and always hold a value; every other field may be null,
   * as the constructor's annotations allow.
   */
  private final long id;
  private final String name;
  private final String description;
  /**
   * Lists are kept as the very references passed to the constructor, not copied. A caller that
   * later changes such a list also changes what this product returns, compares and hashes.
   */
  private final List<Variant> variants;
  private final List<Attribute> attributes;
  private final boolean hasManyVariants;
  private final Variant defaultVariant;
  private final String shareUrl;
  private final List<InfoTag> infoTags;
  private final List<StoreSupply> storeSupply;
  private final List<DeliveryOption> deliveryOptions;
  private final List<Category> categories;
  /**
   * This field has the same name as its type ARProduct. Where an expression is expected, the bare
   * name ARProduct in this class refers to the field; where a type is expected, it refers to the
   * class.
   */
  private final ARProduct ARProduct;
  private final EnergyLabel energyLabel;
  private final DiscountCoupon discountCoupon;
  /**
   * Both timestamps are kept as the raw strings received; nothing here parses or validates them.
   */
  private final String createdAt;
  private final String updatedAt;

  /**
   * Parameters come in the same order as the fields, and build passes its values in that order. No
   * argument is checked, so null is accepted for every reference property.
   */
  public $$AutoValue_Product(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable List<Variant> variants,
      @Nullable List<Attribute> attributes,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable String shareUrl,
      @Nullable List<InfoTag> infoTags,
      @Nullable List<StoreSupply> storeSupply,
      @Nullable List<DeliveryOption> deliveryOptions,
      @Nullable List<Category> categories,
      @Nullable ARProduct ARProduct,
      @Nullable EnergyLabel energyLabel,
      @Nullable DiscountCoupon discountCoupon,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.variants = variants;
    this.attributes = attributes;
    this.hasManyVariants = hasManyVariants;
    this.defaultVariant = defaultVariant;
    this.shareUrl = shareUrl;
    this.infoTags = infoTags;
    this.storeSupply = storeSupply;
    this.deliveryOptions = deliveryOptions;
    this.categories = categories;
    this.ARProduct = ARProduct;
    this.energyLabel = energyLabel;
    this.discountCoupon = discountCoupon;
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

  @Nullable
  @Override
  public List<Variant> getVariants() {
    return variants;
  }

  @Nullable
  @Override
  public List<Attribute> getAttributes() {
    return attributes;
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

  @SerializedName("share_url")
  @Nullable
  @Override
  public String getShareUrl() {
    return shareUrl;
  }

  /**
   * The JSON key "extra" shares nothing with the Java name infoTags, so a search for one will not
   * find the other.
   */
  @SerializedName("extra")
  @Nullable
  @Override
  public List<InfoTag> getInfoTags() {
    return infoTags;
  }

  /**
   * The key "available_in_shops" maps to the list of StoreSupply entries.
   */
  @SerializedName("available_in_shops")
  @Nullable
  @Override
  public List<StoreSupply> getStoreSupply() {
    return storeSupply;
  }

  @SerializedName("delivery_options")
  @Nullable
  @Override
  public List<DeliveryOption> getDeliveryOptions() {
    return deliveryOptions;
  }

  @SerializedName("categories")
  @Nullable
  @Override
  public List<Category> getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public ARProduct getARProduct() {
    return ARProduct;
  }

  @SerializedName("energy_label")
  @Nullable
  @Override
  public EnergyLabel getEnergyLabel() {
    return energyLabel;
  }

  /**
   * The key "coupon" maps to the discountCoupon property.
   */
  @SerializedName("coupon")
  @Nullable
  @Override
  public DiscountCoupon getDiscountCoupon() {
    return discountCoupon;
  }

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

  /**
   * Prints every property by name in field order. A null property prints as "null", and nested
   * lists and objects print through their own toString.
   */
  @Override
  public String toString() {
    return "Product{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "variants=" + variants + ", "
        + "attributes=" + attributes + ", "
        + "hasManyVariants=" + hasManyVariants + ", "
        + "defaultVariant=" + defaultVariant + ", "
        + "shareUrl=" + shareUrl + ", "
        + "infoTags=" + infoTags + ", "
        + "storeSupply=" + storeSupply + ", "
        + "deliveryOptions=" + deliveryOptions + ", "
        + "categories=" + categories + ", "
        + "ARProduct=" + ARProduct + ", "
        + "energyLabel=" + energyLabel + ", "
        + "discountCoupon=" + discountCoupon + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  /**
   * Accepts any Product, not only this class, and reads the other side through its getters. A
   * different Product implementation holding the same values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Product) {
      Product that = (Product) o;
      // Reference properties are compared null-safely: null matches only null, so a null list and
      // an empty list are unequal. Primitives are compared with ==, and the && chain stops at the
      // first mismatch.
      return (this.id == that.getId())
          && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
          && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
          && ((this.variants == null) ? (that.getVariants() == null) : this.variants.equals(that.getVariants()))
          && ((this.attributes == null) ? (that.getAttributes() == null) : this.attributes.equals(that.getAttributes()))
          && (this.hasManyVariants == that.getHasManyVariants())
          && ((this.defaultVariant == null) ? (that.getDefaultVariant() == null) : this.defaultVariant.equals(that.getDefaultVariant()))
          && ((this.shareUrl == null) ? (that.getShareUrl() == null) : this.shareUrl.equals(that.getShareUrl()))
          && ((this.infoTags == null) ? (that.getInfoTags() == null) : this.infoTags.equals(that.getInfoTags()))
          && ((this.storeSupply == null) ? (that.getStoreSupply() == null) : this.storeSupply.equals(that.getStoreSupply()))
          && ((this.deliveryOptions == null) ? (that.getDeliveryOptions() == null) : this.deliveryOptions.equals(that.getDeliveryOptions()))
          && ((this.categories == null) ? (that.getCategories() == null) : this.categories.equals(that.getCategories()))
          && ((this.ARProduct == null) ? (that.getARProduct() == null) : this.ARProduct.equals(that.getARProduct()))
          && ((this.energyLabel == null) ? (that.getEnergyLabel() == null) : this.energyLabel.equals(that.getEnergyLabel()))
          && ((this.discountCoupon == null) ? (that.getDiscountCoupon() == null) : this.discountCoupon.equals(that.getDiscountCoupon()))
          && ((this.createdAt == null) ? (that.getCreatedAt() == null) : this.createdAt.equals(that.getCreatedAt()))
          && ((this.updatedAt == null) ? (that.getUpdatedAt() == null) : this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in field order multiplies by 1000003 and XORs in that
    // property's hash. The result therefore depends on the order of properties as well as their
    // values, and overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does.
    // For example, id 5 gives 5, while id 4294967297 (high half 1, low half 1) gives 0.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    // A null property contributes 0, which fits equals, where null equals only null.
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (variants == null) ? 0 : variants.hashCode();
    h$ *= 1000003;
    h$ ^= (attributes == null) ? 0 : attributes.hashCode();
    h$ *= 1000003;
    // true contributes 1231 and false contributes 1237, the same values Boolean.hashCode uses.
    h$ ^= hasManyVariants ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (defaultVariant == null) ? 0 : defaultVariant.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (infoTags == null) ? 0 : infoTags.hashCode();
    h$ *= 1000003;
    h$ ^= (storeSupply == null) ? 0 : storeSupply.hashCode();
    h$ *= 1000003;
    h$ ^= (deliveryOptions == null) ? 0 : deliveryOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (ARProduct == null) ? 0 : ARProduct.hashCode();
    h$ *= 1000003;
    h$ ^= (energyLabel == null) ? 0 : energyLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (discountCoupon == null) ? 0 : discountCoupon.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    return h$;
  }

  /**
   * Returns a builder preloaded with every property of this product. id and hasManyVariants are
   * always present on a built product, so building this builder again never fails for missing
   * properties.
   */
  @Override
  public Product.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Uses boxed Long and Boolean where the product uses primitives, so that null can mark a
   * required property that was never set. Reference fields start null and may stay null through
   * build.
   */
  public static class Builder extends Product.Builder {
    private Long id;
    private String name;
    private String description;
    private List<Variant> variants;
    private List<Attribute> attributes;
    private Boolean hasManyVariants;
    private Variant defaultVariant;
    private String shareUrl;
    private List<InfoTag> infoTags;
    private List<StoreSupply> storeSupply;
    private List<DeliveryOption> deliveryOptions;
    private List<Category> categories;
    private ARProduct ARProduct;
    private EnergyLabel energyLabel;
    private DiscountCoupon discountCoupon;
    private String createdAt;
    private String updatedAt;

    /**
     * Starts with every property unset; id and hasManyVariants must be given before build
     * succeeds.
     */
    public Builder() {
    }

    /**
     * Copies each property through the source's getters. The primitive results autobox into the
     * Long and Boolean fields, so both required properties count as set.
     */
    private Builder(Product source) {
      id = source.getId();
      name = source.getName();
      description = source.getDescription();
      variants = source.getVariants();
      attributes = source.getAttributes();
      hasManyVariants = source.getHasManyVariants();
      defaultVariant = source.getDefaultVariant();
      shareUrl = source.getShareUrl();
      infoTags = source.getInfoTags();
      storeSupply = source.getStoreSupply();
      deliveryOptions = source.getDeliveryOptions();
      categories = source.getCategories();
      ARProduct = source.getARProduct();
      energyLabel = source.getEnergyLabel();
      discountCoupon = source.getDiscountCoupon();
      createdAt = source.getCreatedAt();
      updatedAt = source.getUpdatedAt();
    }

    /**
     * Each setter overwrites any earlier value and returns this builder for chaining; calling a
     * setter twice keeps only the last value.
     */
    @Override
    public Product.Builder id(long id) {
      this.id = id;
      return this;
    }

    @Override
    public Product.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    @Override
    public Product.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    @Override
    public Product.Builder variants(@Nullable List<Variant> variants) {
      this.variants = variants;
      return this;
    }

    @Override
    public Product.Builder attributes(@Nullable List<Attribute> attributes) {
      this.attributes = attributes;
      return this;
    }

    /**
     * The primitive argument autoboxes, so once this is called the required check in build passes
     * for hasManyVariants, whether the value is true or false.
     */
    @Override
    public Product.Builder hasManyVariants(boolean hasManyVariants) {
      this.hasManyVariants = hasManyVariants;
      return this;
    }

    @Override
    public Product.Builder defaultVariant(@Nullable Variant defaultVariant) {
      this.defaultVariant = defaultVariant;
      return this;
    }

    @Override
    public Product.Builder shareUrl(@Nullable String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    @Override
    public Product.Builder infoTags(@Nullable List<InfoTag> infoTags) {
      this.infoTags = infoTags;
      return this;
    }

    @Override
    public Product.Builder storeSupply(@Nullable List<StoreSupply> storeSupply) {
      this.storeSupply = storeSupply;
      return this;
    }

    @Override
    public Product.Builder deliveryOptions(@Nullable List<DeliveryOption> deliveryOptions) {
      this.deliveryOptions = deliveryOptions;
      return this;
    }

    @Override
    public Product.Builder categories(@Nullable List<Category> categories) {
      this.categories = categories;
      return this;
    }

    @Override
    public Product.Builder ARProduct(@Nullable ARProduct ARProduct) {
      this.ARProduct = ARProduct;
      return this;
    }

    @Override
    public Product.Builder energyLabel(@Nullable EnergyLabel energyLabel) {
      this.energyLabel = energyLabel;
      return this;
    }

    @Override
    public Product.Builder discountCoupon(@Nullable DiscountCoupon discountCoupon) {
      this.discountCoupon = discountCoupon;
      return this;
    }

    @Override
    public Product.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Product.Builder updatedAt(@Nullable String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public Product build() {
      // Gathers the names of all unset required properties before failing. A fresh builder given
      // nothing therefore reports "Missing required properties: id hasManyVariants" instead of
      // stopping at the first name.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (hasManyVariants == null) {
        missing += " hasManyVariants";
      }
      // Only id and hasManyVariants are required; every other property may be null and is passed
      // on as it is.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // id and hasManyVariants are unboxed here only after the checks above, so the unboxing
      // cannot meet null.
      return new AutoValue_Product(
          id,
          name,
          description,
          variants,
          attributes,
          hasManyVariants,
          defaultVariant,
          shareUrl,
          infoTags,
          storeSupply,
          deliveryOptions,
          categories,
          ARProduct,
          energyLabel,
          discountCoupon,
          createdAt,
          updatedAt);
    }
  }

}
