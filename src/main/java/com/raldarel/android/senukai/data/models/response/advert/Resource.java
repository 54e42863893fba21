/*
 * Declares the data type for a resource reference made of a numeric id and an optional type
 * string. It is built through builder() or read through typeAdapter(gson).
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Resource implements Parcelable {

    public static Builder builder() {
        // The id is preset to 0, so a builder given only a type still has a value for the
        // primitive id.
        return new $$AutoValue_Resource.Builder()
                .id(0);
    }

    public static TypeAdapter<Resource> typeAdapter(Gson gson) {
        return new $AutoValue_Resource.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getType();

    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder type(String type);

        public abstract Resource build();
    }
}
