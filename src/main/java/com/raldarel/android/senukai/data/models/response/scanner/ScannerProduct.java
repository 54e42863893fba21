/*
 * Turns the online and retail lookups of a scan into what a result view shows: a title, an image,
 * an action state, store details and two formatted prices with their label and colour resources.
 * Retail data counts for the title, the found test and the store price only when the RetailProduct
 * passes isOk. The store name, address and stock need only a non-null RetailProduct. When a part
 * is missing, the string getters return "" or null rather than failing.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import lt.onea.android.app.R;

/**
 * What a scanned code found: the shop's product, the store's stock of it, both or neither. The
 * primary price is the online one, the secondary the store's.
 */
public abstract class ScannerProduct implements Parcelable {

    /**
     * Either argument may be null; create(null, null) gives a product for which isProductFound is
     * false.
     */
    public static ScannerProduct create(@Nullable Product onlineProduct, @Nullable RetailProduct retailProduct) {
        return new AutoValue_ScannerProduct(onlineProduct, retailProduct);
    }

    @Nullable
    public abstract Product getOnlineProduct();

    @Nullable
    public abstract RetailProduct getRetailProduct();

    public boolean hasOnlineProduct() {
        return getOnlineProduct() != null;
    }

    public boolean hasRetailProduct() {
        return getRetailProduct() != null;
    }

    public boolean hasRetailInfo() {
        return hasRetailProduct() && getRetailProduct().isOk();
    }

    /**
     * An online product alone makes this true, even when the retail lookup is absent or not ok.
     */
    public boolean isProductFound() {
        return hasOnlineProduct() || hasRetailInfo();
    }

    @NonNull
    public String getTitle() {
        // A null online name falls through to the retail name, which is used only when the retail
        // info is ok. With neither, the title is "".
        if (hasOnlineProduct() && getOnlineProduct().getName() != null) {
            return getOnlineProduct().getName();
        }
        return hasRetailInfo() ? getRetailProduct().getName() : "";
    }

    @Nullable
    public String getImageUrl() {
        // Only the online product supplies an image, so a retail-only result has no URL.
        return hasOnlineProduct() ? getOnlineProduct().getPreviewPhoto().getUrl() : null;
    }

    /**
     * "found" for a product sold online, "found.not.sellable" for one that is not, else "not.found".
     */
    public String getActionState() {
        if (!hasOnlineProduct()) {
            return "not.found";
        }
        return getOnlineProduct().isSellableOnline() ? "found" : "found.not.sellable";
    }

    public String getRetailName() {
        return hasRetailProduct() ? getRetailProduct().getRetailName() : "";
    }

    public String getRetailAddress() {
        return hasRetailProduct() ? getRetailProduct().getRetailAddress() : "";
    }

    public String getRetailStock() {
        return hasRetailProduct() ? getRetailProduct().getRetailStock() : "";
    }

    @Nullable
    public String getPrimaryPrice() {
        // An online product without a default variant also gives null here.
        return hasOnlineProduct() && getOnlineProduct().hasDefaultVariant()
                ? CurrencyUtils.formatCurrency(getOnlineProduct().getActivePrice())
                : null;
    }

    @StringRes
    public int getPrimaryPriceLabel() {
        return R.string.scanner_price_online;
    }

    @ColorRes
    public int getPrimaryPriceColor() {
        return R.color.text_dark;
    }

    @ColorRes
    public int getPrimaryPriceLabelBackgroundColor() {
        return R.color.gainsboro;
    }

    @Nullable
    public String getSecondaryPrice() {
        // Needs retail info that is ok and a non-null price, otherwise the result is null. For
        // example, a retail product that fails isOk shows no store price even if it carries one.
        return hasRetailInfo() && getRetailProduct().getPrice() != null
                ? CurrencyUtils.formatCurrency(getRetailProduct().getPrice())
                : null;
    }

    @StringRes
    public int getSecondaryPriceLabel() {
        return R.string.scanner_price_store;
    }

    @ColorRes
    public int getSecondaryPriceColor() {
        return R.color.venetian_red;
    }

    @ColorRes
    public int getSecondaryPriceLabelBackgroundColor() {
        return R.color.very_light_gray;
    }
}
