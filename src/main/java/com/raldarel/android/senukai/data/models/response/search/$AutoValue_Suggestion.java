/*
 * Converts Suggestion values to and from JSON objects with the keys suggestion, parent, object_id,
 * object_type, key and value. write always emits all six keys in that order and writes explicit
 * nulls for missing values. read accepts the keys in any order, ignores null values and unknown
 * keys, and fills a Suggestion.Builder. Five of the fields are strings and share one lazily cached
 * String adapter, while object_id uses a separate Long adapter; both come from the Gson passed in.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Suggestion extends $$AutoValue_Suggestion {

  $AutoValue_Suggestion(
      @Nullable String suggestion,
      @Nullable String parent,
      @Nullable Long objectId,
      @Nullable String objectType,
      @Nullable String key,
      @Nullable String value) {
    // All six values are nullable and are forwarded unchanged to the parent constructor in this
    // order.
    super(suggestion, parent, objectId, objectType, key, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Suggestion> {
    private final Gson gson;
    /**
     * Both caches are volatile and are filled on first use by either write or read; five keys
     * share the String cache, so only the first string field pays for the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Suggestion object) throws IOException {
      // A null Suggestion is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key name is written before its value is checked, so the key is present even when the
      // value is null, for example {"suggestion":"tv","parent":null,...}.
      jsonWriter.name("suggestion");
      if (object.getSuggestion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSuggestion());
      }
      jsonWriter.name("parent");
      if (object.getParent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getParent());
      }
      // object_id is the only numeric field and goes through the Long adapter.
      jsonWriter.name("object_id");
      if (object.getObjectId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getObjectId());
      }
      jsonWriter.name("object_type");
      if (object.getObjectType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getObjectType());
      }
      jsonWriter.name("key");
      if (object.getKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getKey());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public Suggestion read(JsonReader jsonReader) throws IOException {
      // Checks for a top-level JSON null before beginObject(), which would fail on that token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call, so fields whose keys are missing or null keep the builder's
      // initial values.
      Suggestion.Builder builder = Suggestion.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here and never reach a setter, which is why an explicit null
        // written by write reads back as an unset field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive, so "objectId" does not match and falls through
        // to the default branch.
        switch (_name) {
          case "suggestion": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.suggestion(stringAdapter.read(jsonReader));
            break;
          }
          case "parent": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.parent(stringAdapter.read(jsonReader));
            break;
          }
          case "object_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.objectId(longAdapter.read(jsonReader));
            break;
          }
          case "object_type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.objectType(stringAdapter.read(jsonReader));
            break;
          }
          case "key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.key(stringAdapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.value(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Skipping the value of an unrecognised key keeps the next hasNext() and nextName()
            // calls aligned.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that an enclosing reader, such as the list reader in the
      // SuggestionCategory adapter, continues with the next element.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Suggestion)";
    }
  }
}
