/*
 * Describes a header with an optional resource, color, icon URL, name and image URL, built through
 * its Builder or read from JSON via the Gson type adapter. getResourceItem turns it into a
 * ResourceItem for code that works with those.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Header implements Parcelable {
    @Nullable
    public abstract Resource getResource();

    @Nullable
    public abstract String getColor();

    @Nullable
    public abstract String getIconUrl();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getImageUrl();

    public static Builder builder() {
        return new $$AutoValue_Header.Builder();
    }

    public static TypeAdapter<Header> typeAdapter(Gson gson) {
        return new $AutoValue_Header.GsonTypeAdapter(gson);
    }

    /**
     * Builds through the builder without setting any property.
     */
    public static Header empty() {
        return builder().build();
    }

    /**
     * Copies only the resource, name and image URL; color and icon URL are not carried over, and
     * the item's size is left unset.
     */
    public ResourceItem getResourceItem() {
        return ResourceItem.builder()
                .resource(getResource())
                .name(getName())
                .imageUrl(getImageUrl())
                .build();
    }

    public abstract static class Builder {
        public abstract Builder resource(Resource resource);

        public abstract Builder color(String color);

        public abstract Builder iconUrl(String iconUrl);

        public abstract Builder name(String name);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Header build();
    }
}
