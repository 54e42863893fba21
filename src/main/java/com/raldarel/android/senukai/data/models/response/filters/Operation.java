/*
 * Represents an operation made of a category id, a free-text query, an optional category key/value
 * pair and a Filters set, assembled through the nested Builder. builder() seeds filters with an
 * ArrayList-backed Filters, so build works even when no filters are given. The category, query and
 * empty factories each start from that builder. withFilters copies the current values through
 * toBuilder and swaps only the filters.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

public abstract class Operation implements Parcelable {

    @Nullable
    public abstract Long getCategoryId();


    @Nullable
    public abstract String getQuery();

    @Nullable
    public abstract String getCategoryKey();

    @Nullable
    public abstract String getCategoryValue();

    public abstract Filters getFilters();

    public abstract Operation.Builder toBuilder();


    public static Operation.Builder builder() {
        return new $$AutoValue_Operation.Builder()
                .filters(Filters.create(new ArrayList<>()));
    }

    public Operation withFilters(Filters filters) {
        return toBuilder().filters(filters).build();
    }

    public static Operation category(Long categoryId) {
        return builder()
                .categoryId(categoryId)
                .build();
    }

    /**
     * Replaces the seeded filters with Filters.empty(), which is built from Collections.emptyList
     * rather than the ArrayList that builder() supplies.
     */
    public static Operation empty() {
        return builder()
                .filters(Filters.empty())
                .build();
    }

    public static Operation query(String query) {
        Operation.Builder builder = builder()
                .query(query);
        return builder.build();
    }

    public static TypeAdapter<Operation> typeAdapter(Gson gson) {
        return new $AutoValue_Operation.GsonTypeAdapter(gson);
    }

    /**
     * Returns null unless both key and value are present, so a half-set category yields no pair.
     */
    public Pair<String, String> getCategoryQuery() {
        if (getCategoryKey() == null || getCategoryValue() == null) {
            return null;
        }
        return Pair.create(getCategoryKey(), getCategoryValue());
    }

    public static abstract class Builder {

        public abstract Builder categoryId(Long categoryId);

        public abstract Builder categoryKey(String categoryKey);

        public abstract Builder categoryValue(String categoryValue);

        public abstract Builder filters(Filters filters);

        public abstract Builder query(String query);

        public abstract Operation build();
    }

}
