/*
 * Models a checkout shipping method that is read from JSON through the Gson adapter and passed as
 * a Parcelable. The builder defaults id to 0 and available to true, so empty() gives an available
 * method with no identifier. getShippingMethodIdentifier turns the free-form identifier string
 * into a ShippingMethodIdentifier constant.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ShippingMethod implements Parcelable {
    public static Builder builder() {
        return new $$AutoValue_ShippingMethod.Builder()
                .id(0)
                .available(true);
    }

    public static ShippingMethod empty() {
        return builder().build();
    }

    public static TypeAdapter<ShippingMethod> typeAdapter(Gson gson) {
        return new $AutoValue_ShippingMethod.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getIdentifier();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    /**
     * True unless the JSON or the caller sets it to false, because builder() defaults it to true.
     */
    public abstract boolean isAvailable();

    @SerializedName("mobile_image_url")
    @Nullable
    public abstract String getMobileImageUrl();

    /**
     * Maps the identifier to the enum constant with exactly the same name, case included. A null
     * identifier, or a string with no matching constant (for which valueOf throws
     * IllegalArgumentException), gives UNKNOWN instead of throwing.
     */
    public ShippingMethodIdentifier getShippingMethodIdentifier() {
        if (getIdentifier() == null) {
            return ShippingMethodIdentifier.UNKNOWN;
        }
        try {
            return ShippingMethodIdentifier.valueOf(getIdentifier());
        } catch (IllegalArgumentException e) {
            return ShippingMethodIdentifier.UNKNOWN;
        }
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder identifier(String identifier);

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract Builder available(boolean available);

        public abstract Builder mobileImageUrl(String mobileImageUrl);

        public abstract ShippingMethod build();
    }
}
