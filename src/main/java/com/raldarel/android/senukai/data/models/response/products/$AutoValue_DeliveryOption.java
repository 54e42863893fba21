/*
 * Converts DeliveryOption values to and from JSON objects with Gson. GsonTypeAdapter.write emits
 * four keys in a fixed order (identifier, period, price, image_url). read accepts them in any
 * order and feeds them to a DeliveryOption.Builder, dropping null values and unknown keys. The
 * String and Double adapters are taken from the Gson instance on first use and cached in fields
 * that write and read share.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DeliveryOption extends $$AutoValue_DeliveryOption {

  $AutoValue_DeliveryOption(
      String identifier,
      @Nullable String period,
      double price,
      String imageUrl) {
    super(identifier, period, price, imageUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryOption> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use by either write or read; volatile makes a stored
     * adapter visible to other threads, and if two threads race, both just store an adapter
     * obtained from the same Gson for String.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryOption object) throws IOException {
      // A null DeliveryOption is written as a JSON null rather than an empty object, which read
      // turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("identifier");
      if (object.getIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field into a local costs one volatile read per property; the same
        // fetch-once pattern repeats for every key below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIdentifier());
      }
      jsonWriter.name("period");
      if (object.getPeriod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPeriod());
      }
      // price is a primitive double, so unlike the string keys it has no null branch and is always
      // written, boxed to Double for the adapter.
      jsonWriter.name("price");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getPrice());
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
    public DeliveryOption read(JsonReader jsonReader) throws IOException {
      // Handled before beginObject, which would throw IllegalStateException on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DeliveryOption.Builder builder = DeliveryOption.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and dropped, so the builder keeps whatever it
        // already held; {"period":null} leaves period unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "identifier": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.identifier(stringAdapter.read(jsonReader));
            break;
          }
          case "period": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.period(stringAdapter.read(jsonReader));
            break;
          }
          case "price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.price(doubleAdapter.read(jsonReader));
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
          // Unknown keys are skipped whole, nested objects included, so extra fields in the
          // payload do not stop parsing.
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
      return "TypeAdapter(DeliveryOption)";
    }
  }
}
