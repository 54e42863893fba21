/*
 * Converts ResourceItem to and from JSON with the keys resource, name, image_url and size. The
 * resource value is a nested object handled by whichever adapter the Gson instance returns for
 * Resource. The three string properties share one cached String adapter. write emits all four keys
 * in order, while read takes them in any order into ResourceItem.builder().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ResourceItem extends $$AutoValue_ResourceItem {

  $AutoValue_ResourceItem(
      @Nullable Resource resource,
      @Nullable String name,
      @Nullable String imageUrl,
      @Nullable String size) {
    super(resource, name, imageUrl, size);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ResourceItem> {
    private final Gson gson;
    private volatile TypeAdapter<Resource> resourceAdapter;
    /**
     * One String adapter serves name, image_url and size, so whichever of them comes first fills
     * the cache for all three.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ResourceItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("resource");
      // A missing resource is written as a JSON null rather than passed as null to the Resource
      // adapter.
      if (object.getResource() == null) {
        jsonWriter.nullValue();
      } else {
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
      // imageUrl uses the key image_url in both write and read, and the two spellings must stay in
      // step.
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
      jsonWriter.name("size");
      if (object.getSize() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSize());
      }
      jsonWriter.endObject();
    }

    @Override
    public ResourceItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ResourceItem.Builder builder = ResourceItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"resource":{"id":3,"type":"x"},"name":null,"size":"L"} reads the nested
        // resource through the Resource adapter. It consumes the null name without setting it and
        // sets size to "L". image_url is absent, so it stays at the builder's default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "size": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.size(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than the four handled above are skipped with skipValue, so extra fields
            // in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() sees only the properties that appeared with non-null values.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ResourceItem)";
    }
  }
}
