/*
 * Adds Gson JSON conversion for Filters. The nested adapter writes the wrapped list under the
 * single key filters and reads it back into AutoValue_Filters. Each element is delegated to Gson's
 * List<Filter> adapter, which in turn uses whatever adapter Gson holds for Filter. Unknown keys
 * and JSON nulls are skipped while reading.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unused")
abstract class $AutoValue_Filters extends $$AutoValue_Filters {

    public $AutoValue_Filters(List<Filter> filters) {
        super(filters);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Filters> {

        private final Gson gson;
        /**
         * Created from the shared Gson on first use and then cached; volatile publishes it to
         * other threads that share this adapter.
         */
        private volatile TypeAdapter<List<Filter>> list__filter_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Filters object) throws IOException {
            // A null Filters round-trips as JSON null: it is written here and turned back into
            // null at the top of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("filters");
            if (object.getFilters() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Filter>> typeAdapter = this.list__filter_adapter;
                if (typeAdapter == null) {
                    // The element type is supplied as a parameterized token, so each element is
                    // handled as a Filter rather than as an untyped map.
                    typeAdapter = (TypeAdapter<List<Filter>>) gson.getAdapter(TypeToken.getParameterized(List.class, Filter.class));
                    this.list__filter_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.getFilters());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Filters read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Filter> filters = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A "filters": null entry is skipped, which leaves filters null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "filters":
                        TypeAdapter<List<Filter>> typeAdapter = this.list__filter_adapter;
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<Filter>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Filter.class));
                            this.list__filter_adapter = typeAdapter;
                        }
                        filters = typeAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If the object had no non-null filters key, filters is still null here and the
            // constructor throws NullPointerException "Null filters". For {"filters":[]}, the
            // result wraps an empty list.
            return new AutoValue_Filters(filters);
        }

        @Override
        public String toString() {
            return "TypeAdapter(Filters)";
        }
    }
}
