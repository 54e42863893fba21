/*
 * Converts PaymentMethod values to and from JSON with Gson; the eight properties are held by the
 * superclass this class extends. The nested GsonTypeAdapter writes every property under a fixed
 * key in a fixed order. It reads keys in any order into a PaymentMethod.Builder, so the JSON key
 * names, not the Java names, are what must stay stable (bankLink travels as banklink, imageUrl as
 * image_url). Write and read share Long, String and Boolean adapters that are fetched lazily from
 * the Gson instance the adapter was built with and then cached.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PaymentMethod extends $$AutoValue_PaymentMethod {

  /**
   * Passes the eight values straight to the superclass in the same order, with no checks; only id
   * and bankLink are primitives, and every other value may be null.
   */
  $AutoValue_PaymentMethod(
      long id,
      @Nullable String name,
      @Nullable String description,
      @Nullable String identifier,
      @Nullable String type,
      boolean bankLink,
      @Nullable String imageUrl,
      @Nullable String mobileImageUrl) {
    super(id, name, description, identifier, type, bankLink, imageUrl, mobileImageUrl);
  }

  /**
   * The cached adapter fields are volatile, so an adapter stored by one thread is visible to other
   * threads that share this instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentMethod> {
    private final Gson gson;
    /**
     * Each cache field stays null until its type is first needed; it is then filled from
     * gson.getAdapter and reused by both write and read.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Keeps the Gson instance only for the lazy adapter lookups; no adapter is requested here.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentMethod object) throws IOException {
      // A null PaymentMethod becomes a JSON null rather than an empty object, which read turns
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // Reads the volatile field once into a local. If two threads race, both may call
        // getAdapter and the later store wins, which only repeats a lookup.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // id is a primitive, so it is written on every call with no null branch; the long is boxed
        // for the Long adapter.
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      // A missing name is written as a JSON null right after its key instead of having the key
      // skipped; the other nullable strings below follow the same pattern.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("identifier");
      if (object.getIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIdentifier());
      }
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getType());
      }
      // The Java property bankLink is written under the all-lowercase key banklink, the same key
      // that read matches below.
      jsonWriter.name("banklink");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isBankLink());
      }
      // imageUrl and mobileImageUrl use snake_case keys; renaming a key here without renaming the
      // matching case in read would break a round trip.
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
      jsonWriter.name("mobile_image_url");
      if (object.getMobileImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMobileImageUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public PaymentMethod read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null, so callers of read must handle a null
      // PaymentMethod.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each property starts at whatever PaymentMethod.builder() presets, and each key found below
      // overwrites one of them.
      PaymentMethod.Builder builder = PaymentMethod.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, so the builder's preset stays. It also
        // means no adapter below ever receives null, so the values handed to id and bankLink are
        // never null. For example, {"name":null,"id":3} sets only id, to 3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order. A repeated key overwrites the earlier value, because its
        // case just calls the same builder setter again.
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
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "identifier": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.identifier(stringAdapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.type(stringAdapter.read(jsonReader));
            break;
          }
          case "banklink": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.bankLink(booleanAdapter.read(jsonReader));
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
          case "mobile_image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.mobileImageUrl(stringAdapter.read(jsonReader));
            break;
          }
          // For an unknown key the whole value is skipped, nested objects and arrays included, so
          // extra fields in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace after the last key and builds the value from the collected
      // properties.
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Gives a readable name for this adapter when it shows up in logs or error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(PaymentMethod)";
    }
  }
}
