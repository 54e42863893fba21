/*
 * Gson TypeAdapter for AdvertBase, an object with three optional lists under the keys
 * slider_items, categories and lists. write emits all three keys and writes JSON null for a null
 * list. read feeds each non-null key to AdvertBase.builder() and returns builder.build(). Each
 * list type has its own adapter, looked up lazily from the supplied Gson and cached in a volatile
 * field.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adds only the adapter; the constructor passes the three nullable lists straight to the base
 * class.
 */
abstract class $AutoValue_AdvertBase extends $$AutoValue_AdvertBase {

  $AutoValue_AdvertBase(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists) {
    super(sliderItems, categories, lists);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertBase> {
    private final Gson gson;
    /**
     * One cached adapter per list element type, since an adapter for List<T> is specific to T.
     */
    private volatile TypeAdapter<List<ResourceItem>> listResourceItemAdapter;
    private volatile TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter;
    private volatile TypeAdapter<List<AdvertItemList>> listAdvertItemListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertBase object) throws IOException {
      // A null AdvertBase is written as a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("slider_items");
      // A null list is written explicitly as null rather than handed to the list adapter; its key
      // has already been written just above.
      if (object.getSliderItems() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field to a local means it is read only once. If two threads race,
        // each may fetch an adapter from the same Gson, and the last store wins.
        TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
        if (listResourceItemAdapter == null) {
          // TypeToken.getParameterized builds the type List<ResourceItem> at runtime. getAdapter
          // returns it typed as TypeAdapter<?>, hence the unchecked cast covered by the method's
          // SuppressWarnings.
          this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        listResourceItemAdapter.write(jsonWriter, object.getSliderItems());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter = this.listAdvertCategoryAdapter;
        if (listAdvertCategoryAdapter == null) {
          this.listAdvertCategoryAdapter = listAdvertCategoryAdapter = (TypeAdapter<List<AdvertCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertCategory.class));
        }
        listAdvertCategoryAdapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.name("lists");
      if (object.getLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertItemList>> listAdvertItemListAdapter = this.listAdvertItemListAdapter;
        if (listAdvertItemListAdapter == null) {
          this.listAdvertItemListAdapter = listAdvertItemListAdapter = (TypeAdapter<List<AdvertItemList>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertItemList.class));
        }
        listAdvertItemListAdapter.write(jsonWriter, object.getLists());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertBase read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from a fresh builder; keys never seen, and keys whose value is JSON null, leave the
      // builder's setting untouched.
      AdvertBase.Builder builder = AdvertBase.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed here, so the list adapters are never asked to read a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "slider_items": {
            TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
            if (listResourceItemAdapter == null) {
              this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.sliderItems(listResourceItemAdapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter = this.listAdvertCategoryAdapter;
            if (listAdvertCategoryAdapter == null) {
              this.listAdvertCategoryAdapter = listAdvertCategoryAdapter = (TypeAdapter<List<AdvertCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertCategory.class));
            }
            builder.categories(listAdvertCategoryAdapter.read(jsonReader));
            break;
          }
          case "lists": {
            TypeAdapter<List<AdvertItemList>> listAdvertItemListAdapter = this.listAdvertItemListAdapter;
            if (listAdvertItemListAdapter == null) {
              this.listAdvertItemListAdapter = listAdvertItemListAdapter = (TypeAdapter<List<AdvertItemList>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertItemList.class));
            }
            builder.lists(listAdvertItemListAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are skipped together with any nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys may arrive in any order; for example {"lists":[],"x":1} sets only lists, skips x, and
      // builds with the other two left unset.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertBase)";
    }
  }
}
