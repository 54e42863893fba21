/*
 * Converts Promotion values to and from JSON objects with the keys id, parent_id, name, heading,
 * description, image_url, category and children. The nested GsonTypeAdapter asks its Gson
 * instance, on first use, for adapters for Long, String, CatalogTaxon and List<Promotion>, and
 * caches each in a volatile field. The children key holds a list of Promotion, so the list adapter
 * hands each element back to whatever adapter Gson has for Promotion, and promotions can therefore
 * nest. Reading fills a Promotion.Builder key by key, and writing emits all eight keys in a fixed
 * order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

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

abstract class $AutoValue_Promotion extends $$AutoValue_Promotion {

  /**
   * id and parentId are primitive longs and cannot be null; the remaining six values are nullable
   * and, like the ids, are forwarded unchanged to the superclass.
   */
  $AutoValue_Promotion(
      long id,
      long parentId,
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description,
      @Nullable String photoUrl,
      @Nullable CatalogTaxon category,
      @Nullable List<Promotion> promotions) {
    super(id, parentId, name, heading, description, photoUrl, category, promotions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Promotion> {
    private final Gson gson;
    /**
     * One Long adapter serves both id and parent_id, and one String adapter serves name, heading,
     * description and image_url; whichever field first needs an adapter fills its cache.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<CatalogTaxon> catalogTaxonAdapter;
    private volatile TypeAdapter<List<Promotion>> listPromotionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Promotion object) throws IOException {
      // A null promotion is written as a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("parent_id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getParentId());
      }
      jsonWriter.name("name");
      // Nullable text fields write nullValue after their name when absent; whether that pair
      // appears in the output depends on the writer's null-serialization setting.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("heading");
      if (object.getHeading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getHeading());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      // The photoUrl property is stored under the JSON key image_url, so the key here and the case
      // in read must change together.
      jsonWriter.name("image_url");
      if (object.getPhotoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhotoUrl());
      }
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CatalogTaxon> catalogTaxonAdapter = this.catalogTaxonAdapter;
        if (catalogTaxonAdapter == null) {
          this.catalogTaxonAdapter = catalogTaxonAdapter = gson.getAdapter(CatalogTaxon.class);
        }
        catalogTaxonAdapter.write(jsonWriter, object.getCategory());
      }
      // The promotions property is stored under the JSON key children.
      jsonWriter.name("children");
      if (object.getPromotions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Promotion>> listPromotionAdapter = this.listPromotionAdapter;
        if (listPromotionAdapter == null) {
          // The List<Promotion> type is built at run time with getParameterized; the cast from the
          // wildcard adapter is unchecked, which is why the method suppresses unchecked warnings.
          this.listPromotionAdapter = listPromotionAdapter = (TypeAdapter<List<Promotion>>) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
        }
        // Writing children goes through the list adapter, which writes each element with the
        // Promotion adapter that Gson supplies, so the nesting depth in the output matches the
        // depth of the object tree.
        listPromotionAdapter.write(jsonWriter, object.getPromotions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Promotion read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the promotion is consumed and returns null, so a null element
      // inside children is read back as a null list entry by the list adapter.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Promotion.Builder builder = Promotion.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and no setter is called; for example,
        // {"parent_id": null} never calls builder.parentId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "parent_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // Reached only for a non-null value, so the Long handed to parentId comes from an
            // actual JSON value.
            builder.parentId(longAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "heading": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.heading(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.photoUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "category": {
            TypeAdapter<CatalogTaxon> catalogTaxonAdapter = this.catalogTaxonAdapter;
            if (catalogTaxonAdapter == null) {
              this.catalogTaxonAdapter = catalogTaxonAdapter = gson.getAdapter(CatalogTaxon.class);
            }
            builder.category(catalogTaxonAdapter.read(jsonReader));
            break;
          }
          // The children array is read in full here, including any nested children inside it,
          // before the loop moves on to the next key of this object.
          case "children": {
            TypeAdapter<List<Promotion>> listPromotionAdapter = this.listPromotionAdapter;
            if (listPromotionAdapter == null) {
              this.listPromotionAdapter = listPromotionAdapter = (TypeAdapter<List<Promotion>>) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
            }
            builder.promotions(listPromotionAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped with their entire value, so additional fields in the input do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace before build leaves the reader after this promotion, which the
      // list adapter relies on when it reads the next sibling in children.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Promotion)";
    }
  }
}
