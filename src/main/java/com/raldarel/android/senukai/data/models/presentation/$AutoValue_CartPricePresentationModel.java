/*
 * Gson TypeAdapter for a pairing of one cart item with a flag saying whether its in-store price
 * differs. write emits "different_price_in_store" as a boolean and "cart_item" through gson's
 * CartItem adapter. read does not use a builder: it collects both values in locals, starting from
 * false and null, and passes them to the AutoValue_CartPricePresentationModel constructor. Both
 * adapters are fetched on first use and cached.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.io.IOException;

abstract class $AutoValue_CartPricePresentationModel extends $$AutoValue_CartPricePresentationModel {

  $AutoValue_CartPricePresentationModel(
      boolean differentPriceInStore,
      CartItem cartItem) {
    super(differentPriceInStore, cartItem);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CartPricePresentationModel> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<CartItem> cartItemAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CartPricePresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The flag is a primitive boolean, so it is always written as true or false, never as null.
      jsonWriter.name("different_price_in_store");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDifferentPriceInStore());
      }
      jsonWriter.name("cart_item");
      // A missing cart item is written as an explicit null.
      if (object.getCartItem() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CartItem> cartItemAdapter = this.cartItemAdapter;
        if (cartItemAdapter == null) {
          this.cartItemAdapter = cartItemAdapter = gson.getAdapter(CartItem.class);
        }
        cartItemAdapter.write(jsonWriter, object.getCartItem());
      }
      jsonWriter.endObject();
    }

    @Override
    public CartPricePresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply when a key is absent or null. For example, {} yields false and a null
      // cart item.
      boolean differentPriceInStore = false;
      CartItem cartItem = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also keeps a JSON null from reaching the unboxing assignment below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "different_price_in_store": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Unboxes the Boolean that was read; only a JSON boolean reaches this point.
            differentPriceInStore = booleanAdapter.read(jsonReader);
            break;
          }
          case "cart_item": {
            TypeAdapter<CartItem> cartItemAdapter = this.cartItemAdapter;
            if (cartItemAdapter == null) {
              this.cartItemAdapter = cartItemAdapter = gson.getAdapter(CartItem.class);
            }
            cartItem = cartItemAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their full value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Calls the constructor directly with the collected values, including a null cartItem when
      // the key was absent or null.
      return new AutoValue_CartPricePresentationModel(differentPriceInStore, cartItem);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CartPricePresentationModel)";
    }
  }
}
