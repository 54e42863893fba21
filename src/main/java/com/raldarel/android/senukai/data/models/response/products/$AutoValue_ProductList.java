/*
 * Converts ProductList values to and from JSON with Gson, as an object with a "pagination" key and
 * an "items" key that holds the product list. GsonTypeAdapter keeps one lazily fetched delegate
 * adapter per field type in volatile fields, and write and read share them. Reading fills a
 * ProductList.Builder key by key and builds it once the object closes.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ProductList extends $$AutoValue_ProductList {

  public $AutoValue_ProductList(
      @Nullable Pagination pagination,
      List<Product> products) {
    super(pagination, products);
  }

  /**
   * Besides the Gson instance, the adapter holds only its cached delegates, so one instance can be
   * reused across calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ProductList> {
    private final Gson gson;
    private volatile TypeAdapter<Pagination> paginationAdapter;
    private volatile TypeAdapter<List<Product>> productsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pagination");
      if (object.getPagination() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means each use reads it once; if two threads
        // race here, both look up the adapter and the last store wins.
        TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
        if (paginationAdapter == null) {
          this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
        }
        paginationAdapter.write(jsonWriter, object.getPagination());
      }
      // The products property goes under the JSON name "items", not "products", and read matches
      // the same key, so both places must change together.
      jsonWriter.name("items");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Product>> productsAdapter = this.productsAdapter;
        if (productsAdapter == null) {
          // A Class literal cannot carry the element type, so a parameterized TypeToken for
          // List<Product> is built and the returned adapter is cast to match it.
          this.productsAdapter = productsAdapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
        }
        productsAdapter.write(jsonWriter, object.getProducts());
      }
      jsonWriter.endObject();
    }

    @Override
    public ProductList read(JsonReader jsonReader) throws IOException {
      // A bare JSON null gives a null ProductList rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProductList.Builder builder = ProductList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so the builder keeps whatever it
        // already had for that property; a null "items" leaves products unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pagination":
            {
              TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
              if (paginationAdapter == null) {
                this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
              }
              builder.pagination(paginationAdapter.read(jsonReader));
              break;
            }
          case "items":
            {
              TypeAdapter<List<Product>> productsAdapter = this.productsAdapter;
              if (productsAdapter == null) {
                this.productsAdapter = productsAdapter = (TypeAdapter<List<Product>>) gson.getAdapter(TypeToken.getParameterized(List.class, Product.class));
              }
              builder.products(productsAdapter.read(jsonReader));
              break;
            }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the response do not break parsing.
          default:
            {
              jsonReader.skipValue();
              break;
            }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ProductList)";
    }
  }
}
