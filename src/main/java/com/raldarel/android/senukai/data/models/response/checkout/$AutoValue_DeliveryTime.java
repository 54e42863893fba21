/*
 * Converts a delivery time to and from JSON for Gson. write emits an object with id and interval,
 * and read fills a DeliveryTime builder from the same two keys. The long and string adapters are
 * fetched from Gson on first use and cached, so one instance reuses them across calls.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeliveryTime extends $$AutoValue_DeliveryTime {

  $AutoValue_DeliveryTime(
      long id,
      @Nullable String interval) {
    // Forwards id and interval unchanged to the superclass.
    super(id, interval);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryTime> {
    private final Gson gson;
    /**
     * volatile so that an adapter cached by one thread is seen by the others.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryTime object) throws IOException {
      // A null delivery time is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive and is always written.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("interval");
      // A null interval is written as an explicit null, so the key always appears.
      if (object.getInterval() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInterval());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryTime read(JsonReader jsonReader) throws IOException {
      // A JSON null token is consumed and mapped to a null delivery time.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DeliveryTime.Builder builder = DeliveryTime.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values leave the builder untouched, so {"id":3,"interval":null} sets only id 3.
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
          case "interval": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.interval(stringAdapter.read(jsonReader));
            break;
          }
          // Keys other than id and interval are skipped with their full value, so the next
          // nextName() lines up.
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
      return "TypeAdapter(DeliveryTime)";
    }
  }
}
