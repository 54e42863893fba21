/*
 * Declares the data type that wraps a list of promotion filters. It is read from JSON through
 * typeAdapter(gson) or built with builder().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PromotionFilterList implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_PromotionFilterList.Builder();
    }

    public static TypeAdapter<PromotionFilterList> typeAdapter(Gson gson) {
        return new $AutoValue_PromotionFilterList.GsonTypeAdapter(gson);
    }

    /**
     * The JSON field is named "categories", but the getter and builder method are named filters.
     * Renaming this key would break the mapping to the response.
     */
    @SerializedName("categories")
    public abstract List<PromotionFilter> getFilters();

    public abstract static class Builder {
        public abstract Builder filters(List<PromotionFilter> filters);

        public abstract PromotionFilterList build();
    }
}
