/*
 * Converts ScannerProduct to and from a JSON object with the keys "online_product" and
 * "retail_product", handing each nested value to the adapter Gson gives for its class. Writing
 * emits both keys every time, with a JSON null for an absent part. Reading accepts the keys in any
 * order, ignores unknown ones and builds the Parcelable AutoValue_ScannerProduct from whatever was
 * found. Both nested adapters are looked up on first use and kept in fields that write and read
 * share.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;

import java.io.IOException;

abstract class $AutoValue_ScannerProduct extends $$AutoValue_ScannerProduct {

  $AutoValue_ScannerProduct(
      @Nullable Product onlineProduct,
      @Nullable RetailProduct retailProduct) {
    super(onlineProduct, retailProduct);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScannerProduct> {
    private final Gson gson;
    /**
     * Stays null until first needed; volatile, so other threads using the same instance see a
     * stored adapter.
     */
    private volatile TypeAdapter<Product> productAdapter;
    private volatile TypeAdapter<RetailProduct> retailProductAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScannerProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("online_product");
      if (object.getOnlineProduct() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        TypeAdapter<Product> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          this.productAdapter = productAdapter = gson.getAdapter(Product.class);
        }
        productAdapter.write(jsonWriter, object.getOnlineProduct());
      }
      jsonWriter.name("retail_product");
      if (object.getRetailProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<RetailProduct> retailProductAdapter = this.retailProductAdapter;
        if (retailProductAdapter == null) {
          this.retailProductAdapter = retailProductAdapter = gson.getAdapter(RetailProduct.class);
        }
        retailProductAdapter.write(jsonWriter, object.getRetailProduct());
      }
      jsonWriter.endObject();
    }

    @Override
    public ScannerProduct read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null ScannerProduct rather than an instance with two null
      // parts.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product onlineProduct = null;
      RetailProduct retailProduct = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed, and its part keeps its default of null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key keeps the later value, and a missing key leaves its part null. For
        // example, {"retail_product":{...}} gives a product with only retail data.
        switch (_name) {
          case "online_product": {
            TypeAdapter<Product> productAdapter = this.productAdapter;
            if (productAdapter == null) {
              this.productAdapter = productAdapter = gson.getAdapter(Product.class);
            }
            onlineProduct = productAdapter.read(jsonReader);
            break;
          }
          case "retail_product": {
            TypeAdapter<RetailProduct> retailProductAdapter = this.retailProductAdapter;
            if (retailProductAdapter == null) {
              this.retailProductAdapter = retailProductAdapter = gson.getAdapter(RetailProduct.class);
            }
            retailProduct = retailProductAdapter.read(jsonReader);
            break;
          }
          // Skipping consumes the whole value, nested objects included, so the loop stays aligned
          // on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScannerProduct(onlineProduct, retailProduct);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ScannerProduct)";
    }
  }
}
