/*
 * Converts a ProductPresentationModel to and from a JSON object holding "product", "price_model"
 * and "variant_wish_list". The nested GsonTypeAdapter resolves one gson adapter per property type
 * on first use and keeps each in a volatile field, so write and read share them across calls.
 * Write emits the three keys in that order and uses explicit nulls for null properties. Read
 * accepts keys in any order and skips unknown or null-valued ones. It builds the result with the
 * AutoValue_ProductPresentationModel constructor from three locals that start at null.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;

import java.io.IOException;

abstract class $AutoValue_ProductPresentationModel extends $$AutoValue_ProductPresentationModel {

  $AutoValue_ProductPresentationModel(
      Product product,
      ProductPricePresentationModel priceModel,
      VariantWishListResponse variantWishList) {
    super(product, priceModel, variantWishList);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductPresentationModel> {
    private final Gson gson;
    /**
     * Each of these three caches starts null. It is set the first time its property is written or
     * read with a non-null value, so a model whose properties are all null never triggers a
     * lookup.
     */
    private volatile TypeAdapter<Product> productAdapter;
    /**
     * Resolved through gson for ProductPricePresentationModel, so a nested price model uses
     * whatever adapter gson returns for that class.
     */
    private volatile TypeAdapter<ProductPricePresentationModel> productPricePresentationModelAdapter;
    private volatile TypeAdapter<VariantWishListResponse> variantWishListResponseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("product");
      // Each property is checked for null first, so the nested adapters are only asked to write
      // real values.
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
      jsonWriter.name("variant_wish_list");
      if (object.getVariantWishList() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VariantWishListResponse> variantWishListResponseAdapter = this.variantWishListResponseAdapter;
        if (variantWishListResponseAdapter == null) {
          this.variantWishListResponseAdapter = variantWishListResponseAdapter = gson.getAdapter(VariantWishListResponse.class);
        }
        variantWishListResponseAdapter.write(jsonWriter, object.getVariantWishList());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Product product = null;
      ProductPricePresentationModel priceModel = null;
      // Like product and priceModel, this stays null unless a non-null "variant_wish_list" value
      // is read. For example, {"product":{...},"price_model":null} gives a model with only the
      // product set.
      VariantWishListResponse variantWishList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "Product" falls through to the
        // default branch and is skipped.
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
          case "variant_wish_list": {
            TypeAdapter<VariantWishListResponse> variantWishListResponseAdapter = this.variantWishListResponseAdapter;
            if (variantWishListResponseAdapter == null) {
              this.variantWishListResponseAdapter = variantWishListResponseAdapter = gson.getAdapter(VariantWishListResponse.class);
            }
            variantWishList = variantWishListResponseAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace is consumed before building, so the reader is left just after this
      // object for the caller.
      jsonReader.endObject();
      // The model is built directly from the three locals, not through a builder.
      return new AutoValue_ProductPresentationModel(product, priceModel, variantWishList);
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductPresentationModel)";
    }
  }
}
