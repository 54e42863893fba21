/*
 * Adds Gson JSON conversion for Barcode through a nested TypeAdapter that writes and reads an
 * object with the keys type and data. The outer class only forwards its constructor arguments to
 * $$AutoValue_Barcode. The adapter asks its Gson instance for the String adapter the first time a
 * field needs it and keeps it in a volatile field for later calls. Reading fills Barcode.builder()
 * and returns its build result.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Barcode extends $$AutoValue_Barcode {

    public $AutoValue_Barcode(
            @Nullable String type,
            @Nullable String data) {
        super(type, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Barcode> {
        private final Gson gson;
        /**
         * Filled lazily; two threads that find it empty may each look it up and store it, and the
         * last store is kept.
         */
        private volatile com.google.gson.TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null Barcode becomes JSON null; otherwise both keys are always emitted, type then
         * data, each holding a string or an explicit null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(
                JsonWriter jsonWriter, Barcode object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("data");
            if (object.getData() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getData());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null, otherwise expects an object and fills a builder key by
         * key.
         */
        @SuppressWarnings("unchecked")
        @Override
        public Barcode read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Barcode.Builder builderResult = Barcode.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so the builder field keeps
                // its null default; {"type":null} and {} both leave type unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The case blocks share the switch's scope, hence the distinct local names, but
                // both read the same cached adapter. A key that appears twice keeps its last value
                // because the setters overwrite.
                switch (_name) {
                    case "type":
                        com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        builderResult.type(string_adapter.read(jsonReader));
                        break;
                    case "data":
                        com.google.gson.TypeAdapter<String> string_adapter0 = this.string_adapter;
                        if (string_adapter0 == null) {
                            this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
                        }
                        builderResult.data(string_adapter0.read(jsonReader));
                        break;
                    // Skips the whole value of an unknown key, even a nested object or array, so
                    // parsing continues at the next key.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return builderResult.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(Barcode)";
        }
    }
}
