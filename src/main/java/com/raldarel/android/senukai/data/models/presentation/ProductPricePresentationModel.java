/*
 * Turns a product's default variant into formatted price strings, and also holds the login flag
 * read from Prefs when the model was made. A discount counts only when the default variant's
 * discount amount is positive. That flag picks between the product's discount price and its full
 * price in getMainPrice and getRawPricePerUnit. A missing variant or inventory gives a zero price,
 * an empty unit string or a large fallback value.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Prefs;

@AutoValue
public abstract class ProductPricePresentationModel implements Parcelable {
    /**
     * Reads isLoggedIn from prefs once at creation, and the result is stored as a property.
     */
    public static ProductPricePresentationModel create(Prefs prefs, @NonNull Product product) {
        return new AutoValue_ProductPricePresentationModel(product, prefs.isLoggedIn());
    }

    public static ProductPricePresentationModel empty() {
        return new AutoValue_ProductPricePresentationModel(Product.empty(), false);
    }

    public static TypeAdapter<ProductPricePresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductPricePresentationModel.GsonTypeAdapter(gson);
    }

    public abstract Product getProduct();

    public abstract boolean isLoggedIn();

    public Variant getDefaultVariant() {
        return getProduct().getDefaultVariant();
    }

    /**
     * The savings text comes straight from the variant, with "0%" when the variant or its savings
     * are missing.
     */
    public String getDiscountPercent() {
        return getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getSavings() != null
                ? getProduct().getDefaultVariant().getSavings()
                : "0%";
    }

    /**
     * Example: with a discount amount of 5, the product's discount price is formatted. With an
     * amount of 0, the full price is formatted instead.
     */
    public String getMainPrice() {
        if (getProduct().getDefaultVariant() == null) {
            return CurrencyUtils.formatCurrency(0);
        } else {
            double price = getHasDiscount()
                    ? getProduct().getDiscountPrice()
                    : getProduct().getFullPrice();
            return CurrencyUtils.formatCurrency(price);
        }
    }

    /**
     * The discount amount is negated before it is formatted, so a discount of 5 is shown as the
     * rounded form of -5.
     */
    public String getRoundedDiscountAmount() {
        double discountAmount = getProduct().getDefaultVariant() != null
                ? -getProduct().getDefaultVariant().getDiscountAmount()
                : 0;
        return CurrencyUtils.formatRoundedCurrency(discountAmount);
    }

    /**
     * The shown price is divided by the inventory raw value. For example, a price of 10 with a raw
     * value of 0.5 formats as 20.
     */
    public String getRawPricePerUnit() {
        if (getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getInventory() != null) {
            double raw = getHasDiscount()
                    ? getProduct().getDiscountPrice()
                    : getProduct().getFullPrice();
            raw = raw / getProduct().getDefaultVariant().getInventory().getRawValue();
            return CurrencyUtils.formatCurrency(raw);
        }
        // With no variant or inventory, Integer.MAX_VALUE is formatted as the price.
        return CurrencyUtils.formatCurrency(Integer.MAX_VALUE);
    }

    public String getFullPrice() {
        return CurrencyUtils.formatCurrency(getProduct().getFullPrice());
    }

    public String getUnitOfMeasurement() {
        if (getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getInventory() != null) {
            return getProduct().getDefaultVariant().getInventory().getUnit();
        }
        return "";
    }

    public String getRawUnitOfMeasurement() {
        if (getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getInventory() != null) {
            return getProduct().getDefaultVariant().getInventory().getRawUnit();
        }
        return "";
    }

    /**
     * Strictly greater than zero, so a zero or negative amount means no discount.
     */
    public boolean getHasDiscount() {
        return getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getDiscountAmount() > 0;
    }

    /**
     * False when there is no default variant, otherwise the variant's online-sellable flag.
     */
    public boolean isSellable() {
        return getDefaultVariant() != null && getDefaultVariant().getIsSellableOnline();
    }

    /**
     * Needs a raw unit, and a raw value that differs from 1 by more than 0.001. For example, 0.5
     * gives true, while 1.0005 gives false, so the per-unit price is not shown for a value of
     * about 1.
     */
    public boolean getHasRawValue() {
        return getProduct().getDefaultVariant() != null && getProduct().getDefaultVariant().getInventory() != null
                && getProduct().getDefaultVariant().getInventory().getRawUnit() != null
                && Math.abs(getProduct().getDefaultVariant().getInventory().getRawValue() - 1) > 0.001;
    }
}
