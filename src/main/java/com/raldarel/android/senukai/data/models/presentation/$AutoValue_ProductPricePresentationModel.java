/*
 * Reads and writes a ProductPricePresentationModel as JSON with a "product" object and a
 * "logged_in" boolean. The nested GsonTypeAdapter caches gson's Product and Boolean adapters in
 * volatile fields on first use. It writes "product" (or null) and then "logged_in". On read it
 * collects both into locals before calling the AutoValue_ProductPricePresentationModel
 * constructor, so a missing or null "logged_in" reads as false.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_ProductPricePresentationModel extends $$AutoValue_ProductPricePresentationModel {

  $AutoValue_ProductPricePresentationModel(
      Product product,
      boolean loggedIn) {
    super(product, loggedIn);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPricePresentationModel> {
    private final Gson gson;
    private volatile TypeAdapter<Product> productAdapter;
    /**
     * Boxes the primitive loggedIn on write; on read, its Boolean result is unboxed into the
     * local.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPricePresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      // Written even when false, since a primitive has no null case.
      jsonWriter.name("logged_in");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isLoggedIn());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductPricePresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product product = null;
      // This default applies when the key is absent or null. For example, {"product":{...}} gives
      // loggedIn false.
      boolean loggedIn = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in either order, and each case fills only its own local.
        switch (_name) {
          case "product": {
            TypeAdapter<Product> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              this.productAdapter = productAdapter = gson.getAdapter(Product.class);
            }
            product = productAdapter.read(jsonReader);
            break;
          }
          case "logged_in": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            loggedIn = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped, so extra fields in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductPricePresentationModel(product, loggedIn);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductPricePresentationModel)";
    }
  }
}
