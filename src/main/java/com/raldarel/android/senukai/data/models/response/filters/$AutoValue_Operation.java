/*
 * Adds Gson JSON conversion for Operation through a nested TypeAdapter keyed by categoryId, query,
 * categoryKey, categoryValue and filters. Writing emits all five keys, with JSON null for absent
 * values, and hands the filters value to whatever adapter Gson has for Filters. Reading feeds each
 * recognised non-null value into an Operation.Builder and builds at the end, so the builder's
 * required-field check decides whether a parsed object is accepted. The Long, String and Filters
 * adapters are fetched from the shared Gson when first needed and kept in volatile fields.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
abstract class $AutoValue_Operation extends $$AutoValue_Operation {

    public $AutoValue_Operation(
            @Nullable Long categoryId,
            @Nullable String query,
            @Nullable String categoryKey,
            @Nullable String categoryValue,
            Filters filters) {
        super(categoryId, query, categoryKey, categoryValue, filters);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Operation> {

        private final Gson gson;
        /**
         * The String adapter is shared by query, categoryKey and categoryValue, so whichever of
         * them is handled first fills the cache for the other two.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Filters> filters_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Operation object) throws IOException {
            // A null Operation becomes JSON null, the same token that read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("categoryId");
            if (object.getCategoryId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> typeAdapter = this.long__adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(Long.class);
                    this.long__adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getCategoryId());
            }
            jsonWriter.name("query");
            if (object.getQuery() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getQuery());
            }
            jsonWriter.name("categoryKey");
            if (object.getCategoryKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getCategoryKey());
            }
            jsonWriter.name("categoryValue");
            if (object.getCategoryValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getCategoryValue());
            }
            jsonWriter.name("filters");
            if (object.getFilters() == null) {
                jsonWriter.nullValue();
            } else {
                // The adapter is resolved from the Gson instance, so the nested filters object is
                // written by whichever adapter that Gson has for Filters.
                TypeAdapter<Filters> typeAdapter = this.filters_adapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(Filters.class);
                    this.filters_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getFilters());
            }
            jsonWriter.endObject();
        }

        @Override
        public Operation read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder collects values as keys arrive, so key order in the JSON does not
            // matter, and a repeated key keeps its last value.
            Operation.Builder builder = Operation.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed without calling the setter. For filters, this avoids the
                // builder's immediate NullPointerException and leaves any failure to build.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "categoryId":
                        TypeAdapter<Long> typeAdapter = this.long__adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Long.class);
                            this.long__adapter = typeAdapter;
                        }
                        // Setters are called only with values read from the stream; an optional
                        // field with no key stays null in the builder.
                        builder.categoryId(
                                typeAdapter.read(jsonReader));
                        break;
                    case "query":
                        TypeAdapter<String> typeAdapter2 = this.string_adapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter2;
                        }
                        builder.query(
                                typeAdapter2.read(jsonReader));
                        break;
                    case "categoryKey":
                        TypeAdapter<String> typeAdapter3 = this.string_adapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter3;
                        }
                        builder.categoryKey(
                                typeAdapter3.read(jsonReader));
                        break;
                    case "categoryValue":
                        TypeAdapter<String> typeAdapter4 = this.string_adapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.string_adapter = typeAdapter4;
                        }
                        builder.categoryValue(
                                typeAdapter4.read(jsonReader));
                        break;
                    case "filters":
                        TypeAdapter<Filters> typeAdapter5 = this.filters_adapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = this.gson.getAdapter(Filters.class);
                            this.filters_adapter = typeAdapter5;
                        }
                        builder.filters(
                                typeAdapter5.read(jsonReader));
                        break;
                    default:
                        // An unrecognised key is skipped together with its full value.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Throws IllegalStateException "Missing required properties: filters" when the input
            // had no non-null filters key, for example {"query":"drill"}; otherwise it returns the
            // built Operation.
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(Operation)";
        }
    }
}
