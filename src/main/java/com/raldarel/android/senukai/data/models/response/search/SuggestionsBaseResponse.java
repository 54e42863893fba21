/*
 * Outer wrapper of the suggestions response, holding one SuggestionsResponse. That value is null
 * when the JSON omits it or sends null. typeAdapter returns the Gson adapter for the wrapper.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SuggestionsBaseResponse implements Parcelable {

    public static TypeAdapter<SuggestionsBaseResponse> typeAdapter(Gson gson) {
        return new $AutoValue_SuggestionsBaseResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract SuggestionsResponse getSuggestions();
}
