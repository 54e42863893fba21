/*
 * Wraps a product response, a price model and the user's wishlist links into one immutable value
 * for product screens. Most getters read from the wrapped Product and return an empty list, zero
 * or null when a nested part such as the default variant, inventory, energy label or category path
 * is missing. The main category comes from the first category's path and is guarded by
 * hasMainCategory, which getMainCategory checks first. Wishlist state is looked up by variant id
 * in the wrapped VariantWishListResponse, and defaults to the product's default variant. Values
 * are Parcelable and serialize through the AutoValue-generated Gson adapter.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.data.models.response.products.Category;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.data.models.response.products.DiscountCoupon;
import com.raldarel.android.senukai.data.models.response.products.EnergyLabel;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.StoreSupply;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListLink;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ProductPresentationModel implements Parcelable {
    /**
     * Convenience overload that gets the Prefs singleton from the context and hands off to the
     * Prefs-based factory.
     */
    @NonNull
    public static ProductPresentationModel create(@NonNull Context context,
                                                  @NonNull Product product,
                                                  VariantWishListResponse variantWishListResponse) {
        return create(Prefs.getInstance(context),
                product,
                variantWishListResponse);
    }

    /**
     * The login state is read from prefs once, here, into the price model, so a later login change
     * is not reflected in an existing instance.
     */
    public static ProductPresentationModel create(Prefs prefs,
                                                  @NonNull Product product,
                                                  VariantWishListResponse variantWishListResponse) {
        return new AutoValue_ProductPresentationModel(product,
                ProductPricePresentationModel.create(prefs, product),
                variantWishListResponse);
    }

    /**
     * Placeholder built from the empty product, price model and wishlist response, for use before
     * real data arrives.
     */
    public static ProductPresentationModel empty() {
        return new AutoValue_ProductPresentationModel(
                Product.empty(),
                ProductPricePresentationModel.empty(),
                VariantWishListResponse.empty()
        );
    }

    /**
     * Gson serializes this model through the adapter that AutoValue generates for these three
     * properties.
     */
    public static TypeAdapter<ProductPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductPresentationModel.GsonTypeAdapter(gson);
    }

    public abstract Product getProduct();

    public abstract ProductPricePresentationModel getPriceModel();

    public abstract VariantWishListResponse getVariantWishList();

    public ARProduct getARProduct() {
        return getProduct().getARProduct();
    }

    /**
     * Zero when the product has no default variant, so formatting still yields a currency string.
     */
    public double getActivePrice() {
        return getDefaultVariant() != null ? getDefaultVariant().getActivePrice() : 0;
    }

    public List<Attribute> getAttributes() {
        return getProduct().getAttributes() != null ? getProduct().getAttributes() : Collections.emptyList();
    }

    public Variant getDefaultVariant() {
        return getProduct().getDefaultVariant();
    }

    public long getDefaultVariantId() {
        return getProduct().getDefaultVariantId();
    }

    public List<DeliveryOption> getDeliveryOptions() {
        return getProduct().getDeliveryOptions() != null ? getProduct().getDeliveryOptions() : Collections.emptyList();
    }

    public String getDescription() {
        return getProduct().getDescription();
    }

    @Nullable
    public DiscountCoupon getDiscountCoupon() {
        return getProduct().getDiscountCoupon();
    }

    @Nullable
    public String getDiscountCouponInfoUrl() {
        return getDiscountCoupon() != null ? getDiscountCoupon().getInfoUrl() : null;
    }

    /**
     * Returns the first info tag marked as a coupon discount. Returns null when the product or its
     * tag list is null, but returns InfoTag.empty() when tags exist and none matches, so callers
     * see two different "absent" results.
     */
    @Nullable
    public InfoTag getDiscountInfoTag() {
        if (getProduct() == null) return null;
        if (getProduct().getInfoTags() == null) return null;
        for (InfoTag infoTag : getProduct().getInfoTags()) {
            if (infoTag.isDiscountWithCoupon()) {
                return infoTag;
            }
        }
        return InfoTag.empty();
    }

    public EnergyLabel getEnergyLabel() {
        return getProduct().getEnergyLabel();
    }

    public String getEnergyLabelDataSheetUrl() {
        return getEnergyLabel() != null ? getEnergyLabel().getDataSheetUrl() : null;
    }

    /**
     * HTML in the description is converted to plain text, which drops the tags. An empty or null
     * description gives null rather than an empty string.
     */
    @Nullable
    public String getFormattedDescription() {
        return TextUtils.isEmpty(getProduct().getDescription()) ?
                null : Html.fromHtml(getProduct().getDescription()).toString();
    }

    public String getFormattedActivePrice() {
        return CurrencyUtils.formatCurrency(getActivePrice());
    }

    public String getFormattedDiscountPrice() {
        return CurrencyUtils.formatCurrency(getProduct().getDiscountPrice());
    }

    /**
     * Only a null check, so an empty attribute list still counts as having attributes.
     */
    public boolean getHasAttributes() {
        return getProduct().getAttributes() != null;
    }

    /**
     * Reads the product's own discount flag, not the default variant's discount amount that
     * ProductPricePresentationModel.getHasDiscount checks.
     */
    public boolean getHasDiscount() {
        return getProduct() != null && getProduct().hasDiscount();
    }

    /**
     * Uses the same coupon-tag scan as getDiscountInfoTag and is true exactly when that method
     * would return a matching tag.
     */
    public boolean hasDiscountWithCode() {
        if (getProduct() == null) return false;
        if (getProduct().getInfoTags() == null) return false;
        for (InfoTag infoTag : getProduct().getInfoTags()) {
            if (infoTag.isDiscountWithCoupon()) {
                return true;
            }
        }
        return false;
    }

    /**
     * First taxon of the main category path, or CatalogTaxon.empty() when there is no path, so it
     * is never null.
     */
    public CatalogTaxon getMainCategoryCatalog() {
        List<CatalogTaxon> mainCategoryPath = getMainCategoryPath();
        return mainCategoryPath.size() > 0 ? mainCategoryPath.get(0) : CatalogTaxon.empty();
    }

    /**
     * Every link in the chain is checked in order, so the first category and its path can be read
     * afterwards without null checks.
     */
    public boolean hasMainCategory() {
        return getProduct().getCategories() != null
                && getProduct().getCategories().size() > 0
                && getProduct().getCategories().get(0) != null
                && getProduct().getCategories().get(0).getPath() != null
                && getProduct().getCategories().get(0).getPath().size() > 0;
    }

    /**
     * Returns null both when the path is empty and when its first entry is null, and otherwise
     * returns that entry's title.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public String getMainCategoryName() {
        List<CatalogTaxon> mainCategoryPath = getMainCategoryPath();
        if (mainCategoryPath.size() > 0) {
            CatalogTaxon catalogTaxon = mainCategoryPath.get(0);
            if (catalogTaxon != null) {
                return catalogTaxon.getTitle();
            }
            return null;
        }
        return null;
    }

    /**
     * Empty when hasMainCategory fails or the path is null, so callers can index after checking
     * size.
     */
    @NonNull
    public List<CatalogTaxon> getMainCategoryPath() {
        Category mainCategory = getMainCategory();
        return mainCategory != null && mainCategory.getPath() != null
                ? mainCategory.getPath()
                : Collections.emptyList();
    }

    /**
     * A fixed upper bound with no product-specific limit, returned as a double.
     */
    public double getMaxQuantity() {
        return Integer.MAX_VALUE;
    }

    /**
     * Defaults to a minimum of 1 when the product has no inventory.
     */
    public double getMinQuantity() {
        return getProduct().getInventory() != null ? getProduct().getInventory().getMinQuantity() : 1;
    }

    public String getName() {
        return getProduct().getName();
    }

    /**
     * Photos belong to the default variant, not the product, and the result is null when there is
     * no such variant.
     */
    @Nullable
    public List<Photo> getPhotos() {
        return getDefaultVariant() != null ? getDefaultVariant().getPhotos() : null;
    }

    public String getProductCode() {
        return getProduct().getGTIN();
    }

    public String getShareUrl() {
        return getProduct().getShareUrl();
    }

    /**
     * Weight of the default variant's inventory, or 0 when either is missing.
     */
    public double getTotalWeight() {
        return getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getInventory() != null
                ? getProduct().getDefaultVariant().getInventory().getWeight() : 0d;
    }

    public long getId() {
        return getProduct().getId();
    }

    public List<InfoTag> getInfoTags() {
        return getProduct().getValidInfoTags();
    }

    public List<StoreSupply> getSupply() {
        return getProduct().getStoreSupply() != null
                ? getProduct().getStoreSupply()
                : Collections.emptyList();
    }

    /**
     * Wishlist ids for the product's default variant.
     */
    @NonNull
    public List<Long> getCurrentWishListIds() {
        return getCurrentWishListIds(getProduct().getDefaultVariantId());
    }

    /**
     * Looks up the link for the given variant. A missing response, link or id list all give an
     * empty list. For example, a variant with no saved link returns an empty list rather than
     * null.
     */
    @NonNull
    public List<Long> getCurrentWishListIds(long variantId) {
        if (getVariantWishList() != null) {
            VariantWishListLink wishListLink = getVariantWishList().getWishListLink(variantId);
            return wishListLink != null && wishListLink.getWishListIds() != null
                    ? wishListLink.getWishListIds()
                    : Collections.emptyList();
        }

        return Collections.emptyList();
    }

    @NonNull
    public List<WishList> getWishLists() {
        return getVariantWishList() != null
                ? getVariantWishList().getWishLists() : Collections.emptyList();
    }

    /**
     * True only when both the product id and the default variant id are positive.
     */
    public boolean hasData() {
        return getId() > 0 && getDefaultVariantId() > 0;
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(getProduct().getDescription());
    }

    /**
     * Needs both the label and its data sheet URL, unlike hasEnergyLabel, which needs only the
     * label.
     */
    public boolean hasEnergyDataSheet() {
        return getProduct().getEnergyLabel() != null
                && getProduct().getEnergyLabel().getDataSheetUrl() != null;
    }

    public boolean hasEnergyLabel() {
        return getProduct().getEnergyLabel() != null;
    }

    public boolean hasDeliveryOptions() {
        Collection<?> deliveryOptions = getProduct().getDeliveryOptions();
        return deliveryOptions != null && !deliveryOptions.isEmpty();
    }

    public boolean hasSupply() {
        Collection<?> storeSupply = getProduct().getStoreSupply();
        return storeSupply != null && !storeSupply.isEmpty();
    }

    /**
     * Checks the filtered valid tags, the same list getInfoTags returns, not the raw tag list.
     */
    public boolean hasInfoTags() {
        return !getProduct().getValidInfoTags().isEmpty();
    }

    public boolean hasPhotos() {
        return getPhotos() != null && getPhotos().size() > 0;
    }

    /**
     * Checks links for the default variant id only, and reads getVariantWishList directly without
     * the null check the id getters use.
     */
    public boolean isInWishList() {
        return getVariantWishList().hasLinks(getDefaultVariantId());
    }

    /**
     * Returns the first category of the product, or null when hasMainCategory is false.
     */
    @Nullable
    private Category getMainCategory() {
        if (hasMainCategory()) {
            return getProduct().getCategories().get(0);
        } else {
            return null;
        }
    }

}
