/*
 * Declares the order value type read from server responses, with nullable details and primitive
 * amounts. Construction, JSON mapping and parcelling come from the generated AutoValue classes
 * reached through builder() and typeAdapter(). The concrete methods turn an order into display
 * text for a list row and into analytics data. getPurchase calls getAnalyticsProducts to fill a
 * purchase hit with one product per cart item.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;

import java.util.List;
import java.util.Map;

import lt.onea.android.app.R;

public abstract class Order implements Parcelable {

    /**
     * Presets id to 0, so any builder, and therefore empty(), starts with that id unless id() is
     * called again.
     */
    public static Builder builder() {
        return new $$AutoValue_Order.Builder()
                .id(0);
    }

    /**
     * Builds an order that has only the preset id set; every other property is left at whatever
     * the generated builder provides by default.
     */
    public static Order empty() {
        return builder().build();
    }

    /**
     * Does not use any order state. It only adds the given product to the caller's screen-view
     * builder.
     */
    public static void trackEvent(HitBuilders.ScreenViewBuilder tracker, Product product) {
        tracker.addProduct(product);
    }

    public static TypeAdapter<Order> typeAdapter(Gson gson) {
        return new $AutoValue_Order.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getNumber();

    @Nullable
    public abstract String getState();

    @Nullable
    public abstract List<String> getStates();

    @Nullable
    public abstract List<CartItem> getItems();

    @Nullable
    public abstract List<ServiceItem> getServices();

    @SerializedName("shipping_method")
    @Nullable
    public abstract ShippingMethod getShippingMethod();

    @SerializedName("payment_method")
    @Nullable
    public abstract PaymentMethod getPaymentMethod();

    @SerializedName("pickup_point")
    @Nullable
    public abstract PickUpPoint getPickupPoint();

    @SerializedName("delivery_time")
    @Nullable
    public abstract DeliveryTime getDeliveryTime();

    @SerializedName("shipping_address")
    @Nullable
    public abstract Address getShippingAddress();

    @SerializedName("billing_address")
    @Nullable
    public abstract Address getBillingAddress();

    @SerializedName("shipping_address_id")
    @Nullable
    public abstract Long getShippingAddressId();

    @SerializedName("billing_address_id")
    @Nullable
    public abstract Long getBillingAddressId();

    @Nullable
    public abstract Coupon getCoupon();

    @Nullable
    public abstract String getComment();

    @SerializedName("total_price")
    public abstract double getTotalPrice();

    @SerializedName("subtotal_items")
    public abstract double getSubtotalItems();

    @SerializedName("subtotal_services")
    public abstract double getSubtotalServices();

    @SerializedName("value_added_tax")
    public abstract double getValueAddedTax();

    @Nullable
    public abstract List<Invoice> getInvoices();

    @SerializedName("submitted_at")
    @Nullable
    public abstract String getSubmittedAt();

    @SerializedName("initiate_payment_url")
    @Nullable
    public abstract String getInitiatePaymentUrl();

    @SerializedName("payment_form_fields")
    @Nullable
    public abstract Map<String, String> getPaymentFormFields();

    /**
     * Joins a localized string resource, a space and the order number. A null number is
     * concatenated as the text "null".
     */
    public String getListTitle(Context context) {
        return ResourceUtils.getString(context, R.string.nb) + " " + getNumber();
    }

    public String getListDescription() {
        // Formats the submission time with the given pattern and joins it with the formatted
        // total. A time of 2020-01-02 10:30 with a total of 12.5 gives something like "2020.01.02
        // 10:30, " followed by the formatted currency.
        return Joiner.on(", ").join(TimeUtils.getDisplayServerDate(getSubmittedAt(), "yyyy.MM.dd HH:mm"),
                CurrencyUtils.formatCurrency(getTotalPrice()));
    }

    /**
     * One analytics product per cart item that has a product, with the item's quantity.
     */
    public List<Product> getAnalyticsProducts() {
        List<Product> products = new ArrayList<>();
        // A null items list gives an empty result, and items whose product is null are skipped.
        if (getItems() != null) {
            for (CartItem item : getItems()) {
                if (item.getProduct() != null) {
                    products.add(item.getProduct().toAnalyticsProduct(item.getQuantity()));
                }
            }
        }
        return products;
    }

    /**
     * The purchase hit: the order's products with the transaction's id and revenue.
     */
    public Map<String, String> getPurchase() {
        // The transaction id is the order id as text, so id 42 gives "42". The revenue is the
        // total price.
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder()
                .setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                        .setTransactionId(String.valueOf(getId()))
                        .setTransactionRevenue(getTotalPrice()));
        for (Product product : getAnalyticsProducts()) {
            builder.addProduct(product);
        }
        // Returns the hit parameters as a map, ready to be sent to an analytics tracker.
        return builder.build();
    }

    /**
     * Only id is exposed here; the generated builder supplies the other setters.
     */
    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Order build();
    }
}
