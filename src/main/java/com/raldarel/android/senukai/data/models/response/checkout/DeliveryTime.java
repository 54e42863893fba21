/*
 * Declares a delivery time as a long id plus an optional interval string, with a builder that
 * presets id to 0, a Gson adapter factory and a Parcelable creator.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryTime implements Parcelable {

    /**
     * Raw-typed alias for the concrete class's creator, so code can reach it through DeliveryTime.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_DeliveryTime.CREATOR;

    public static Builder builder() {
        // Presets id to 0, so a builder whose id is never set still carries 0.
        return new $$AutoValue_DeliveryTime.Builder()
                .id(0);
    }

    public static TypeAdapter<DeliveryTime> typeAdapter(Gson gson) {
        return new $AutoValue_DeliveryTime.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getInterval();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder interval(String interval);

        public abstract DeliveryTime build();
    }
}
