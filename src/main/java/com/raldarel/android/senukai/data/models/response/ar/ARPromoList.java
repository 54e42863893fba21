/*
 * Holds the list of AR promos carried under the JSON key "ar_objects". empty() calls build()
 * without setting any promos. getPromos() is @Nullable, so callers must check it before iterating.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ARPromoList implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ARPromoList.Builder();
    }

    public static ARPromoList empty() {
        return builder().build();
    }

    public static TypeAdapter<ARPromoList> typeAdapter(Gson gson) {
        return new $AutoValue_ARPromoList.GsonTypeAdapter(gson);
    }

    /**
     * This key must match the literal used by the adapter in $AutoValue_ARPromoList; the two must
     * change together.
     */
    @SerializedName("ar_objects")
    @Nullable
    public abstract List<ARPromo> getPromos();

    public abstract static class Builder {
        public abstract Builder promos(List<ARPromo> promos);

        public abstract ARPromoList build();
    }
}
