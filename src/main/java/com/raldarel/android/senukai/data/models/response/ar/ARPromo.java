package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A promo with a headline and an optional list of ARProduct items. It is built through a builder
 * and read from JSON by the adapter that typeAdapter returns.
 */
public abstract class ARPromo implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_ARPromo.Builder();
    }

    public static TypeAdapter<ARPromo> typeAdapter(Gson gson) {
        return new $AutoValue_ARPromo.GsonTypeAdapter(gson);
    }

    public abstract String getHeadline();

    @Nullable
    public abstract List<ARProduct> getItems();

    public abstract static class Builder {
        public abstract Builder headline(String headline);

        public abstract Builder items(List<ARProduct> items);

        public abstract ARPromo build();
    }
}
