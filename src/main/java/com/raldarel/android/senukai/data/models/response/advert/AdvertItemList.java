/*
 * Declares the data type for a named list of advert items that may carry a resource reference.
 * Instances come from builder() or, for JSON, from the adapter returned by typeAdapter(gson);
 * callers then read them through the three nullable getters.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AdvertItemList implements Parcelable {

    /**
     * No property is preset here, unlike the PromotionFilter and Resource builders. Whatever the
     * caller leaves out stays unset on the returned builder.
     */
    public static Builder builder() {
        return new $$AutoValue_AdvertItemList.Builder();
    }

    public static TypeAdapter<AdvertItemList> typeAdapter(Gson gson) {
        return new $AutoValue_AdvertItemList.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract Resource getResource();

    @Nullable
    public abstract List<AdvertItem> getItems();

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder resource(Resource resource);

        public abstract Builder items(List<AdvertItem> items);

        public abstract AdvertItemList build();
    }
}
