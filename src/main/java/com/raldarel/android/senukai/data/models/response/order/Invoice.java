/*
 * Declares the invoice value type with a nullable title and url. builder() and typeAdapter() hand
 * construction and JSON mapping to the generated $$AutoValue_Invoice and $AutoValue_Invoice
 * classes.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Invoice implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Invoice.Builder();
    }

    public static TypeAdapter<Invoice> typeAdapter(Gson gson) {
        return new $AutoValue_Invoice.GsonTypeAdapter(gson);
    }

    @Nullable
    public abstract String getTitle();

    @Nullable
    public abstract String getUrl();

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder url(String url);

        public abstract Invoice build();
    }
}
