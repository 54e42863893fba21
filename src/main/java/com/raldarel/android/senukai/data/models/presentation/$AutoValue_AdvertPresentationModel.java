/*
 * Gson TypeAdapter for the advert screen model: slider urls, categories, the index of the current
 * list, list names, the lists themselves, slider items and AR promos. write emits every property
 * under a snake_case key in a fixed order, writing null for absent lists, while the int
 * current_list is always written as a number. read accepts the keys in any order, passes each
 * non-null value to the matching builder setter, skips null values and unknown keys, and then
 * calls build(). One cached adapter per distinct value type is shared by both directions.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertPresentationModel extends $$AutoValue_AdvertPresentationModel {

  $AutoValue_AdvertPresentationModel(
      @Nullable List<String> sliderUrls,
      @Nullable List<AdvertCategory> categories,
      int currentList,
      @Nullable List<String> listNames,
      @Nullable List<AdvertItemList> lists,
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<ARPromo> arPromos) {
    super(sliderUrls, categories, currentList, listNames, lists, sliderItems, arPromos);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertPresentationModel> {
    private final Gson gson;
    /**
     * Shared by slider_urls and list_names because both are List<String>. Whichever property is
     * handled first fetches the adapter, and the other reuses it.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter;
    /**
     * Used only for current_list, which boxes to Integer on write.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Adapter for "lists", whose elements are AdvertItemList.
     */
    private volatile TypeAdapter<List<AdvertItemList>> listAdvertItemListAdapter;
    private volatile TypeAdapter<List<ResourceItem>> listResourceItemAdapter;
    private volatile TypeAdapter<List<ARPromo>> listARPromoAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in snake_case and map to getters by name, for example slider_urls to
      // getSliderUrls and ar_promos to getArPromos.
      jsonWriter.name("slider_urls");
      if (object.getSliderUrls() == null) {
        jsonWriter.nullValue();
      } else {
        // Copied into a local so the volatile field is read once. If it is null, the adapter is
        // fetched for List<String> and cached.
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getSliderUrls());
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
      // current_list is a primitive, so it has no null branch. For example, 2 is written as
      // "current_list": 2.
      jsonWriter.name("current_list");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getCurrentList());
      }
      jsonWriter.name("list_names");
      if (object.getListNames() == null) {
        jsonWriter.nullValue();
      } else {
        // Reuses the adapter cached by slider_urls when that property was non-null above.
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getListNames());
      }
      // "lists" holds the AdvertItemList entries; a null list is written as an explicit null.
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
      jsonWriter.name("slider_items");
      if (object.getSliderItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
        if (listResourceItemAdapter == null) {
          this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
        }
        listResourceItemAdapter.write(jsonWriter, object.getSliderItems());
      }
      // ar_promos is the last key written before the object closes.
      jsonWriter.name("ar_promos");
      if (object.getArPromos() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ARPromo>> listARPromoAdapter = this.listARPromoAdapter;
        if (listARPromoAdapter == null) {
          this.listARPromoAdapter = listARPromoAdapter = (TypeAdapter<List<ARPromo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARPromo.class));
        }
        listARPromoAdapter.write(jsonWriter, object.getArPromos());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertPresentationModel.Builder builder = AdvertPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped. For example, {"lists": null, "current_list": 2}
        // results in only currentList(2) being called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a camelCase key such as "sliderUrls" falls to
        // default and is dropped.
        switch (_name) {
          case "slider_urls": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.sliderUrls(listStringAdapter.read(jsonReader));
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
          // The Integer read here is passed to currentList(...). Because null was filtered out
          // above, only a JSON number reaches it.
          case "current_list": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.currentList(integerAdapter.read(jsonReader));
            break;
          }
          case "list_names": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // list_names uses the same List<String> adapter as slider_urls.
            builder.listNames(listStringAdapter.read(jsonReader));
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
          case "slider_items": {
            TypeAdapter<List<ResourceItem>> listResourceItemAdapter = this.listResourceItemAdapter;
            if (listResourceItemAdapter == null) {
              this.listResourceItemAdapter = listResourceItemAdapter = (TypeAdapter<List<ResourceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ResourceItem.class));
            }
            builder.sliderItems(listResourceItemAdapter.read(jsonReader));
            break;
          }
          case "ar_promos": {
            TypeAdapter<List<ARPromo>> listARPromoAdapter = this.listARPromoAdapter;
            if (listARPromoAdapter == null) {
              this.listARPromoAdapter = listARPromoAdapter = (TypeAdapter<List<ARPromo>>) gson.getAdapter(TypeToken.getParameterized(List.class, ARPromo.class));
            }
            builder.arPromos(listARPromoAdapter.read(jsonReader));
            break;
          }
          // Unrecognized keys are skipped with their whole value so the next nextName() stays
          // aligned.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Produces the model from whatever setters were called. Keys absent from the JSON were never
      // set.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertPresentationModel)";
    }
  }
}
