/*
 * Converts SuggestionProduct, a wrapper around one Product, to and from a JSON object with a
 * single product key. The Product itself is written and read by the adapter Gson returns for
 * Product, which is fetched once and cached in a volatile field. read collects the value in a
 * local and passes it to the AutoValue_SuggestionProduct constructor after the closing brace.
 */
package com.raldarel.android.senukai.data.models.response.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;

abstract class $AutoValue_SuggestionProduct extends $$AutoValue_SuggestionProduct {

  $AutoValue_SuggestionProduct(
      Product product) {
    super(product);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionProduct> {
    private final Gson gson;
    private volatile TypeAdapter<Product> productAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionProduct object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      // A null product still writes the key, giving {"product":null}.
      if (object.getProduct() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product> productAdapter = this.productAdapter;
        if (productAdapter == null) {
          this.productAdapter = productAdapter = gson.getAdapter(Product.class);
        }
        productAdapter.write(jsonWriter, object.getProduct());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is missing, has a null value, or only unknown keys appear, so {}
      // reads as a SuggestionProduct with a null product.
      Product product = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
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
          default: {
            // Other keys are skipped whole, nested objects included, so the reader stays aligned.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If product appears twice, the later value wins, since the local is overwritten.
      return new AutoValue_SuggestionProduct(product);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionProduct)";
    }
  }
}
