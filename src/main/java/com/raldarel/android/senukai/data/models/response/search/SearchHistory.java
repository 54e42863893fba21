/*
 * A stored search record. It holds what was searched (query, an info line, an object id, a
 * category key and value), when it was searched, a count and an optional id. from(Suggestion,
 * type) fills everything except id and count and stamps the current time, and Suggestion.from maps
 * the record back. Every field is nullable.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SearchHistory implements Parcelable {

    /**
     * Values meant for getType. from(...) stores whatever int the caller passes, without checking
     * it against these.
     */
    public static final int TYPE_SUGGESTION = 1;
    public static final int TYPE_CATEGORY = 2;

    @Nullable
    public abstract Long getId();

    @Nullable
    public abstract Integer getType();

    @Nullable
    public abstract String getQuery();

    @Nullable
    public abstract String getQueryInfo();

    @Nullable
    public abstract Long getQueryId();

    @Nullable
    public abstract String getCategoryKey();

    @Nullable
    public abstract String getCategoryValue();

    @Nullable
    public abstract Long getTime();

    @Nullable
    public abstract Integer getCount();

    public static Builder builder() {
        return new AutoValue_SearchHistory.Builder();
    }

    public static SearchHistory empty() {
        return builder().build();
    }

    public static TypeAdapter<SearchHistory> typeAdapter(Gson gson) {
        return new AutoValue_SearchHistory.GsonTypeAdapter(gson);
    }

    /**
     * Example: a suggestion with text "drill" and parent "Tools" gives query "drill", queryInfo
     * "Tools" and a time in milliseconds since the epoch. Id and count stay unset.
     */
    public static SearchHistory from(Suggestion suggestion, int type) {
        return builder()
            .type(type)
            .query(suggestion.getSuggestion())
            .queryInfo(suggestion.getParent())
            .queryId(suggestion.getObjectId())
            .categoryKey(suggestion.getKey())
            .categoryValue(suggestion.getValue())
            .time(System.currentTimeMillis())
            .build();
    }

    public abstract static class Builder {
        public abstract Builder id(Long id);
        public abstract Builder type(Integer type);
        public abstract Builder query(String query);
        public abstract Builder queryInfo(String queryInfo);
        public abstract Builder queryId(Long queryId);
        public abstract Builder categoryKey(String categoryKey);
        public abstract Builder categoryValue(String categoryValue);
        public abstract Builder time(Long time);
        public abstract Builder count(Integer count);
        public abstract SearchHistory build();
    }
}
