/*
 * Converts ARProductResponse values to and from JSON. This is a one-key wrapper whose "item" value
 * is an ARProduct. The nested product is handled by whatever adapter the Gson instance returns for
 * ARProduct.class. That adapter is fetched on first use and cached in a volatile field shared by
 * write and read. A null item is written as JSON null. On reading, a null or unknown key is
 * skipped.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ARProductResponse extends $$AutoValue_ARProductResponse {

  $AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    super(item);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ARProductResponse> {
    private final Gson gson;
    /**
     * The ARProduct adapter is taken from Gson, so a TypeAdapter registered there for ARProduct,
     * such as the one from ARProduct.typeAdapter, is used for the nested value.
     */
    private volatile TypeAdapter<ARProduct> arproductAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ARProductResponse object) throws IOException {
      // A null response object becomes a JSON null rather than {"item": null}.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("item");
      // A non-null response with a null item still writes the key, giving {"item": null}.
      if (object.getItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ARProduct> arproductAdapter = this.arproductAdapter;
        if (arproductAdapter == null) {
          this.arproductAdapter = arproductAdapter = gson.getAdapter(ARProduct.class);
        }
        arproductAdapter.write(jsonWriter, object.getItem());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARProductResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ARProductResponse.Builder builder = ARProductResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "item": null is skipped, so the builder's item stays as the builder left it, the same as
        // a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "item": {
            TypeAdapter<ARProduct> arproductAdapter = this.arproductAdapter;
            if (arproductAdapter == null) {
              this.arproductAdapter = arproductAdapter = gson.getAdapter(ARProduct.class);
            }
            // The nested object is read fully by the ARProduct adapter, which consumes its braces,
            // before the loop moves to the next key.
            builder.item(arproductAdapter.read(jsonReader));
            break;
          }
          // Any other key is consumed whole and ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace is consumed before build(), so the caller's reader is left positioned
      // after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ARProductResponse)";
    }
  }
}
