/*
 * The body of a suggestions response, with nullable categories, keywords and products sections.
 * The accessors flatten these into lists, and a missing section becomes an empty list rather than
 * null, so callers can iterate without null checks.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.ArrayList;
import java.util.List;

public abstract class SuggestionsResponse implements Parcelable {

    @Nullable
    public abstract SuggestionCategory getCategories();

    @Nullable
    public abstract SuggestionCategory getKeywords();

    @Nullable
    public abstract SuggestionProducts getProducts();

    /**
     * Categories come first, then keywords. Products are left out because they are Product, not
     * Suggestion. A new list is built on each call. Example: 2 categories and 3 keywords give 5
     * items.
     */
    public List<Suggestion> getAllSuggestions() {
        List<Suggestion> suggestions = new ArrayList<>();
        if (getCategories() != null) {
            suggestions.addAll(getCategories().getSuggestions());
        }
        if (getKeywords() != null) {
            suggestions.addAll(getKeywords().getSuggestions());
        }
        return suggestions;
    }

    public List<Suggestion> getCategorySuggestions() {
        SuggestionCategory category = getCategories();
        if (category != null) {
            // Only a missing section allocates a new list; otherwise the section's
            // getSuggestions() result is returned as is.
            return getCategories().getSuggestions();
        }
        return new ArrayList<>();
    }

    public List<Suggestion> getKeywordSuggestions() {
        SuggestionCategory category = getKeywords();
        if (category != null) {
            return getKeywords().getSuggestions();
        }
        return new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public List<Product> getProductSuggestions() {
        SuggestionProducts products = getProducts();
        if (products != null) {
            // Each SuggestionProduct is mapped to its Product in list order.
            Stream<Product> stream = Stream.of(products.getSuggestions())
                .map(SuggestionProduct::getProduct);
            List<Product> list = new ArrayList<>();
            // drain the mapped stream into the result list
            while (stream.iterator().hasNext()) {
                list.add(stream.iterator().next());
            }
            return list;
        }
        // With no products section, an empty mutable list is returned.
        return new ArrayList<>();
    }

    public static Builder builder() {
        return new AutoValue_SuggestionsResponse.Builder();
    }

    public static TypeAdapter<SuggestionsResponse> typeAdapter(Gson gson) {
        return new AutoValue_SuggestionsResponse.GsonTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder categories(SuggestionCategory suggestions);

        public abstract Builder keywords(SuggestionCategory suggestions);

        public abstract Builder products(SuggestionProducts suggestions);

        public abstract SuggestionsResponse build();
    }
}
