/*
 * Immutable view model for a list of orders. The builder always starts from an empty list, so both
 * empty() and create() produce a model whose list is set.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class OrdersPresentationModel implements Parcelable {

    public static OrdersPresentationModel empty() {
        return builder().build();
    }

    /**
     * orders must be non-null. The builder setter rejects null for this non-nullable property.
     */
    public static OrdersPresentationModel create(List<Order> orders) {
        return builder()
            .orders(orders)
            .build();
    }

    public abstract List<Order> getOrders();

    // region validated

    public boolean hasData() {
        // Safe without a null check because builder() presets an empty list.
        return getOrders().size() > 0;
    }

    // endregion validated

    // region Builder

    public static Builder builder() {
        // Presetting an empty list lets empty() call build() with nothing else set. Without it,
        // build() would fail on the missing required property.
        return new AutoValue_OrdersPresentationModel.Builder()
            .orders(Collections.emptyList());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder orders(List<Order> orders);

        public abstract OrdersPresentationModel build();
    }

    // endregion Builder

    // region Adapter

    public static TypeAdapter<OrdersPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_OrdersPresentationModel.GsonTypeAdapter(gson);
    }

    // endregion Adapter
}
