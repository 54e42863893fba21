/*
 * A single search suggestion read from JSON, with object_id and object_type mapped through
 * SerializedName. getType derives a category or item kind from the object type string, and
 * from(SearchHistory) rebuilds a suggestion from a saved history entry.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Suggestion implements Parcelable {

    /**
     * Compared with equals against object_type to choose TYPE_CATEGORY, so the match is exact and
     * case-sensitive.
     */
    private static final String OBJECT_TYPE_CATEGORY = "Category";

    public static final int TYPE_CATEGORY = 1;

    public static final int TYPE_ITEM = 2;

    @Nullable
    public abstract String getSuggestion();

    @Nullable
    public abstract String getParent();

    @Nullable
    @SerializedName("object_id")
    public abstract Long getObjectId();

    @Nullable
    @SerializedName("object_type")
    public abstract String getObjectType();

    @Type
    public int getType() {
        // The constant is the receiver, so a null object type returns TYPE_ITEM instead of
        // throwing. Example: "Category" gives 1, while "Product" or null gives 2.
        if (OBJECT_TYPE_CATEGORY.equals(getObjectType())) {
            return TYPE_CATEGORY;
        }
        return TYPE_ITEM;
    }

    @Nullable
    public abstract String getKey();

    @Nullable
    public abstract String getValue();

    public static Builder builder() {
        return new AutoValue_Suggestion.Builder();
    }

    public static TypeAdapter<Suggestion> typeAdapter(Gson gson) {
        return new AutoValue_Suggestion.GsonTypeAdapter(gson);
    }

    /**
     * With SOURCE retention this only lets lint restrict annotated ints to the two constants;
     * nothing of it exists at runtime.
     */
    @IntDef({TYPE_CATEGORY, TYPE_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    public static Suggestion from(SearchHistory history) {
        // objectType is never set, because SearchHistory does not store it. A suggestion rebuilt
        // this way therefore reports getType() as TYPE_ITEM.
        return builder()
            .suggestion(history.getQuery())
            .parent(history.getQueryInfo())
            .objectId(history.getQueryId())
            .key(history.getCategoryKey())
            .value(history.getCategoryValue())
            .build();
    }

    public abstract static class Builder {
        public abstract Builder suggestion(String suggestion);
        public abstract Builder parent(String parent);
        public abstract Builder objectId(Long objectId);
        public abstract Builder objectType(String objectType);
        public abstract Builder key(String key);
        public abstract Builder value(String value);

        public abstract Suggestion build();
    }
}
