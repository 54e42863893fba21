/*
 * Declares Inventory, a Parcelable value for units of measure, minimum quantity, raw unit and
 * value, EAN list, GTIN and weight, with a builder, an empty() factory and a Gson adapter factory;
 * @SerializedName gives the snake_case JSON key for five properties.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Inventory implements Parcelable {

    /**
     * minQuantity, rawValue and weight are primitive doubles, so the builder presets them to 0; a
     * caller that never sets them gets 0 rather than an unset primitive.
     */
    public static Builder builder() {
        return new $$AutoValue_Inventory.Builder()
                .minQuantity(0)
                .rawValue(0)
                .weight(0);
    }

    /**
     * Builds straight from those presets, so the three doubles are 0 and nothing else is set.
     */
    public static Inventory empty() {
        return builder().build();
    }

    public static TypeAdapter<Inventory> typeAdapter(Gson gson) {
        return new $AutoValue_Inventory.GsonTypeAdapter(gson);
    }

    @SerializedName("unit_of_measurement")
    @Nullable
    public abstract String getUnit();

    @SerializedName("short_unit_of_measurement")
    @Nullable
    public abstract String getUnitAbbreviation();

    @SerializedName("minimum_quantity")
    public abstract double getMinQuantity();

    @SerializedName("raw_unit")
    @Nullable
    public abstract String getRawUnit();

    @SerializedName("raw_value")
    public abstract double getRawValue();

    @Nullable
    public abstract List<String> getEan();

    @Nullable
    public abstract String getGtin();

    public abstract double getWeight();

    public abstract static class Builder {
        public abstract Builder unit(String unit);

        public abstract Builder unitAbbreviation(String unitAbbreviation);

        public abstract Builder minQuantity(double minQuantity);

        public abstract Builder rawUnit(String rawUnit);

        public abstract Builder rawValue(double rawValue);

        public abstract Builder ean(List<String> ean);

        public abstract Builder gtin(String gtin);

        public abstract Builder weight(double weight);

        public abstract Inventory build();
    }
}
