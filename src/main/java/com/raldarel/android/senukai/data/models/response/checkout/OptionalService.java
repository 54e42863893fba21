/*
 * Declares an extra service that can be attached to an order: a long id, an optional name, a
 * double price and an ordered flag. Instances come from the builder or from create, and Gson reads
 * and writes them through the adapter returned by typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OptionalService implements Parcelable {

    /**
     * Presets id 0, price 0 and ordered false, so only name is left unset unless the caller gives
     * one.
     */
    public static Builder builder() {
        return new $$AutoValue_OptionalService.Builder()
                .id(0)
                .price(0)
                .ordered(false);
    }

    /**
     * Shorthand that sets all four properties through the builder; a null name is passed on as is,
     * which the Nullable getter allows.
     */
    public static OptionalService create(long id, String name, double price, boolean ordered) {
        return builder()
                .id(id)
                .name(name)
                .price(price)
                .ordered(ordered)
                .build();
    }

    /**
     * Returns a new adapter on each call; register it with Gson so OptionalService JSON goes
     * through it.
     */
    public static TypeAdapter<OptionalService> typeAdapter(Gson gson) {
        return new $AutoValue_OptionalService.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public abstract double getPrice();

    public abstract boolean isOrdered();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder price(double price);

        public abstract Builder ordered(boolean ordered);

        public abstract OptionalService build();
    }
}
