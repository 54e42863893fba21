/*
 * Gson TypeAdapter for the cart model: the list of cart items, a Double total price, and optional
 * lists of error and warning strings. write emits the keys cart_items, total_price, errors and
 * warnings in that order, writing an explicit null for any absent value. read accepts those keys
 * in any order, sends each non-null value to the builder, skips nulls and unknown keys, and then
 * builds. Field adapters are fetched from gson lazily and cached in volatile fields shared by both
 * directions.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CartPresentationModel extends $$AutoValue_CartPresentationModel {

  $AutoValue_CartPresentationModel(
      List<CartItem> cartItems,
      Double totalPrice,
      @Nullable List<String> errors,
      @Nullable List<String> warnings) {
    super(cartItems, totalPrice, errors, warnings);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartPresentationModel> {
    private final Gson gson;
    private volatile TypeAdapter<List<CartItem>> listCartItemAdapter;
    /**
     * totalPrice is a boxed Double, so write checks it for null before using this adapter.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Serves both errors and warnings, because both are List<String>.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CartPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("cart_items");
      if (object.getCartItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
        if (listCartItemAdapter == null) {
          this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
        }
        listCartItemAdapter.write(jsonWriter, object.getCartItems());
      }
      // A price such as 12.5 is written as "total_price": 12.5. A null price becomes
      // "total_price": null.
      jsonWriter.name("total_price");
      if (object.getTotalPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTotalPrice());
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
      jsonWriter.name("warnings");
      if (object.getWarnings() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the adapter cached while writing errors, or fetches it if errors was null.
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getWarnings());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CartPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CartPresentationModel.Builder builder = CartPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped here. For example, {"total_price": null} never calls
        // totalPrice(...).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly; any spelling other than these four falls to default.
        switch (_name) {
          case "cart_items": {
            TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
            if (listCartItemAdapter == null) {
              this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
            }
            builder.cartItems(listCartItemAdapter.read(jsonReader));
            break;
          }
          case "total_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // The Double comes straight from the JSON number, for example 12.5.
            builder.totalPrice(doubleAdapter.read(jsonReader));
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
          case "warnings": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.warnings(listStringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, so nested content does not desynchronize the reader.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Returns the model from the setters that were called; absent keys were never set on the
      // builder.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CartPresentationModel)";
    }
  }
}
