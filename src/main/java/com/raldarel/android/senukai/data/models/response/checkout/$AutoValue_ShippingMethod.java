/*
 * Converts ShippingMethod values to and from JSON objects for Gson, and forwards the six
 * properties to the parent constructor. write always emits id, name, description, identifier,
 * available and mobile_image_url in that order. read takes keys in any order and hands each known
 * one to a ShippingMethod builder before calling build. Three lazily fetched adapters, for
 * Boolean, Long and String, sit in volatile fields and serve both directions. They are filled on
 * first use and reused by later calls on the same adapter instance.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ShippingMethod extends $$AutoValue_ShippingMethod {

    public $AutoValue_ShippingMethod(
            long id,
            @Nullable String name,
            @Nullable String description,
            @Nullable String identifier,
            boolean available,
            @Nullable String mobileImageUrl) {
        super(id, name, description, identifier, available, mobileImageUrl);
    }

    /**
     * Maps one ShippingMethod to one JSON object and back. A JSON null stands for a null method in
     * both directions.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShippingMethod> {

        private final Gson gson;
        /**
         * Each adapter stays null until a value of its type is first read or written. volatile
         * makes a cached adapter visible across threads. A race between two threads only repeats
         * the Gson lookup and stores the same kind of adapter twice.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ShippingMethod object) throws IOException {
            // A null method produces a JSON null instead of an object, mirroring what read returns
            // for a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Reading the field into a local touches the volatile once. The adapter is fetched
            // only if it is still unset, and the result is stored for later calls. The same
            // sequence repeats for each property below.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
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
            // description, identifier and name share the single String adapter. Whichever string
            // property is written first triggers the lookup, and the rest reuse the cached
            // adapter.
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("identifier");
            if (object.getIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.getIdentifier());
            }
            // available is a primitive boolean, so it is always written as true or false and never
            // as null.
            jsonWriter.name("available");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isAvailable());
            // mobileImageUrl is written last, and read matches the same key, so the property name
            // and the JSON key must change together.
            jsonWriter.name("mobile_image_url");
            if (object.getMobileImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.getMobileImageUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(ShippingMethod)";
        }

        @Override
        public ShippingMethod read(JsonReader jsonReader) throws IOException {
            // A null in place of the object is consumed before returning null, so the caller's
            // reader advances past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ShippingMethod.Builder builder = ShippingMethod.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value under any key is consumed without touching the builder, so that
                // property keeps the builder's prior value. A null for available therefore never
                // reaches builder.available.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The switch turns each known key into an index from 0 to 5, and c starts at a
                    // value no case assigns. For example, "identifier" becomes 4 and is read as a
                    // String into builder.identifier, while an unknown key keeps the start value
                    // and ends in skipValue.
                    char c = 65535;
                    switch (nextName) {
                        case "mobile_image_url":
                            c = 0;
                            break;
                        case "id":
                            c = 1;
                            break;
                        case "name":
                            c = 2;
                            break;
                        case "description":
                            c = 3;
                            break;
                        case "identifier":
                            c = 4;
                            break;
                        case "available":
                            c = 5;
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.mobileImageUrl(stringAdapter.read(jsonReader));
                    } else if (c == 1) {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builder.id(longAdapter.read(jsonReader));
                    } else if (c == 2) {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        builder.name(stringAdapter2.read(jsonReader));
                    } else if (c == 3) {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        builder.description(stringAdapter3.read(jsonReader));
                    } else if (c == 4) {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        builder.identifier(stringAdapter4.read(jsonReader));
                    } else if (c == 5) {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        builder.available(booleanAdapter.read(jsonReader));
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject is valid only once hasNext reports no more pairs. build then creates the
            // method from the properties that were set.
            jsonReader.endObject();
            return builder.build();
        }
    }
}
