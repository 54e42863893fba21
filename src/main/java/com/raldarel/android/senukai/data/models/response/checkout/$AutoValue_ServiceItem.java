/*
 * Converts ServiceItem values to and from JSON objects for Gson, and passes the seven properties
 * up to the parent class through the constructor. write always emits the keys id, name, quantity,
 * price, mobile_image_url, created_at and updated_at in that fixed order. read accepts those keys
 * in any order, feeds each one into a ServiceItem builder and finishes with build. Both directions
 * share four adapters, one per value type, held in volatile fields on the adapter instance. Each
 * adapter is fetched from Gson on first use and kept, so later calls on the same instance skip the
 * lookup.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ServiceItem extends $$AutoValue_ServiceItem {

    /**
     * Takes the properties in the order the parent constructor expects. The four strings are the
     * only nullable ones; id, quantity and price are primitives and always carry a value.
     */
    public $AutoValue_ServiceItem(
            long id,
            @Nullable String name,
            int quantity,
            double price,
            @Nullable String imageUrl,
            @Nullable String createdAt,
            @Nullable String updatedAt) {
        super(id, name, quantity, price, imageUrl, createdAt, updatedAt);
    }

    /**
     * Reads and writes one ServiceItem as one JSON object. A JSON null maps to a null item and a
     * null item maps to a JSON null, so the two directions round-trip.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ServiceItem> {

        private final Gson gson;
        /**
         * These fields start null and are filled the first time a value of that type is read or
         * written. volatile makes a value stored by one thread visible to the others. If two
         * threads race, both look up the adapter and one store simply overwrites the other.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ServiceItem object) throws IOException {
            // A null item is written as a JSON null rather than an empty object, which matches
            // what read returns when it meets a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copying the volatile field into a local reads it once, fetches the adapter from Gson
            // only when it is still unset, and stores the result for later calls. Every field
            // below repeats this pattern.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // id, quantity and price are primitives, so they are written unconditionally. name and
            // the other three strings are checked first and written as an explicit null when
            // absent.
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("quantity");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.getQuantity());
            jsonWriter.name("price");
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
                doubleAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleAdapter;
            }
            doubleAdapter.write(jsonWriter, object.getPrice());
            // The imageUrl property travels under the key mobile_image_url. read matches the same
            // literal key, so a rename must change both places together.
            jsonWriter.name("mobile_image_url");
            if (object.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.getImageUrl());
            }
            jsonWriter.name("created_at");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.name("updated_at");
            if (object.getUpdatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.getUpdatedAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(ServiceItem)";
        }

        @Override
        public ServiceItem read(JsonReader jsonReader) throws IOException {
            // When the whole value is a JSON null, the token is consumed before returning null.
            // This keeps the caller's reader positioned at the next token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ServiceItem.Builder builder = ServiceItem.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value under any key, known or unknown, is consumed and sets nothing on
                // the builder. That property keeps whatever the builder held before.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The switch maps each known key to an index from 0 to 6. c starts at a value
                    // that no case assigns, so an unknown key falls through to skipValue. For
                    // example, "price" gives 3 and is read as a Double into builder.price, while
                    // an unlisted key such as "sku" keeps the start value and its value is
                    // skipped.
                    char c = 65535;
                    switch (nextName) {
                        case "updated_at":
                            c = 6;
                            break;
                        case "mobile_image_url":
                            c = 4;
                            break;
                        case "created_at":
                            c = 5;
                            break;
                        case "id":
                            c = 0;
                            break;
                        case "name":
                            c = 1;
                            break;
                        case "price":
                            c = 3;
                            break;
                        case "quantity":
                            c = 2;
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builder.id(longAdapter.read(jsonReader));
                    } else if (c == 1) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.name(stringAdapter.read(jsonReader));
                    } else if (c == 2) {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        builder.quantity(intAdapter.read(jsonReader));
                    } else if (c == 3) {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        builder.price(doubleAdapter.read(jsonReader));
                    } else if (c == 4) {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        builder.imageUrl(stringAdapter2.read(jsonReader));
                    } else if (c == 5) {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        builder.createdAt(stringAdapter3.read(jsonReader));
                    } else if (c != 6) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        builder.updatedAt(stringAdapter4.read(jsonReader));
                    }
                }
            }
            // endObject runs only after the loop has consumed every name/value pair. build then
            // creates the item from whichever properties were set.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
