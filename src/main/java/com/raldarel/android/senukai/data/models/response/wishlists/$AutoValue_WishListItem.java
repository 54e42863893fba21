/*
 * Converts a WishListItem to and from a JSON object with five keys: a primitive id, a nested
 * variant and product, and two nullable strings. Conversion of Variant and Product is handed to
 * the adapters Gson supplies for those classes. Those adapters, like the Long and String ones, are
 * fetched on first use and kept in volatile fields that write and read share. Writing emits every
 * key, using null for absent values. Reading skips nulls and unknown keys and fills a
 * WishListItem.Builder.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;

abstract class $AutoValue_WishListItem extends $$AutoValue_WishListItem {

  $AutoValue_WishListItem(
      long id,
      @Nullable Variant variant,
      @Nullable Product product,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, variant, product, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WishListItem> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled by whichever of write or read first needs it;
     * volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Variant> variantAdapter;
    private volatile TypeAdapter<Product> productAdapter;
    /**
     * One cached String adapter is reused for both created_at and updated_at.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, WishListItem object) throws IOException {
      // A null item is written as a bare JSON null, with no object around it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive long, so it is always written, without a null check, and boxed to Long
      // for the adapter.
      jsonWriter.name("id");
      {
        // The volatile field is read once into a local. If it is null, the adapter is fetched and
        // stored in both places; the blocks below follow the same pattern.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("variant");
      // A null variant is written as "variant":null; otherwise Gson's Variant adapter writes the
      // nested object.
      if (object.getVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> variantAdapter = this.variantAdapter;
        if (variantAdapter == null) {
          // The adapter is looked up by class, so Gson supplies whatever adapter it has registered
          // or can build for Variant.
          this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
        }
        variantAdapter.write(jsonWriter, object.getVariant());
      }
      jsonWriter.name("product");
      // A null product is written as "product":null; otherwise Gson's Product adapter writes the
      // nested object.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          this.productAdapter = productAdapter = gson.getAdapter(Product.class);
        }
        productAdapter.write(jsonWriter, object.getProduct());
      }
      // Both string keys are always present, holding either the string or null.
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreatedAt());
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
      // Every key is written on every call, in a fixed order, so the output always has all five
      // keys.
      jsonWriter.endObject();
    }

    @Override
    public WishListItem read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value gives a null item rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WishListItem.Builder builder = WishListItem.builder();
      // Keys may arrive in any order; if a key appears twice, its setter is called again, with the
      // later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped. {"variant":null} leaves variant unset, the same as
        // leaving the key out, and a null id leaves id unset.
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
            // The Long adapter reads the number; a value it cannot parse as a long ends the read
            // with an exception.
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "variant": {
            TypeAdapter<Variant> variantAdapter = this.variantAdapter;
            if (variantAdapter == null) {
              this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
            }
            // The Variant adapter consumes the whole nested value, so the loop continues at the
            // next key of this object.
            builder.variant(variantAdapter.read(jsonReader));
            break;
          }
          case "product": {
            TypeAdapter<Product> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              this.productAdapter = productAdapter = gson.getAdapter(Product.class);
            }
            // The Product adapter consumes the whole nested value, so the loop continues at the
            // next key of this object.
            builder.product(productAdapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.createdAt(stringAdapter.read(jsonReader));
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
          default: {
            // Unknown keys are skipped with their whole value, nested objects and arrays included,
            // so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever the builder does with properties that were never set happens here, after the
      // closing brace has been consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WishListItem)";
    }
  }
}
