/*
 * Serializes Tag as a JSON object of three strings, type, value and colour, and parses it back.
 * GsonTypeAdapter fetches one String adapter from gson on first use, keeps it in a volatile field
 * and uses it for all three properties. write always emits the three keys in order, while read
 * accepts them in any order and hands them to Tag.builder().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Tag extends $$AutoValue_Tag {

  $AutoValue_Tag(
      String type,
      String value,
      @Nullable String color) {
    super(type, value, color);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Tag> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Tag object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getType());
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
      // The property color is written under the key colour, and read matches the same key. A JSON
      // key named color would be skipped as unknown.
      jsonWriter.name("colour");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getColor());
      }
      jsonWriter.endObject();
    }

    @Override
    public Tag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Tag.Builder builder = Tag.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed without calling the builder. For example,
        // {"type":"sale","value":"-20%","colour":null} sets type and value only and leaves color
        // unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.type(stringAdapter.read(jsonReader));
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
          case "colour": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.color(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognized keys are skipped, so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whether a missing type or value is accepted is decided by build(), not by this loop.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Tag)";
    }
  }
}
