/*
 * Groups a current catalog taxon with its parent and child taxa, any of which may be null.
 * Instances are built through a builder or read from JSON through the Gson adapter returned by
 * typeAdapter.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class CategoryInfo implements Parcelable {

    public static Builder builder() {
        // Unlike CatalogTaxon.builder(), this builder presets no property.
        return new $$AutoValue_CategoryInfo.Builder();
    }

    public static TypeAdapter<CategoryInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CategoryInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract CatalogTaxon getParent();

    @Nullable
    public abstract CatalogTaxon getCurrent();

    @Nullable
    public abstract List<CatalogTaxon> getChildren();

    public abstract static class Builder {
        public abstract Builder parent(CatalogTaxon parent);

        public abstract Builder current(CatalogTaxon current);

        public abstract Builder children(List<CatalogTaxon> children);

        public abstract CategoryInfo build();
    }
}
