/*
 * Wraps one Product returned as a search suggestion. It is Parcelable, and typeAdapter gives Gson
 * the adapter that reads and writes it.
 */
package com.raldarel.android.senukai.data.models.response.search;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;

public abstract class SuggestionProduct implements Parcelable {

    public static TypeAdapter<SuggestionProduct> typeAdapter(Gson gson) {
        return new $AutoValue_SuggestionProduct.GsonTypeAdapter(gson);
    }

    public abstract Product getProduct();
}
