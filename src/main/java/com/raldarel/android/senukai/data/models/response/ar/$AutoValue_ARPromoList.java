/*
 * Converts ARPromoList values to and from a JSON object whose one key, "ar_objects", holds the
 * promo list, and passes its constructor argument up to the parent class. The nested adapter
 * writes through the getters and reads into ARPromoList.builder(). It fetches the list adapter
 * from the shared Gson instance on first use and caches it in one field, which both write and read
 * reuse.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ARPromoList extends $$AutoValue_ARPromoList {

  $AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    super(promos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ARPromoList> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read runs first; volatile so other threads see the
     * stored reference, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<List<ARPromo>> listARPromoAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ARPromoList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ar_objects");
      // A null list is written as an explicit JSON null, so the output always contains the
      // "ar_objects" key.
      if (object.getPromos() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying to a local reads the volatile field once and keeps using that same adapter even
        // if another thread stores one meanwhile.
        TypeAdapter<List<ARPromo>> listARPromoAdapter = this.listARPromoAdapter;
        if (listARPromoAdapter == null) {
          // getParameterized keeps the ARPromo element type, so each element is written with
          // ARPromo's own adapter rather than as a raw object.
          this.listARPromoAdapter = listARPromoAdapter = (TypeAdapter<List<ARPromo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARPromo.class));
        }
        listARPromoAdapter.write(jsonWriter, object.getPromos());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ARPromoList read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, not an empty ARPromoList.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARPromoList.Builder builder = ARPromoList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so "ar_objects": null gives the same
        // builder state as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "ar_objects": {
            TypeAdapter<List<ARPromo>> listARPromoAdapter = this.listARPromoAdapter;
            if (listARPromoAdapter == null) {
              this.listARPromoAdapter = listARPromoAdapter = (TypeAdapter<List<ARPromo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARPromo.class));
            }
            builder.promos(listARPromoAdapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value consumed, which keeps the reader positioned at the
          // next name.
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
      return "TypeAdapter(ARPromoList)";
    }
  }
}
