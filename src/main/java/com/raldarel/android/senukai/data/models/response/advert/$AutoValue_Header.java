/*
 * Converts Header values to and from JSON objects with the keys resource, name, color, icon_url
 * and image_url. The nested GsonTypeAdapter lazily asks its Gson instance for a Resource adapter
 * and a String adapter, and caches each in a volatile field. The single String adapter is shared
 * by all four text fields. Reading fills a Header.Builder key by key, and writing emits the five
 * keys in a fixed order. No generic types are involved, so these methods need no unchecked casts.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Header extends $$AutoValue_Header {

  /**
   * All five values are nullable and are passed unchanged to the superclass.
   */
  $AutoValue_Header(
      @Nullable Resource resource,
      @Nullable String name,
      @Nullable String color,
      @Nullable String iconUrl,
      @Nullable String imageUrl) {
    super(resource, name, color, iconUrl, imageUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Header> {
    private final Gson gson;
    /**
     * The Resource adapter cache is filled the first time write or read meets a resource value,
     * and is reused afterwards.
     */
    private volatile TypeAdapter<Resource> resourceAdapter;
    /**
     * One String adapter serves name, color, icon_url and image_url; the first of these fields to
     * be processed fills the cache for the rest.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Header object) throws IOException {
      // A null header is written as a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("resource");
      // Every property follows the same pattern: write the name, then either nullValue or the
      // delegated value. Whether that null pair survives depends on the writer's
      // null-serialization setting.
      if (object.getResource() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the check and the use see the same
        // reference; concurrent callers may each look up the adapter, and the last value stored
        // stays.
        TypeAdapter<Resource> resourceAdapter = this.resourceAdapter;
        if (resourceAdapter == null) {
          this.resourceAdapter = resourceAdapter = gson.getAdapter(Resource.class);
        }
        resourceAdapter.write(jsonWriter, object.getResource());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("color");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getColor());
      }
      // The iconUrl and imageUrl properties use the snake_case keys icon_url and image_url, so any
      // renaming has to be matched in the read switch.
      jsonWriter.name("icon_url");
      if (object.getIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIconUrl());
      }
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public Header read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the header is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Header.Builder builder = Header.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and no setter is called, so, for example, {"color":
        // null} leaves color unset on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively; a repeated key calls its setter again
        // with the later value.
        switch (_name) {
          case "resource": {
            TypeAdapter<Resource> resourceAdapter = this.resourceAdapter;
            if (resourceAdapter == null) {
              this.resourceAdapter = resourceAdapter = gson.getAdapter(Resource.class);
            }
            builder.resource(resourceAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "color": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.color(stringAdapter.read(jsonReader));
            break;
          }
          case "icon_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.iconUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(stringAdapter.read(jsonReader));
            break;
          }
          // An unrecognised key has its entire value skipped, nested content included, so parsing
          // carries on with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that the enclosing reader resumes after this header.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Header)";
    }
  }
}
