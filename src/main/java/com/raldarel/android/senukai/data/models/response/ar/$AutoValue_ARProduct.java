/*
 * Converts ARProduct values to and from JSON with Gson's streaming API. write emits an object with
 * the keys id, name, photo, sfb and updated_at in that order, writing JSON null for any null
 * string. read walks an object's keys into an ARProduct builder, skipping null values and unknown
 * keys, then calls build(). The Long and String adapters are looked up from the Gson instance on
 * first use and cached in volatile fields. Both methods share these cached adapters.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ARProduct extends $$AutoValue_ARProduct {

  $AutoValue_ARProduct(
      long id,
      @Nullable String name,
      @Nullable String photo,
      @Nullable String renderableUrl,
      @Nullable String updatedAt) {
    super(id, name, photo, renderableUrl, updatedAt);
  }

  /**
   * Each instance is tied to the Gson passed in, which supplies the adapters for the individual
   * fields.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ARProduct> {
    private final Gson gson;
    /**
     * The fields start null and are filled on first use. volatile makes a stored adapter visible
     * to other threads. Two threads racing on the first use may each call getAdapter; the last
     * assignment stays, and each thread writes with the adapter it fetched.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null ARProduct becomes a JSON null, not an empty object.
     */
    @Override
    public void write(JsonWriter jsonWriter, ARProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // The field is copied into a local once, so the null check and the write see the same
        // adapter even if another thread assigns the field in between.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // getId returns a primitive long, which is boxed to Long for the adapter; that is why id
        // has no null branch.
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      // A null name is written as "name": null rather than leaving the key out, so the output
      // always has all five keys when the object is non-null.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("photo");
      if (object.getPhoto() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhoto());
      }
      // The renderable URL is stored under the JSON key "sfb"; read maps that same key back to
      // renderableUrl.
      jsonWriter.name("sfb");
      if (object.getRenderableUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRenderableUrl());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public ARProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null ARProduct after the null token is
      // consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All parsed values go into this builder; build() is called only once the whole object has
      // been read.
      ARProduct.Builder builder = ARProduct.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped. The builder then keeps whatever it held
        // for that property, the same as if the key were missing. For
        // {"id":5,"sfb":null,"extra":[1,2]}, only id is set: sfb is skipped here and extra falls
        // to the default branch.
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
            // The null token was handled above, so the Long read here is non-null and unboxes into
            // builder.id(long).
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
          case "photo": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.photo(stringAdapter.read(jsonReader));
            break;
          }
          case "sfb": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.renderableUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(stringAdapter.read(jsonReader));
            break;
          }
          // skipValue consumes the whole value of an unknown key, including nested arrays or
          // objects, so the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject must follow the loop to consume the closing brace before control returns to the
      // caller's reader.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // The label names the handled type, which helps when Gson adapters are printed or logged.
      return "TypeAdapter(ARProduct)";
    }
  }
}
