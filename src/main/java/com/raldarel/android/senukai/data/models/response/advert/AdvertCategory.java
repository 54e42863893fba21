/*
 * Models one advert category with a name, colour, icon URL and nested AdvertCategoryContent, all
 * optional. Instances are built through builder(), and JSON goes through the adapter that
 * typeAdapter returns.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AdvertCategory implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_AdvertCategory.Builder();
    }

    public static AdvertCategory empty() {
        return builder().build();
    }

    public static TypeAdapter<AdvertCategory> typeAdapter(Gson gson) {
        return new $AutoValue_AdvertCategory.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String getName();

    /**
     * Maps to the JSON key colour, the same spelling Tag uses for its color property.
     */
    @SerializedName("colour")
    @Nullable
    public abstract String getColor();

    @SerializedName("icon_url")
    @Nullable
    public abstract String getIconUrl();

    @Nullable
    public abstract AdvertCategoryContent getContent();

    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder color(String color);

        public abstract Builder iconUrl(String iconUrl);

        public abstract Builder content(AdvertCategoryContent content);

        public abstract AdvertCategory build();
    }
}
