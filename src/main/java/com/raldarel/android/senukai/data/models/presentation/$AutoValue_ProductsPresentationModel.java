/*
 * Maps a ProductsPresentationModel, which holds a list of products plus a page, a next page and an
 * item count, to and from a JSON object. The keys are "products", "page", "next_page" and
 * "item_count". The nested GsonTypeAdapter caches gson's List<Product> adapter and a single
 * Integer adapter in volatile fields, and that Integer adapter serves all three int properties.
 * Write emits the keys in that fixed order with the ints boxed. Read sets each present, non-null
 * key on ProductsPresentationModel.builder() and ignores the rest.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductsPresentationModel extends $$AutoValue_ProductsPresentationModel {

  $AutoValue_ProductsPresentationModel(
      List<Product> products,
      int page,
      int nextPage,
      int itemCount) {
    super(products, page, nextPage, itemCount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductsPresentationModel> {
    private final Gson gson;
    /**
     * Resolved once for List<Product>, so each element is handled by gson's Product adapter.
     */
    private volatile TypeAdapter<List<Product>> listProductAdapter;
    /**
     * Shared by page, next_page and item_count; whichever of them is handled first triggers the
     * lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProductsPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("products");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Product>> listProductAdapter = this.listProductAdapter;
        if (listProductAdapter == null) {
          this.listProductAdapter = listProductAdapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
        }
        listProductAdapter.write(jsonWriter, object.getProducts());
      }
      // The int properties have no null check, so a page of 0 is written as 0 rather than omitted.
      jsonWriter.name("page");
      {
        // Each block repeats the cache check. After the first block the field is already set, so
        // the later blocks skip the lookup.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPage());
      }
      jsonWriter.name("next_page");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.name("item_count");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getItemCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProductsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Properties the loop does not set stay unset on the builder. For
      // {"page":2,"next_page":null,"item_count":40}, only page and item_count are set.
      ProductsPresentationModel.Builder builder = ProductsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "products": {
            TypeAdapter<List<Product>> listProductAdapter = this.listProductAdapter;
            if (listProductAdapter == null) {
              this.listProductAdapter = listProductAdapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
            }
            builder.products(listProductAdapter.read(jsonReader));
            break;
          }
          case "page": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is passed to builder.page. A null cannot reach this
            // point because null tokens were consumed before the switch.
            builder.page(integerAdapter.read(jsonReader));
            break;
          }
          case "next_page": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.nextPage(integerAdapter.read(jsonReader));
            break;
          }
          case "item_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.itemCount(integerAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole. A repeated known key calls its builder setter again,
            // and the later value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductsPresentationModel)";
    }
  }
}
