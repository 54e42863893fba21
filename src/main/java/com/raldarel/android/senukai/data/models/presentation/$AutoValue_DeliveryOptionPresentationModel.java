/*
 * Converts a DeliveryOptionPresentationModel to and from a JSON object with the single key
 * "delivery_option". The abstract class forwards its one value to its superclass, and the nested
 * GsonTypeAdapter does the JSON work. On first use it fetches gson's DeliveryOption adapter and
 * caches it in a volatile field shared by write and read. Reading collects the value in a local
 * and calls the AutoValue_DeliveryOptionPresentationModel constructor directly rather than using a
 * builder.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;

import java.io.IOException;

abstract class $AutoValue_DeliveryOptionPresentationModel extends $$AutoValue_DeliveryOptionPresentationModel {

  $AutoValue_DeliveryOptionPresentationModel(
      DeliveryOption deliveryOption) {
    super(deliveryOption);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DeliveryOptionPresentationModel> {
    private final Gson gson;
    /**
     * Stays null until the first write or read that needs it, and is then reused for the lifetime
     * of this adapter instance.
     */
    private volatile TypeAdapter<DeliveryOption> deliveryOptionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DeliveryOptionPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("delivery_option");
      // A null delivery option is written as an explicit null instead of being passed to the
      // nested adapter.
      if (object.getDeliveryOption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryOption> deliveryOptionAdapter = this.deliveryOptionAdapter;
        if (deliveryOptionAdapter == null) {
          this.deliveryOptionAdapter = deliveryOptionAdapter = gson.getAdapter(DeliveryOption.class);
        }
        deliveryOptionAdapter.write(jsonWriter, object.getDeliveryOption());
      }
      jsonWriter.endObject();
    }

    @Override
    public DeliveryOptionPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null if the key is absent, if its value is null, or if only unknown keys are
      // present. So {} yields a model whose delivery option is null.
      DeliveryOption deliveryOption = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "delivery_option": {
            TypeAdapter<DeliveryOption> deliveryOptionAdapter = this.deliveryOptionAdapter;
            if (deliveryOptionAdapter == null) {
              this.deliveryOptionAdapter = deliveryOptionAdapter = gson.getAdapter(DeliveryOption.class);
            }
            deliveryOption = deliveryOptionAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its value skipped, so the reader is left on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. Without this, the caller's reader would still be inside this
      // object.
      jsonReader.endObject();
      return new AutoValue_DeliveryOptionPresentationModel(deliveryOption);
    }

    @Override
    public String toString() {
      return "TypeAdapter(DeliveryOptionPresentationModel)";
    }
  }
}
