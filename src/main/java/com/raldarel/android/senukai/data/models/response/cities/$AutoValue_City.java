/*
 * Gson TypeAdapter that converts a City to and from a JSON object with "id" and "name" keys.
 * Writing emits both keys, with name as JSON null when absent. Reading fills a City.Builder from
 * whichever keys are present and then calls build. The Long and String adapters are fetched from
 * Gson on first use and kept in volatile fields, so one adapter instance can be shared across
 * threads.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_City extends $$AutoValue_City {

    public $AutoValue_City(final long id, @Nullable final String name) {
        super(id, name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<City> {
        private final Gson gson;
        /**
         * Filled lazily from gson. Volatile, so a value one thread writes is seen by the others; a
         * race only causes an extra getAdapter call.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final City object) throws IOException {
            // A null City is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copies the field to a local so the null check and the write use the same value.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.endObject();
        }

        @Override
        public City read(final JsonReader jsonReader) throws IOException {
            // JSON null reads as a null City, not an empty one.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Because reading starts from City.builder(), id is 0 unless the JSON gives one, so an
            // object without "id" still builds. Example: {"name":"Vilnius"} yields id 0 and name
            // "Vilnius". If a key appears twice, the later value wins.
            final City.Builder builder = City.builder();
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A null value for any key is consumed and ignored, so the builder keeps its
                // current value: a null id stays 0 and a null name stays unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builder.id(longAdapter.read(jsonReader));
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.name(stringAdapter.read(jsonReader));
                        continue;
                    }
                    // An unknown key is skipped together with its whole value, nested objects and
                    // arrays included, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(City)";
        }
    }

}
