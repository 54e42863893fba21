/*
 * Converts an optional service to and from JSON for Gson. write emits id, name, price and ordered
 * in that order, and name is the only property that can be written as null. read walks the
 * object's keys into an OptionalService builder, skipping JSON nulls and keys it does not know,
 * and then builds. One delegate adapter per value type is fetched from Gson on first use and
 * cached for both directions.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OptionalService extends $$AutoValue_OptionalService {

  $AutoValue_OptionalService(
      long id,
      @Nullable String name,
      double price,
      boolean ordered) {
    // Forwards all four properties unchanged to the superclass.
    super(id, name, price, ordered);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OptionalService> {
    private final Gson gson;
    /**
     * The cache fields start null. The local-copy pattern below reads each field once, fills it
     * from Gson if it is empty and reuses it afterwards.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OptionalService object) throws IOException {
      // A null service becomes a JSON null.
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
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      // name alone is nullable; the other three properties are primitives and are always written.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("price");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getPrice());
      }
      // ordered is written as JSON true or false through Gson's Boolean adapter.
      jsonWriter.name("ordered");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isOrdered());
      }
      jsonWriter.endObject();
    }

    @Override
    public OptionalService read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as a null service.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OptionalService.Builder builder = OptionalService.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means that a JSON null for price leaves price as the builder holds
        // it, instead of passing the null to the Double adapter.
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
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // Gson's Double adapter reads the number, so 12.5 in the JSON becomes a price of 12.5.
            builder.price(doubleAdapter.read(jsonReader));
            break;
          }
          case "ordered": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.ordered(booleanAdapter.read(jsonReader));
            break;
          }
          // An unrecognised key is skipped together with any nested value it holds.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs after endObject, so the reader is already past the closing brace.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(OptionalService)";
    }
  }
}
