/*
 * Converts CartItem values to and from a JSON object with ten keys, and passes the ten constructor
 * values up to the parent class in the same order. The nested adapter writes every key through
 * CartItem's getters and reads keys in any order into CartItem.builder(). Nested "variant" and
 * "product" objects are handed to the Variant and Product adapters that the shared Gson instance
 * supplies. Each value type's adapter is fetched on first use and cached in a volatile field
 * shared by all properties of that type.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CartItem extends $$AutoValue_CartItem {

  /**
   * Values are passed by position, so this order must match the parent constructor; name,
   * createdAt and updatedAt are all Strings and would swap silently.
   */
  $AutoValue_CartItem(
      long id,
      @Nullable String name,
      double price,
      int quantity,
      @Nullable List<String> errors,
      @Nullable Variant variant,
      @Nullable Product product,
      boolean available,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, price, quantity, errors, variant, product, available, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartItem> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    /**
     * Resolved through Gson, so whatever adapter is registered there for Variant, and likewise for
     * Product below, decides the nested JSON shape.
     */
    private volatile TypeAdapter<Variant> variantAdapter;
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartItem object) throws IOException {
      // A null item is written as a JSON null, which lets a list of items hold null entries.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Primitive properties (id, price, quantity, available) are always written; nullable ones
      // are written as an explicit null when absent.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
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
        // The primitive price is boxed to Double; for example, 2.5 is written as the JSON number
        // 2.5.
        doubleAdapter.write(jsonWriter, object.getPrice());
      }
      jsonWriter.name("quantity");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        // quantity is boxed to Integer for the shared integer adapter.
        integerAdapter.write(jsonWriter, object.getQuantity());
      }
      jsonWriter.name("errors");
      if (object.getErrors() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getErrors());
      }
      // A null variant becomes "variant": null rather than an empty object, and the read side
      // skips it again.
      jsonWriter.name("variant");
      if (object.getVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> variantAdapter = this.variantAdapter;
        if (variantAdapter == null) {
          this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
        }
        // Writes the nested object through Variant's own adapter, so its fields follow that
        // adapter's rules, not this one's.
        variantAdapter.write(jsonWriter, object.getVariant());
      }
      jsonWriter.name("product");
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          this.productAdapter = productAdapter = gson.getAdapter(Product.class);
        }
        productAdapter.write(jsonWriter, object.getProduct());
      }
      // The key includes the question mark, and read matches the same literal, so both must change
      // together.
      jsonWriter.name("available?");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isAvailable());
      }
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CartItem read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null rather than an empty CartItem.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys may arrive in any order; properties not present in the JSON keep whatever
      // CartItem.builder() starts with.
      CartItem.Builder builder = CartItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any null value is consumed and its key ignored, so a null price, quantity or available
        // never reaches a builder call that takes a primitive, and a null variant or product
        // leaves it unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact, so "available" without the question mark falls to the default branch
        // and is ignored.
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
            builder.price(doubleAdapter.read(jsonReader));
            break;
          }
          case "quantity": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // Gson's Integer adapter throws on a non-integer number such as 1.5, which aborts the
            // whole item read.
            builder.quantity(integerAdapter.read(jsonReader));
            break;
          }
          case "errors": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.errors(listStringAdapter.read(jsonReader));
            break;
          }
          case "variant": {
            TypeAdapter<Variant> variantAdapter = this.variantAdapter;
            if (variantAdapter == null) {
              this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
            }
            // The whole nested object is consumed by the Variant adapter, leaving the reader at
            // the next name.
            builder.variant(variantAdapter.read(jsonReader));
            break;
          }
          case "product": {
            TypeAdapter<Product> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              this.productAdapter = productAdapter = gson.getAdapter(Product.class);
            }
            // Product is read by its own adapter; a failure inside it propagates out and aborts
            // this item and any list that contains it.
            builder.product(productAdapter.read(jsonReader));
            break;
          }
          case "available?": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Only reached for a non-null value, so the Boolean result is never null here.
            builder.available(booleanAdapter.read(jsonReader));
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
          // Unknown keys have their value consumed whole, so nested objects from newer server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject succeeds only after every name in the object has been consumed, which the loop
      // guarantees.
      jsonReader.endObject();
      // build() is called once, after every key has been applied.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CartItem)";
    }
  }
}
