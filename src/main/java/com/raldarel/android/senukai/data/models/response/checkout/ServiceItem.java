/*
 * Declares one service line of an order: id, optional name, quantity, a double price, an image URL
 * and two timestamp strings. Instances come from a builder that presets the numeric fields to 0,
 * and Gson reads and writes them through the adapter returned by typeAdapter. SerializedName
 * annotations give the JSON names that differ from the Java property names.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ServiceItem implements Parcelable {

    /**
     * Presets id, quantity and price to 0; name, imageUrl and the two timestamps get no preset
     * here.
     */
    public static Builder builder() {
        return new $$AutoValue_ServiceItem.Builder()
                .id(0)
                .quantity(0)
                .price(0);
    }

    /**
     * Each call returns a new adapter bound to the given Gson instance.
     */
    public static TypeAdapter<ServiceItem> typeAdapter(Gson gson) {
        return new $AutoValue_ServiceItem.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public abstract int getQuantity();

    public abstract double getPrice();

    /**
     * Declares mobile_image_url as this property's JSON name, so the key differs from the Java
     * name imageUrl.
     */
    @SerializedName("mobile_image_url")
    @Nullable
    public abstract String getImageUrl();

    /**
     * Timestamps stay plain strings; no date parsing happens in this type.
     */
    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder quantity(int quantity);

        public abstract Builder price(double price);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract ServiceItem build();
    }
}
