/*
 * Declares Category, a Parcelable value holding a list of catalog taxons, with a static builder
 * and a Gson adapter factory that return the $$AutoValue_Category and $AutoValue_Category
 * implementations.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.List;

public abstract class Category implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Category.Builder();
    }

    public static TypeAdapter<Category> typeAdapter(Gson gson) {
        return new $AutoValue_Category.GsonTypeAdapter(gson);
    }

    public abstract List<CatalogTaxon> getPath();

    public abstract static class Builder {
        public abstract Builder path(List<CatalogTaxon> path);

        public abstract Category build();
    }
}
