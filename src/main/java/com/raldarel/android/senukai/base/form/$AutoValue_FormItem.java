/*
 * Gson type adapter for FormItem, nested in a class that only forwards its constructor arguments
 * upward. write emits a JSON object with the five properties in a fixed order and writes JSON null
 * for null ones. read walks an object's members, feeds known names into a FormItem.Builder, skips
 * unknown names and null values, and finishes with build(). Delegate adapters for String, Integer
 * and Object are looked up from the Gson instance on first use and kept in fields for later calls.
 */
package com.raldarel.android.senukai.base.form;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FormItem extends $$AutoValue_FormItem {

    public $AutoValue_FormItem(
            String identifier,
                int viewType,
            String title,
            String description,
            @Nullable Object object) {
        super(identifier, viewType, title, description, object);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FormItem> {
    
        private final Gson gson;
        /**
         * The fields are volatile so a delegate cached by one thread is visible to others. If two
         * threads race on the first use, each simply repeats the same Gson lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Object> objectAdapter;
    
        public GsonTypeAdapter(Gson gson) {
          this.gson = gson;
        }
    
        @Override
        public void write(JsonWriter jsonWriter, FormItem object) throws IOException {
          // A null FormItem becomes JSON null rather than an empty object.
          if (object == null) {
            jsonWriter.nullValue();
            return;
          }
          jsonWriter.beginObject();
            jsonWriter.name("identifier");
            // AutoValue_FormItem never holds a null identifier, title or description, but these
            // checks also cover other FormItem subclasses whose getters might return null.
            if (object.getIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getIdentifier());
            }
            jsonWriter.name("viewType");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // getViewType() returns an int that is boxed to Integer for the delegate adapter.
            intAdapter.write(jsonWriter, object.getViewType());
            jsonWriter.name("title");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("object");
            if (object.getObject() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Object> objectAdapter = this.objectAdapter;
                if (objectAdapter == null) {
                    // Gson's Object adapter writes the payload according to its runtime class.
                    objectAdapter = gson.getAdapter(Object.class);
                    this.objectAdapter = objectAdapter;
                }
                objectAdapter.write(jsonWriter, object.getObject());
            }
          jsonWriter.endObject();
        }
    
        @Override
        public FormItem read(JsonReader jsonReader) throws IOException {
          // JSON null reads back as a null FormItem.
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
          }
          jsonReader.beginObject();
          FormItem.Builder builder$ = FormItem.builder();
          while (jsonReader.hasNext()) {
            String name$ = jsonReader.nextName();
            // A member with a null value is consumed and ignored, so that property stays unset. A
            // null identifier, title or description in the JSON therefore ends as a
            // missing-property error from build(), not a NullPointerException from the setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name$) {
                case "identifier": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder$.identifier(stringAdapter.read(jsonReader));
                    continue;
                }
                case "viewType": {
                    TypeAdapter<Integer> intAdapter = this.intAdapter;
                    if (intAdapter == null) {
                        intAdapter = gson.getAdapter(Integer.class);
                        this.intAdapter = intAdapter;
                    }
                    // The Integer read here is unboxed for viewType(int), and it cannot be null
                    // because null values were skipped above.
                    builder$.viewType(intAdapter.read(jsonReader));
                    continue;
                }
                case "title": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder$.title(stringAdapter.read(jsonReader));
                    continue;
                }
                case "description": {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder$.description(stringAdapter.read(jsonReader));
                    continue;
                }
                case "object": {
                    TypeAdapter<Object> objectAdapter = this.objectAdapter;
                    if (objectAdapter == null) {
                        objectAdapter = gson.getAdapter(Object.class);
                        this.objectAdapter = objectAdapter;
                    }
                    // Reading into Object gives Gson's generic forms (maps, lists, numbers,
                    // strings, booleans), not the payload's original class, so a round trip can
                    // change the payload's type.
                    builder$.object(objectAdapter.read(jsonReader));
                    continue;
                }
                default: {
                    // Unknown member names are skipped, so extra JSON fields do not break parsing.
                    jsonReader.skipValue();
                }
            }
          }
          jsonReader.endObject();
          // Throws IllegalStateException if required members were absent. For example,
          // {"viewType":1,"title":"a","description":"b"} fails with "Missing required properties:
          // identifier".
          return builder$.build();
        }

        @Override
        public String toString() {
          return "TypeAdapter(FormItem)";
        }
    }

}
