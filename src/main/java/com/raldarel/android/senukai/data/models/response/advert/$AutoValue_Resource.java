/*
 * Maps Resource to and from a two-key JSON object, id and type. GsonTypeAdapter writes id through
 * a cached Long adapter and type through a cached String adapter. It reads them back in any order
 * into Resource.builder(), skipping null values and unknown keys.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Resource extends $$AutoValue_Resource {

  $AutoValue_Resource(
      long id,
      @Nullable String type) {
    super(id, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Resource> {
    private final Gson gson;
    /**
     * Both adapter fields are filled lazily from gson and shared by write and read, so each lookup
     * normally happens once; two racing threads may both look it up.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Resource object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // getId() is a primitive long, so id is always written, even when it is 0; only type can
        // come out as JSON null.
        longAdapter.write(jsonWriter, object.getId());
      }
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
      jsonWriter.endObject();
    }

    @Override
    public Resource read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Resource.Builder builder = Resource.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null id is consumed instead of being passed to builder.id. For example,
        // {"id":null,"type":"x"} yields type "x", with id left at the builder's default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.type(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than id and type are skipped, along with any nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Resource)";
    }
  }
}
