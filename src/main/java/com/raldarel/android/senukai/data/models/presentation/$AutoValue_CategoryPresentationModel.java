/*
 * Turns a CategoryPresentationModel into a JSON object with the keys "parent" and "categories",
 * and turns such an object back into a model, through the nested GsonTypeAdapter. The abstract
 * class only forwards both nullable values to its superclass constructor. The adapter keeps the
 * Gson instance it was built with. It fetches the CatalogTaxon adapter and the List<CatalogTaxon>
 * adapter on first use and caches them in volatile fields, so write and read share those lookups.
 * Reading goes through CategoryPresentationModel.builder(), so an absent or null key leaves that
 * property unset on the builder.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CategoryPresentationModel extends $$AutoValue_CategoryPresentationModel {

  $AutoValue_CategoryPresentationModel(
      @Nullable CatalogTaxon parent,
      @Nullable List<CatalogTaxon> categories) {
    super(parent, categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryPresentationModel> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. It is volatile so a value stored by one
     * thread is seen by the others. If two threads race, each asks gson for an adapter and the
     * later store wins; both are adapters for CatalogTaxon.
     */
    private volatile TypeAdapter<CatalogTaxon> catalogTaxonAdapter;
    private volatile TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CategoryPresentationModel object) throws IOException {
      // A null model becomes the JSON literal null, which matches read returning null when it sees
      // that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("parent");
      // A null property is written as an explicit null. Whether the key then appears in the output
      // depends on the writer's serializeNulls setting.
      if (object.getParent() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so that the null check and the use below see the
        // same reference.
        TypeAdapter<CatalogTaxon> catalogTaxonAdapter = this.catalogTaxonAdapter;
        if (catalogTaxonAdapter == null) {
          this.catalogTaxonAdapter = catalogTaxonAdapter = gson.getAdapter(CatalogTaxon.class);
        }
        catalogTaxonAdapter.write(jsonWriter, object.getParent());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter = this.listCatalogTaxonAdapter;
        if (listCatalogTaxonAdapter == null) {
          // The adapter is built with TypeToken.getParameterized so gson resolves it for the
          // element type CatalogTaxon rather than for a raw List. The cast to that type is
          // unchecked, which is why the method suppresses the warning.
          this.listCatalogTaxonAdapter = listCatalogTaxonAdapter = (TypeAdapter<List<CatalogTaxon>>) gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
        }
        listCatalogTaxonAdapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CategoryPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CategoryPresentationModel.Builder builder = CategoryPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its key ignored, so the property keeps whatever the builder
        // holds and no adapter is ever handed a null token. For example,
        // {"parent":null,"categories":[...]} sets only categories.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read twice, and the later value replaces the earlier one on
        // the builder.
        switch (_name) {
          case "parent": {
            TypeAdapter<CatalogTaxon> catalogTaxonAdapter = this.catalogTaxonAdapter;
            if (catalogTaxonAdapter == null) {
              this.catalogTaxonAdapter = catalogTaxonAdapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.parent(catalogTaxonAdapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<CatalogTaxon>> listCatalogTaxonAdapter = this.listCatalogTaxonAdapter;
            if (listCatalogTaxonAdapter == null) {
              this.listCatalogTaxonAdapter = listCatalogTaxonAdapter = (TypeAdapter<List<CatalogTaxon>>) gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
            }
            builder.categories(listCatalogTaxonAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, including any nested objects or arrays, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(CategoryPresentationModel)";
    }
  }
}
