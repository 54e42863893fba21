/*
 * Converts Cart values to and from a JSON object with twelve keys, from "id" through "updated_at",
 * and passes the twelve constructor values up to the parent class in the same order. The nested
 * adapter writes every key through Cart's getters and reads keys in any order into Cart.builder().
 * It fetches one adapter per value type from the shared Gson instance on first use and caches it
 * in a volatile field. Fields of the same type share that field: four string properties share one,
 * and errors and warnings share another.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Cart extends $$AutoValue_Cart {

  /**
   * The argument order must match the parent constructor, because values are passed by position
   * and several neighbours share a type (for example, four Strings and two List<String>).
   */
  $AutoValue_Cart(
      long id,
      @Nullable String token,
      @Nullable String state,
      @Nullable List<String> errors,
      @Nullable List<String> warnings,
      @Nullable List<CartItem> items,
      double totalPrice,
      int totalItems,
      int totalProducts,
      boolean checkoutPossible,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, token, state, errors, warnings, items, totalPrice, totalItems, totalProducts, checkoutPossible, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Cart> {
    /**
     * Every cached adapter below comes from this instance, so adapters registered on it decide how
     * nested CartItem values are handled.
     */
    private final Gson gson;
    /**
     * Each field is null until the first write or read that needs that type; volatile publishes
     * the stored reference, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<List<CartItem>> listCartItemAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Cart object) throws IOException {
      // A null cart is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The primitive id is always written, so an unset id appears as its default value rather
      // than being left out.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("token");
      // Nullable values are written as an explicit JSON null, so every one of the twelve keys is
      // present in the output.
      if (object.getToken() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field into a local once, and storing it back when it is empty,
        // avoids re-reading a shared field for each string property.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getToken());
      }
      jsonWriter.name("state");
      if (object.getState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getState());
      }
      jsonWriter.name("errors");
      if (object.getErrors() == null) {
        jsonWriter.nullValue();
      } else {
        // errors and warnings share this adapter; the first of them that is not null fills the
        // cache for the other.
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getErrors());
      }
      jsonWriter.name("warnings");
      if (object.getWarnings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getWarnings());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
        if (listCartItemAdapter == null) {
          // getParameterized keeps the CartItem element type, so each item is written by Gson's
          // adapter for CartItem rather than as a plain object.
          this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
        }
        listCartItemAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.name("total_price");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        // The primitive total is boxed to Double for the adapter; for example, 19.9 is written as
        // the JSON number 19.9.
        doubleAdapter.write(jsonWriter, object.getTotalPrice());
      }
      jsonWriter.name("total_items");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        // total_items and total_products share the Integer adapter.
        integerAdapter.write(jsonWriter, object.getTotalItems());
      }
      jsonWriter.name("total_products");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTotalProducts());
      }
      // The key includes the question mark; the read side matches the same literal, so both must
      // change together.
      jsonWriter.name("checkout_possible?");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isCheckoutPossible());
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
    public Cart read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, mirroring the write side.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Keys may arrive in any order; each one only sets its builder property, and values not
      // present in the JSON stay as Cart.builder() left them.
      jsonReader.beginObject();
      Cart.Builder builder = Cart.builder();
      while (jsonReader.hasNext()) {
        // The name must be taken before peeking at the value, because JsonReader returns the name
        // and its value as separate tokens.
        String _name = jsonReader.nextName();
        // Any JSON null is consumed and its key ignored. A nullable property such as token then
        // keeps the builder's state, and a null total or flag never reaches a builder call that
        // takes a primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch compares exact key strings, so "checkout_possible" without the question mark
        // or a differently cased key falls to the default branch.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.token(stringAdapter.read(jsonReader));
            break;
          }
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.state(stringAdapter.read(jsonReader));
            break;
          }
          case "errors": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // A JSON array of strings becomes the list; any shape other than an array makes the
            // list adapter throw, which aborts the whole read.
            builder.errors(listStringAdapter.read(jsonReader));
            break;
          }
          case "warnings": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.warnings(listStringAdapter.read(jsonReader));
            break;
          }
          case "items": {
            TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
            if (listCartItemAdapter == null) {
              this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
            }
            // Each element is read by the CartItem adapter, so a malformed item fails the whole
            // cart read.
            builder.items(listCartItemAdapter.read(jsonReader));
            break;
          }
          case "total_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.totalPrice(doubleAdapter.read(jsonReader));
            break;
          }
          case "total_items": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.totalItems(integerAdapter.read(jsonReader));
            break;
          }
          case "total_products": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.totalProducts(integerAdapter.read(jsonReader));
            break;
          }
          case "checkout_possible?": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Only reached for a non-null value, so the Boolean result is never null here.
            builder.checkoutPossible(booleanAdapter.read(jsonReader));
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
          // Unknown keys have their whole value, nested or not, consumed, which keeps the reader
          // at the next name; being last, this branch needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject only succeeds once every name in the object has been consumed, which the loop
      // guarantees.
      jsonReader.endObject();
      // build() runs only after the whole object has been read, so it sees every key that was
      // present.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Cart)";
    }
  }
}
