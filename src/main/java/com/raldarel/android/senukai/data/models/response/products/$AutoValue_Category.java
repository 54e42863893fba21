/*
 * Maps Category to and from a JSON object whose only key is "path", which holds a list of
 * CatalogTaxon. read ignores null values and unknown keys and builds the result through
 * Category.builder(). write emits "path", as null when it is absent. The list adapter is looked up
 * from Gson on first use and reused afterwards.
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Category extends $$AutoValue_Category {

  $AutoValue_Category(
      List<CatalogTaxon> path) {
    super(path);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Category> {
    private final Gson gson;
    /**
     * Holds the Gson adapter for List<CatalogTaxon>. It is filled lazily and volatile, so threads
     * see the cached adapter once it has been stored.
     */
    private volatile TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("path");
      if (object.getPath() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter = this.listCatalogTaxonAdapter;
        if (listCatalogTaxonAdapter == null) {
          // TypeToken.getParameterized keeps the CatalogTaxon element type that the List class
          // alone would lose. The cast is unchecked because getAdapter returns a wildcard type.
          this.listCatalogTaxonAdapter = listCatalogTaxonAdapter = (TypeAdapter<List<CatalogTaxon>>) gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
        }
        listCatalogTaxonAdapter.write(jsonWriter, object.getPath());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Category read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Category.Builder builder = Category.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "path" of null is consumed and skipped, so the builder keeps its own value for path.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "path": {
            TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter = this.listCatalogTaxonAdapter;
            if (listCatalogTaxonAdapter == null) {
              this.listCatalogTaxonAdapter = listCatalogTaxonAdapter = (TypeAdapter<List<CatalogTaxon>>) gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
            }
            builder.path(listCatalogTaxonAdapter.read(jsonReader));
            break;
          }
          // Any other key has its value skipped. For example, {"path":[…],"x":1} reads path and
          // ignores x.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Category)";
    }
  }
}
