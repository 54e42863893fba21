/*
 * Holds the product part of the search suggestions: a count taken from the "suggestion_count" JSON
 * key and a list of SuggestionProduct entries. typeAdapter gives Gson its adapter.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SuggestionProducts implements Parcelable {

    public static TypeAdapter<SuggestionProducts> typeAdapter(Gson gson) {
        return new $AutoValue_SuggestionProducts.GsonTypeAdapter(gson);
    }

    @SerializedName("suggestion_count")
    public abstract int getSuggestionCount();

    public abstract List<SuggestionProduct> getSuggestions();
}
