/*
 * Represents a catalog product read from JSON, and hands most price, stock, photo and sellability
 * queries to its default variant. Each of these methods checks that variant for null and returns a
 * neutral value in its place, such as 0.0, false, an empty Photo or an empty string. Info tags are
 * filtered by InfoTag.TagType validity. toBuilder lets withARProduct return a copy with AR data
 * attached, and toAnalyticsProduct converts the product into an analytics ecommerce Product.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

@AutoValue
public abstract class Product implements Parcelable {

    public abstract long getId();

    @SerializedName("categories")
    @Nullable
    public abstract List<Category> getCategories();

    @Nullable
    public abstract String getDescription();

    @SerializedName("delivery_options")
    @Nullable
    public abstract List<DeliveryOption> getDeliveryOptions();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract List<Variant> getVariants();

    @SerializedName("default_variant")
    @Nullable
    public abstract Variant getDefaultVariant();

    @SerializedName("energy_label")
    @Nullable
    public abstract EnergyLabel getEnergyLabel();

    /**
     * Returns "" when there is no inventory; otherwise the GTIN is passed through as the inventory
     * returns it.
     */
    public String getGTIN() {
        return getInventory() != null ? getInventory().getGtin() : "";
    }

    /**
     * Both the inventory and its EAN values are checked for null, and the values are joined with
     * ", " into one string.
     */
    public String getEAN() {
        return getInventory() != null && getInventory().getEan() != null
                ? Joiner.on(", ").join(getInventory().getEan())
                : "";
    }

    @SerializedName("extra")
    @Nullable
    public abstract List<InfoTag> getInfoTags();

    @SerializedName("coupon")
    @Nullable
    public abstract DiscountCoupon getDiscountCoupon();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    @Nullable
    public abstract List<Attribute> getAttributes();

    @SerializedName("share_url")
    @Nullable
    public abstract String getShareUrl();

    @Nullable
    public abstract ARProduct getARProduct();

    @SerializedName("available_in_shops")
    @Nullable
    public abstract List<StoreSupply> getStoreSupply();

    @SerializedName("has_many_variants")
    public abstract boolean getHasManyVariants();

    /**
     * With no default variant this yields Inventory.empty(). A variant that has no inventory
     * yields null, which is why getGTIN and getEAN check the result.
     */
    @Nullable
    public Inventory getInventory() {
        return getDefaultVariant() != null
                ? getDefaultVariant().getInventory()
                : Inventory.empty();
    }

    public long getDefaultVariantId() {
        return getDefaultVariant() != null
                ? getDefaultVariant().getId()
                : 0L;
    }

    /**
     * Keeps only non-null tags whose type key maps to a valid TagType, so coupon-discount tags and
     * unknown types are left out.
     */
    @NonNull
    public List<InfoTag> getValidInfoTags() {
        return ListStream
                .from(getInfoTags())
                .filter(Product::isValidTag).collect();
    }

    /**
     * True only for a positive discounted amount; a variant without pricing, or without that
     * amount, reports 0.0 and so no discount.
     */
    public boolean hasDiscount() {
        return getDefaultVariant() != null && getDefaultVariant().getDiscountAmount() > 0.0;
    }

    /**
     * The variant answers true when its pricing's active price type is REDUCED.
     */
    public boolean isUsingDiscountPrice() {
        return getDefaultVariant() != null &&
                getDefaultVariant().isUsingDiscountPrice();
    }

    /**
     * Emptiness is judged by id alone. The builder defaults id to 0, so empty() counts as empty.
     */
    public boolean isEmpty() {
        return getId() == 0;
    }

    public abstract Builder toBuilder();

    public static Boolean isValidTag(InfoTag tag) {
        return isValidTagInternal(tag);
    }

    /**
     * Only the primitive fields get defaults here; every other property is nullable and starts as
     * null.
     */
    public static Builder builder() {
        return new AutoValue_Product.Builder()
                .id(0)
                .hasManyVariants(false);
    }

    public static Product empty() {
        return builder().build();
    }

    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);
        public abstract Builder categories(List<Category> categories);
        public abstract Builder description(String description);
        public abstract Builder deliveryOptions(List<DeliveryOption> options);
        public abstract Builder infoTags(List<InfoTag> tags);
        public abstract Builder discountCoupon(DiscountCoupon discountCoupon);
        public abstract Builder name(String name);
        public abstract Builder variants(List<Variant> variants);
        public abstract Builder defaultVariant(Variant variant);
        public abstract Builder energyLabel(EnergyLabel energyLabel);
        public abstract Builder createdAt(String createdAt);
        public abstract Builder updatedAt(String updatedAt);
        public abstract Builder attributes(List<Attribute> attributes);
        public abstract Builder shareUrl(String shareUrl);
        public abstract Builder ARProduct(ARProduct ARProduct);
        public abstract Builder storeSupply(List<StoreSupply> storeSupply);
        public abstract Builder hasManyVariants(boolean hasManyVariants);
        public abstract Product build();
    }

    public double getActivePrice() {
        return getDefaultVariant() != null
                ? getDefaultVariant().getActivePrice()
                : 0.0;
    }

    /**
     * Returns the variant's member price: the reduced price when it is above zero, else 0.0. The
     * active price type is not consulted.
     */
    public double getDiscountPrice() {
        return getDefaultVariant() == null
                ? 0.0
                : getDefaultVariant().getMemberPrice();
    }

    public double getFullPrice() {
        return getDefaultVariant() == null
                ? 0.0
                : getDefaultVariant().getFullPrice();
    }

    /**
     * The value is immutable, so this copies every field through toBuilder and replaces only the
     * AR data.
     */
    public Product withARProduct(ARProduct arProduct) {
        return this.toBuilder()
                .ARProduct(arProduct)
                .build();
    }

    @NonNull
    public Photo getPreviewPhoto() {
        Variant v = getDefaultVariant();
        if (v != null) {
            return v.getPreviewPhoto();
        }
        return Photo.empty();
    }

    public boolean hasDefaultVariant() {
        return getDefaultVariant() != null;
    }

    public boolean isSellableOnline() {
        return getDefaultVariant() != null && getDefaultVariant().getIsSellableOnline();
    }

    private static Boolean isValidTagInternal(InfoTag tag) {
        return tag != null && tag.getTagType().isValid();
    }

    /**
     * A product is valid only when it is non-null and has a default variant; the id and the name
     * are not checked.
     */
    public static boolean valid(Product product) {
        if (product == null) {
            return false;
        } else {
            return product.hasDefaultVariant();
        }
    }

    public final static Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Product.CREATOR;

    /**
     * The analytics id is the default variant's id, not the product id, and becomes "0" when there
     * is no variant. The price is set only when a variant exists, using its active price: for
     * quantity 2 and an active price of 9.99, the event carries quantity 2 and price 9.99.
     */
    public com.google.android.gms.analytics.ecommerce.Product toAnalyticsProduct(int quantity) {
        com.google.android.gms.analytics.ecommerce.Product event = new com.google.android.gms.analytics.ecommerce.Product();
        event.setId(String.valueOf(getDefaultVariantId()));
        event.setName(getName());
        event.setQuantity(quantity);
        Variant variant = getDefaultVariant();
        if (variant != null) {
            event.setPrice(variant.getActivePrice());
        }
        return event;
    }

}
