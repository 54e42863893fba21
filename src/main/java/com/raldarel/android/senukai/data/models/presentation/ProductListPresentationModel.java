/*
 * Immutable row model for a product list. It pairs a Product with its
 * ProductPricePresentationModel and a flag for the "different_price_in_store" feature. Two create
 * overloads build it: one resolves Prefs and Features from a Context, the other takes them
 * directly. Most getters read the product without null checks, while the coupon-discount lookups
 * also accept a null product or tag list.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.List;

@AutoValue
public abstract class ProductListPresentationModel implements Parcelable {

    public abstract Product getProduct();

    public abstract ProductPricePresentationModel getPriceModel();

    public abstract boolean isDifferentPriceInStore();

    public String getName() {
        return getProduct().getName();
    }

    public String getImageUrl() {
        // Assumes the product has a preview photo, because a null photo throws here.
        return getProduct().getPreviewPhoto().getUrl();
    }

    public List<InfoTag> getInfoTags() {
        return getProduct().getValidInfoTags();
    }

    public boolean getHasInfoTags() {
        // Uses the validated tags, while the coupon lookups below scan the raw info tags.
        return !getProduct().getValidInfoTags().isEmpty();
    }

    public boolean getHasDiscountWithCode() {
        // Scans the raw info tags and returns true on the first coupon-discount tag. A missing
        // product or tag list gives false.
        if (getProduct() == null) return false;

        if (getProduct().getInfoTags() == null) return false;

        for (InfoTag tag : getProduct().getInfoTags()) {
            if (tag.isDiscountWithCoupon()) {
                return true;
            }
        }

        return false;
    }

    public InfoTag getDiscountInfoTag() {
        // There are three outcomes: null when there is no product or no tag list, the first
        // coupon-discount tag when one exists, or InfoTag.empty() when none matches. Callers must
        // handle both null and the empty tag.
        if (getProduct() == null) return null;

        if (getProduct().getInfoTags() == null) return null;

        for (InfoTag tag : getProduct().getInfoTags()) {
            if (tag.isDiscountWithCoupon()) {
                return tag;
            }
        }

        return InfoTag.empty();
    }

    public boolean isSellable() {
        return getProduct().isSellableOnline();
    }

    public static ProductListPresentationModel create(Context context, @NonNull Product product) {
        // Context overload. It resolves Prefs and Features from the context and otherwise builds
        // the same model as the overload below.
        return new AutoValue_ProductListPresentationModel(
            product,
            ProductPricePresentationModel.create(Prefs.getInstance(context), product),
            Features.get(context).hasFeature("different_price_in_store")
        );
    }

    /**
     * For callers that already hold Prefs and Features. The price model is built from prefs and
     * the same product, so both stay in step.
     */
    public static ProductListPresentationModel create(Prefs prefs, Features features, @NonNull Product product) {
        return new AutoValue_ProductListPresentationModel(
            product,
            ProductPricePresentationModel.create(prefs, product),
            features.hasFeature("different_price_in_store")
        );
    }

    public static TypeAdapter<ProductListPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductListPresentationModel.GsonTypeAdapter(gson);
    }

    public Variant getDefaultVariant() {
        // Delegates to the product, so a null default variant is passed through unchanged.
        return getProduct().getDefaultVariant();
    }
}
