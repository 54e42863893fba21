/*
 * Serializes a ProductListPresentationModel as a JSON object with "product", "price_model" and
 * "different_price_in_store", and parses it back. The nested GsonTypeAdapter lazily caches three
 * adapters in volatile fields: gson's adapters for Product, ProductPricePresentationModel and
 * Boolean. Reading collects values into locals that start at null, null and false. It then calls
 * the AutoValue_ProductListPresentationModel constructor, so any missing key keeps its default.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_ProductListPresentationModel extends $$AutoValue_ProductListPresentationModel {

  $AutoValue_ProductListPresentationModel(
      Product product,
      ProductPricePresentationModel priceModel,
      boolean differentPriceInStore) {
    super(product, priceModel, differentPriceInStore);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductListPresentationModel> {
    private final Gson gson;
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<ProductPricePresentationModel> productPricePresentationModelAdapter;
    /**
     * Used for the primitive boolean property. The value is boxed on write and unboxed on read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductListPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are always written in the same order: product, then price_model, then
      // different_price_in_store.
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
      jsonWriter.name("price_model");
      if (object.getPriceModel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProductPricePresentationModel> productPricePresentationModelAdapter = this.productPricePresentationModelAdapter;
        if (productPricePresentationModelAdapter == null) {
          this.productPricePresentationModelAdapter = productPricePresentationModelAdapter = gson.getAdapter(ProductPricePresentationModel.class);
        }
        productPricePresentationModelAdapter.write(jsonWriter, object.getPriceModel());
      }
      // The boolean has no null branch because a primitive cannot be null, so it is always written
      // as true or false.
      jsonWriter.name("different_price_in_store");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isDifferentPriceInStore());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductListPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product product = null;
      ProductPricePresentationModel priceModel = null;
      // This default is used when the key is missing or null. For example, {"product":{...}} alone
      // yields differentPriceInStore false.
      boolean differentPriceInStore = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the matching local at its default, so {"price_model":null} gives a
        // null price model.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "product": {
            TypeAdapter<Product> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              this.productAdapter = productAdapter = gson.getAdapter(Product.class);
            }
            product = productAdapter.read(jsonReader);
            break;
          }
          case "price_model": {
            TypeAdapter<ProductPricePresentationModel> productPricePresentationModelAdapter = this.productPricePresentationModelAdapter;
            if (productPricePresentationModelAdapter == null) {
              this.productPricePresentationModelAdapter = productPricePresentationModelAdapter = gson.getAdapter(ProductPricePresentationModel.class);
            }
            priceModel = productPricePresentationModelAdapter.read(jsonReader);
            break;
          }
          case "different_price_in_store": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The adapter's Boolean is unboxed into the primitive local. A null cannot arrive here
            // because null tokens were consumed before the switch.
            differentPriceInStore = booleanAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped. A key repeated in the input overwrites the earlier local
            // value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Every local is passed, whether set or not, so the constructor receives the defaults for
      // anything absent.
      return new AutoValue_ProductListPresentationModel(product, priceModel, differentPriceInStore);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductListPresentationModel)";
    }
  }
}
