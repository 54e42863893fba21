/*
 * Declares the data type for a displayable resource entry. It holds an optional resource
 * reference, name, image URL and size. empty() builds one with nothing set, and typeAdapter(gson)
 * reads one from JSON.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ResourceItem implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ResourceItem.Builder();
    }

    public static ResourceItem empty() {
        return builder().build();
    }

    public static TypeAdapter<ResourceItem> typeAdapter(Gson gson) {
        return new $AutoValue_ResourceItem.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract Resource getResource();

    @Nullable
    public abstract String getName();

    /**
     * The JSON key is "image_url", not the getter-derived name.
     */
    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @Nullable
    public abstract String getSize();

    public abstract static class Builder {
        public abstract Builder resource(Resource resource);

        public abstract Builder name(String name);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder size(String size);

        public abstract ResourceItem build();
    }
}
