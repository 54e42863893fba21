/*
 * Converts AdvertItemList values to and from JSON objects with the keys name, resource and items.
 * The nested GsonTypeAdapter asks its Gson instance, on first use, for adapters for String,
 * Resource and List<AdvertItem>, and caches each one in a volatile field. Each element of items is
 * handled by whatever adapter Gson supplies for AdvertItem. Reading fills an
 * AdvertItemList.Builder, and writing emits the three keys in that order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertItemList extends $$AutoValue_AdvertItemList {

  $AutoValue_AdvertItemList(
      @Nullable String name,
      @Nullable Resource resource,
      @Nullable List<AdvertItem> items) {
    super(name, resource, items);
  }

  /**
   * Holds only the Gson instance and three lazily filled adapter caches, so one instance can be
   * reused for many reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<AdvertItemList> {
    private final Gson gson;
    /**
     * Each cache stays null until first needed; if two threads need it at once, both may look it
     * up, and each uses its own local copy.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Resource> resourceAdapter;
    private volatile TypeAdapter<List<AdvertItem>> listAdvertItemAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertItemList object) throws IOException {
      // A null list object becomes a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      jsonWriter.name("resource");
      if (object.getResource() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Resource> resourceAdapter = this.resourceAdapter;
        if (resourceAdapter == null) {
          this.resourceAdapter = resourceAdapter = gson.getAdapter(Resource.class);
        }
        resourceAdapter.write(jsonWriter, object.getResource());
      }
      jsonWriter.name("items");
      // A null items list is written as a JSON null rather than as an empty array, so read skips
      // it and never calls builder.items; an empty list, by contrast, is written as [].
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertItem>> listAdvertItemAdapter = this.listAdvertItemAdapter;
        if (listAdvertItemAdapter == null) {
          // The List<AdvertItem> type is built at run time; the unchecked cast from the wildcard
          // adapter is why the method suppresses unchecked warnings.
          this.listAdvertItemAdapter = listAdvertItemAdapter = (TypeAdapter<List<AdvertItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertItem.class));
        }
        listAdvertItemAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertItemList read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertItemList.Builder builder = AdvertItemList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed without calling a setter, so, for example,
        // {"resource": null} leaves resource unset on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "resource": {
            TypeAdapter<Resource> resourceAdapter = this.resourceAdapter;
            if (resourceAdapter == null) {
              this.resourceAdapter = resourceAdapter = gson.getAdapter(Resource.class);
            }
            builder.resource(resourceAdapter.read(jsonReader));
            break;
          }
          case "items": {
            TypeAdapter<List<AdvertItem>> listAdvertItemAdapter = this.listAdvertItemAdapter;
            if (listAdvertItemAdapter == null) {
              this.listAdvertItemAdapter = listAdvertItemAdapter = (TypeAdapter<List<AdvertItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertItem.class));
            }
            // The whole items array is handed to the list adapter, which reads every element
            // before returning; a repeated items key calls the setter again with the later list.
            builder.items(listAdvertItemAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped together with their values, so the loop continues at the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader after this object for the caller.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertItemList)";
    }
  }
}
