/*
 * Converts ARPromo values to and from JSON. The JSON holds a "headline" string and an "items"
 * array of ARProduct values. write emits both keys in that order, using JSON null for null values.
 * read fills an ARPromo builder and skips null values and unknown keys. The String adapter and the
 * List<ARProduct> adapter are fetched from Gson on first use and cached in volatile fields. write
 * and read share these cached adapters.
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

abstract class $AutoValue_ARPromo extends $$AutoValue_ARPromo {

  $AutoValue_ARPromo(
      String headline,
      @Nullable List<ARProduct> items) {
    // headline is not marked @Nullable here, yet write still checks it for null before writing.
    super(headline, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ARPromo> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * This adapter handles the whole list. Gson builds it from the parameterized type and uses its
     * ARProduct adapter for each element.
     */
    private volatile TypeAdapter<List<ARProduct>> listARProductAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ARPromo object) throws IOException {
      // A null ARPromo becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("headline");
      // A null headline is written as "headline": null, so both keys appear for any non-null
      // object.
      if (object.getHeadline() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getHeadline());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ARProduct>> listARProductAdapter = this.listARProductAdapter;
        if (listARProductAdapter == null) {
          // TypeToken.getParameterized builds the List<ARProduct> type at run time. getAdapter
          // then returns a TypeAdapter typed by wildcard, so the cast is unchecked, which the
          // @SuppressWarnings on the method covers.
          this.listARProductAdapter = listARProductAdapter = (TypeAdapter<List<ARProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARProduct.class));
        }
        // Each element of the list is written through the ARProduct adapter, giving a JSON array
        // of product objects.
        listARProductAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ARPromo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null ARPromo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARPromo.Builder builder = ARPromo.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "items": null or "headline": null is skipped. For {"headline":"New","items":null}, only
        // headline is set, and items stays as the builder left it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "headline": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.headline(stringAdapter.read(jsonReader));
            break;
          }
          // The list adapter reads the entire array, including each nested product object, before
          // the loop continues.
          case "items": {
            TypeAdapter<List<ARProduct>> listARProductAdapter = this.listARProductAdapter;
            if (listARProductAdapter == null) {
              this.listARProductAdapter = listARProductAdapter = (TypeAdapter<List<ARProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARProduct.class));
            }
            // The list passed to the builder is the one returned by the adapter.
            builder.items(listARProductAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are consumed with their whole value, so extra server fields do not stop
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs only after endObject, once every key of the object has been handled.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ARPromo)";
    }
  }
}
