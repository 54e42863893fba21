/*
 * Describes an immutable catalog taxon whose values come from a builder or from JSON through the
 * Gson adapter that typeAdapter returns. The SerializedName annotations name the JSON keys for the
 * product count, the leaf flag and the two timestamps.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CatalogTaxon implements Parcelable {

    /**
     * Presets id 0, productCount 0 and leaf false, and leaves title, rank and both timestamps
     * unset.
     */
    public static Builder builder() {
        return new $$AutoValue_CatalogTaxon.Builder()
                .id(0)
                .productCount(0)
                .leaf(false);
    }

    /**
     * Builds a taxon that holds only the defaults set in builder().
     */
    public static CatalogTaxon empty() {
        return builder().build();
    }

    public static TypeAdapter<CatalogTaxon> typeAdapter(Gson gson) {
        return new $AutoValue_CatalogTaxon.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getTitle();

    @SerializedName("products_count")
    public abstract int getProductCount();

    @SerializedName("leaf?")
    public abstract boolean isLeaf();

    /**
     * Boxed so that an absent rank can be null rather than a number.
     */
    @Nullable
    public abstract Integer getRank();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder title(String title);

        public abstract Builder productCount(int productCount);

        public abstract Builder leaf(boolean leaf);

        public abstract Builder rank(Integer rank);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract CatalogTaxon build();
    }
}
