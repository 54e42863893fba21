/*
 * Declares the data type for a tag with a type, a value and an optional color. It is built through
 * builder() or read through typeAdapter(gson).
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Tag implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Tag.Builder();
    }

    public static TypeAdapter<Tag> typeAdapter(Gson gson) {
        return new $AutoValue_Tag.GsonTypeAdapter(gson);
    }

    public abstract String getType();

    public abstract String getValue();

    /**
     * The JSON key uses the spelling "colour", while the getter and builder use color.
     */
    @SerializedName("colour")
    @Nullable
    public abstract String getColor();

    public abstract static class Builder {
        public abstract Builder type(String type);

        public abstract Builder value(String value);

        public abstract Builder color(String color);

        public abstract Tag build();
    }
}
