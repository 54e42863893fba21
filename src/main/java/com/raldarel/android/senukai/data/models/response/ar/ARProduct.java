/*
 * Immutable AR product model with Parcelable support, a builder and a factory for its Gson
 * adapter. builder() presets id to 0, so empty() returns a product whose isEmpty() is true. Any
 * other id marks a real product.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ARProduct implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ARProduct.Builder()
                .id(0);
    }

    public static ARProduct empty() {
        return builder().build();
    }

    public static TypeAdapter<ARProduct> typeAdapter(Gson gson) {
        return new $AutoValue_ARProduct.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getPhoto();

    /**
     * The JSON key is "sfb", not a name derived from the getter.
     */
    @SerializedName("sfb")
    @Nullable
    public abstract String getRenderableUrl();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * Id 0 is the marker for "no product", so a real product must never use id 0.
     */
    public boolean isEmpty() {
        return getId() == 0;
    }

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder photo(String photo);

        public abstract Builder renderableUrl(String renderableUrl);

        public abstract Builder updatedAt(String updatedAt);

        public abstract ARProduct build();
    }
}
