/*
 * Mutable Parcelable wrapper around one Order that turns it into display strings for an order
 * details screen: prices, services, item count, shipping and payment blocks, and a date-and-number
 * header. getOrder substitutes Order.empty() when no order is set, so most accessors still work on
 * an empty model. getShippingInfo and getPaymentInfo read the field directly and return an empty
 * string instead. Several formatters need a Context to resolve string and plural resources, and
 * only the order itself is parcelled.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class OrderDetailsPresentationModel implements Parcelable {

    /**
     * Public and nullable. Code that reads the field directly must check for null, while getOrder
     * does this for its callers.
     */
    @Nullable
    public Order order;

    public static OrderDetailsPresentationModel empty() {
        return new OrderDetailsPresentationModel();
    }

    public static OrderDetailsPresentationModel create(Order order) {
        OrderDetailsPresentationModel orderDetailsPresentationModel = new OrderDetailsPresentationModel();
        orderDetailsPresentationModel.setOrder(order);
        return orderDetailsPresentationModel;
    }

    public OrderDetailsPresentationModel() {
    }

    // region Fields
    @NonNull
    public Order getOrder() {
        // Falls back to Order.empty() whenever the field is null, so callers can chain getters
        // without null checks.
        return order != null ? order : Order.empty();
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
    }

    public List<Invoice> getInvoices() {
        // A null invoice list becomes an empty list.
        return getOrder().getInvoices() != null
            ? getOrder().getInvoices()
            : Collections.emptyList();
    }

    public long getOrderId() {
        return getOrder().getId();
    }

    public String getState() {
        return getOrder().getState();
    }

    public String getTotalPriceFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getTotalPrice());
    }

    public String getSubtotalPriceFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getSubtotalItems());
    }

    public String getVatFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getValueAddedTax());
    }

    public String getPaymentUrl() {
        return getOrder().getInitiatePaymentUrl();
    }

    public List<String> getStates() {
        return getOrder().getStates() != null ? getOrder().getStates() : Collections.emptyList();
    }

    // endregion

    // region Bool

    public boolean isWaitingForPayment() {
        // True only when the state is not exactly "canceled" and the payment URL has
        // non-whitespace text. For example, state "new" with URL " " gives false. A null state
        // passes the first test.
        String extra = getPaymentUrl();
        return !"canceled".equals(getState())
            && extra != null && extra.trim().length() > 0;
    }

    // endregion

    // region Formatters


    @NonNull
    public List<Pair<String, String>> getServices(Context context) {
        List<Pair<String, String>> items;
        // There are three cases. A non-empty service list gives one row per service with its
        // formatted price. With no list but a nonzero services subtotal, there is a single
        // "additional services" row. Otherwise the result is an immutable empty list, which
        // callers must not add to.
        if (getOrder().getServices() != null && getOrder().getServices().size() > 0) {

            int size = getOrder().getServices().size();
            items = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                ServiceItem item = getOrder().getServices().get(i);
                items.add(new Pair<>(item.getName(), CurrencyUtils.formatCurrency(item.getPrice())));
            }

        } else if (getOrder().getSubtotalServices() != 0) {
            // The generic row is used when the services subtotal is known but no per-service
            // breakdown is present.
            items = new ArrayList<>();
            items.add(new Pair<>(
                context.getString(R.string.additional_services), CurrencyUtils.formatCurrency(getOrder().getSubtotalServices())
            ));
        } else {
            items = Collections.emptyList();
        }
        return items;
    }

    private int getItemCount() {
        List<CartItem> items = getOrder().getItems();
        // Orders without an item list count as zero items.
        return items != null ? items.size() : 0;
    }

    public String getProductsInfoFormatted(Context context) {
        int itemCount = getItemCount();
        // With, for example, 3 items, the plural resource for 3 is wrapped in parentheses. With 0
        // items the builder stays empty and the label is followed directly by the colon.
        StringBuilder itemsPlural = itemCount > 0
            ? new StringBuilder(" (")
            .append(context.getResources().getQuantityString(R.plurals.items, itemCount, itemCount))
            .append(")")
            : new StringBuilder();

        // Concatenating the StringBuilder with + uses its toString, and the amount shown is the
        // items subtotal, not the order total.
        return ResourceUtils.getString(context, R.string.total)
            + itemsPlural
            + ": "
            + CurrencyUtils.formatCurrency(getOrder().getSubtotalItems());
    }

    public String getShippingInfo() {
        // Reads the raw field, so a model without an order returns an empty string instead of
        // formatting Order.empty().
        if (order == null) return "";

        ShippingMethod shippingMethod = order.getShippingMethod();
        DeliveryTime deliveryTime = order.getDeliveryTime();
        if (shippingMethod == null) {
            // Without a shipping method there is nothing to show, not even a name.
            return "";
        }
        String deliveryData = shippingMethod.getName();

        // Null when the order has no delivery time. Only the courier cases use it.
        String deliveryTimeStr = deliveryTime != null ? deliveryTime.getInterval() : null;

        // A null identifier skips the switch, which would otherwise throw, and leaves just the
        // shipping method name. Identifiers not listed below do the same.
        if (shippingMethod.getShippingMethodIdentifier() != null) {
            switch (shippingMethod.getShippingMethodIdentifier()) {
                case COLLECT_IN_STORE:
                    PickUpPoint pickUpPoint = order.getPickupPoint();
                    if (pickUpPoint != null) {
                        // Store pickup shows the method name, a blank line, then the formatted
                        // pickup point. Without a pickup point, only the name is shown.
                        deliveryData = Joiner.on("\n\n")
                                            .join(
                                                deliveryData,
                                                pickUpPoint.getFormatted()
                                            );
                    }
                    break;
                case PARCEL_TERMINAL:
                    pickUpPoint = order.getPickupPoint();
                    if (pickUpPoint != null) {
                        // Parcel terminal shows the method name, a blank line, then the point's
                        // formatted text and its provider on consecutive lines.
                        deliveryData = Joiner.on("\n\n")
                                            .join(
                                                deliveryData,
                                                Joiner.on("\n").join(
                                                    pickUpPoint.getFormatted(),
                                                    pickUpPoint.getProvider()
                                                )
                                            );
                    }
                    break;
                case SAME_DAY_COURIER:
                case NEXT_DAY_COURIER:
                case COURIER:
                    // All three courier kinds show the method name, the shipping address and the
                    // delivery interval, separated by blank lines. Without a shipping address,
                    // only the name is shown.
                    Address address = order.getShippingAddress();
                    if (address != null) {
                        deliveryData = Joiner.on("\n\n")
                                            .join(
                                                deliveryData,
                                                address.getFormatted(),
                                                deliveryTimeStr
                                            );
                    }
                    break;
            }
        }

        return deliveryData;
    }

    public String getPaymentInfo() {
        if (order == null) return "";

        Address address = order.getBillingAddress();
        PaymentMethod paymentMethod = order.getPaymentMethod();
        // Billing address and payment method name are separated by a blank line. Either missing
        // part becomes an empty string.
        return Joiner.on("\n\n")
                     .join(
                         address != null ? address.getFormatted() : "",
                         paymentMethod != null ? paymentMethod.getName() : ""
                     );
    }

    public String getOrderInfoFormatted(Context context) {
        // The header is the submission time formatted as yyyy.MM.dd HH:mm by TimeUtils, then the
        // nb label and the order number, separated by spaces.
        return TimeUtils.getDisplayServerDate(getOrder().getSubmittedAt(), "yyyy.MM.dd HH:mm")
            + " "
            + ResourceUtils.getString(context, R.string.nb)
            + " "
            + getOrder().getNumber();
    }

    public ArrayList<CartItem> getItemList() {
        List<CartItem> items = getOrder().getItems();
        // Returns the order's own list, not a copy, so changes to it affect the order. Returns a
        // new empty ArrayList when the order has none.
        return items != null ? (ArrayList<CartItem>) items : new ArrayList<>();
    }

    // endregion

    // region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the order. A null order round-trips as null.
        dest.writeParcelable(this.order, flags);
    }

    public OrderDetailsPresentationModel(Parcel in) {
        // Uses Order's class loader so the Parcelable order can be recreated.
        this.order = in.readParcelable(Order.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderDetailsPresentationModel> CREATOR = new Parcelable.Creator<OrderDetailsPresentationModel>() {
        @Override
        public OrderDetailsPresentationModel createFromParcel(Parcel source) {
            return new OrderDetailsPresentationModel(source);
        }

        @Override
        public OrderDetailsPresentationModel[] newArray(int size) {
            return new OrderDetailsPresentationModel[size];
        }
    };

    // endregion
}
