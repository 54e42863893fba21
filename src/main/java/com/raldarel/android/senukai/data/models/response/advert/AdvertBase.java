/*
 * Describes the top-level advert payload as an immutable, Parcelable value with three optional
 * lists: slider items of ResourceItem, AdvertCategory entries and AdvertItemList entries.
 * Instances come from builder(), and typeAdapter supplies the Gson adapter that reads and writes
 * them.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AdvertBase implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_AdvertBase.Builder();
    }

    public static TypeAdapter<AdvertBase> typeAdapter(Gson gson) {
        return new $AutoValue_AdvertBase.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key is slider_items, while categories and lists use their property names unchanged.
     */
    @SerializedName("slider_items")
    @Nullable
    public abstract List<ResourceItem> getSliderItems();

    @Nullable
    public abstract List<AdvertCategory> getCategories();

    @Nullable
    public abstract List<AdvertItemList> getLists();

    public abstract static class Builder {
        public abstract Builder sliderItems(List<ResourceItem> sliderItems);

        public abstract Builder categories(List<AdvertCategory> categories);

        public abstract Builder lists(List<AdvertItemList> lists);

        public abstract AdvertBase build();
    }
}
