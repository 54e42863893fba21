/*
 * Converts a StoreListsPresentationModel to and from a JSON object with a single "stores" key
 * through Gson, and supplies a constructor that passes the store list to its superclass. write
 * emits the key with JSON null when the list is null. read passes a non-null "stores" value to a
 * builder from StoreListsPresentationModel.builder() and skips null values and unknown keys. One
 * List<Store> delegate, fetched from Gson on first need, serves both directions.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_StoreListsPresentationModel extends $$AutoValue_StoreListsPresentationModel {

  public $AutoValue_StoreListsPresentationModel(
      List<Store> stores) {
    super(stores);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StoreListsPresentationModel> {
    private final Gson gson;

    /**
     * Null until first use; volatile so an adapter assigned on one thread is seen by others, and a
     * race only repeats the lookup.
     */
    private volatile TypeAdapter<List<Store>> storesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, StoreListsPresentationModel object) throws IOException {
      // A null model is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("stores");
      // A null list is written as "stores": null rather than omitting the key.
      if (object.getStores() == null) {
        jsonWriter.nullValue();
      } else {
        if (storesAdapter == null) {
          // The parameterized token carries the Store element type, and the raw cast is covered by
          // the suppressed warnings.
          storesAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Store.class));
        }
        storesAdapter.write(jsonWriter, object.getStores());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public StoreListsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StoreListsPresentationModel.Builder builder = StoreListsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the builder's default store list is kept.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "stores": {
            if (storesAdapter == null) {
              storesAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Store.class));
            }
            builder.stores((List) storesAdapter.read(jsonReader));
            break;
          }
          // Any other key is skipped with its whole value, so extra fields in the JSON are
          // ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(StoreListsPresentationModel)";
    }
  }

}
