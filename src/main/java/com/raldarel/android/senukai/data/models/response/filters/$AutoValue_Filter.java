/*
 * Adds Gson JSON conversion for Filter through a nested TypeAdapter that writes and reads the five
 * fields under the keys type, name, unit, parameter and options. Writing emits every key, using
 * JSON null where a value is null. Reading accepts keys in any order and ignores unknown keys and
 * JSON nulls, then constructs AutoValue_Filter, whose constructor rejects a missing type, name,
 * parameter or options. The element adapters for String, List<String> and List<Option> are looked
 * up from the shared Gson on first use and then cached.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
abstract class $AutoValue_Filter extends $$AutoValue_Filter {
    public $AutoValue_Filter(
            String type,
            String name,
            @Nullable String unit,
            List<String> parameter,
            List<Option> options) {
        super(type, name, unit, parameter, options);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Filter> {

        private final Gson gson;
        /**
         * These three adapter caches start null and are filled by whichever of write or read first
         * needs them. volatile makes a stored adapter visible to other threads that use the same
         * GsonTypeAdapter.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> stringListAdapter;
        private volatile TypeAdapter<List<Option>> optionListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Filter object) throws IOException {
            // A null Filter is written as a bare JSON null instead of an object; read maps that
            // JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // Each key is written before its value, and the value is either null or the adapter's
            // output, so the object always carries all five keys in this order.
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("unit");
            if (object.getUnit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getUnit());
            }
            jsonWriter.name("parameter");
            if (object.getParameter() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> typeAdapter = this.stringListAdapter;
                if (typeAdapter == null) {
                    // getParameterized builds the List<String> type at run time, because the
                    // erased List.class alone would not tell Gson the element type; the cast is
                    // unchecked for the same reason.
                    typeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getParameter());
            }
            jsonWriter.name("options");
            if (object.getOptions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Option>> typeAdapter = this.optionListAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<Option>>) gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                    this.optionListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getOptions());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Filter read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null at the top level is consumed and mapped to a null Filter rather than
            // raising an error.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Fields start null and stay null for any key the JSON omits.
            String type = null;
            String name = null;
            String unit = null;
            List<String> parameter = null;
            List<Option> options = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so it has the same effect as an
                // omitted key: the field keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type":
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        type = stringTypeAdapter.read(jsonReader);
                        break;
                    case "name":
                        stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        name = stringTypeAdapter.read(jsonReader);
                        break;
                    case "unit":
                        stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        unit = stringTypeAdapter.read(jsonReader);
                        break;
                    case "parameter":
                        TypeAdapter<List<String>> stringListTypeAdapter = this.stringListAdapter;
                        if (stringListTypeAdapter == null) {
                            stringListTypeAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.stringListAdapter = stringListTypeAdapter;
                        }
                        parameter = stringListTypeAdapter.read(jsonReader);
                        break;
                    case "options":
                        TypeAdapter<List<Option>> optionListTypeAdapter = this.optionListAdapter;
                        if (optionListTypeAdapter == null) {
                            optionListTypeAdapter = (TypeAdapter<List<Option>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Option.class));
                            this.optionListAdapter = optionListTypeAdapter;
                        }
                        options = optionListTypeAdapter.read(jsonReader);
                        break;
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // For input such as {"name":"Size","parameter":[],"options":[]}, type stays null and
            // this constructor throws NullPointerException "Null type", which propagates out of
            // read.
            return new AutoValue_Filter(type, name, unit, parameter, options);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Filter)";
        }
    }
}
