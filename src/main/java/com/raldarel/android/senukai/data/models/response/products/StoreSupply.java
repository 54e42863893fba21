/*
 * Describes a physical store where a product is available, with its contact details, coordinates
 * and a low-stock flag, read from JSON through the Gson adapter. The text fields are nullable,
 * while the id, the coordinates and the stock flag are primitives.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.Joiner;

@AutoValue
public abstract class StoreSupply implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getAddress();

    @Nullable
    public abstract String getCity();

    @Nullable
    public abstract String getUrl();

    @Nullable
    @SerializedName("phone_number")
    public abstract String getPhoneNumber();

    public abstract double getLatitude();

    public abstract double getLongitude();

    @SerializedName("low_stock")
    public abstract boolean isLowStock();

    /**
     * AutoValue requires every non-nullable property to be set before build, so the primitives get
     * defaults here. The coordinates therefore default to 0.0, 0.0 rather than to an absent
     * location.
     */
    public static Builder builder() {
        return new AutoValue_StoreSupply.Builder()
                .id(0L)
                .lowStock(false)
                .latitude(0.0)
                .longitude(0.0);
    }

    /**
     * Joins the address and the city with ", ", so "Street 1" and "Town" give "Street 1, Town".
     */
    public String getFormatedAddress() {
        return Joiner
                .on(", ")
                .join(getAddress(), getCity());
    }

    public static TypeAdapter<StoreSupply> typeAdapter(Gson gson) {
        return new AutoValue_StoreSupply.GsonTypeAdapter(gson);
    }

    public static StoreSupply empty() {
        return builder().build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);
        public abstract Builder name(String name);
        public abstract Builder address(String address);
        public abstract Builder city(String city);
        public abstract Builder url(String url);
        public abstract Builder phoneNumber(String phoneNumber);
        public abstract Builder latitude(double latitude);
        public abstract Builder longitude(double longitude);
        public abstract Builder lowStock(boolean lowStock);
        public abstract StoreSupply build();
    }
}
