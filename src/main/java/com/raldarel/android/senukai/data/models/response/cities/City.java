/*
 * Public City value type with an id and an optional name. Cities are created through builder,
 * create, from or empty. JSON conversion goes through $AutoValue_City.GsonTypeAdapter, parceling
 * through AutoValue_City.CREATOR, and equality and hashing come from $$AutoValue_City.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class City implements Parcelable {
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_City.CREATOR;

    public static Builder builder() {
        return new $$AutoValue_City.Builder()
                .id(0);
    }

    public static City create(long id, String name) {
        return builder()
                .id(id)
                .name(name)
                .build();
    }

    /**
     * Copies a city field by field. A null argument gives empty(), a city with id 0 and a null
     * name, so the result is never null.
     */
    public static City from(City city) {
        return city != null ? create(city.getId(), city.getName()) : empty();
    }

    public static City empty() {
        return builder().build();
    }

    public static TypeAdapter<City> typeAdapter(Gson gson) {
        return new $AutoValue_City.GsonTypeAdapter(gson);
    }

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Override
    public String toString() {
        // Returns an empty string instead of null for a city without a name, so converting such a
        // city to a string gives "" rather than "null".
        return getName() != null ? getName() : "";
    }

    public abstract static class Builder {

        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract City build();
    }
}
