/*
 * Response model that wraps a single optional ARProduct, with a builder and a Gson adapter
 * factory. getItem() may return null, so callers must check it before use.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Implements Parcelable so the response can be passed inside an Android Parcel.
 */
public abstract class ARProductResponse implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ARProductResponse.Builder();
    }

    public static TypeAdapter<ARProductResponse> typeAdapter(Gson gson) {
        return new $AutoValue_ARProductResponse.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract ARProduct getItem();

    public abstract static class Builder {
        public abstract Builder item(ARProduct item);

        public abstract ARProductResponse build();
    }
}
