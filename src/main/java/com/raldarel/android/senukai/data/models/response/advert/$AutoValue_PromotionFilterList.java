/*
 * Converts PromotionFilterList to and from a JSON object with a single key, categories, whose
 * array fills the filters property. GsonTypeAdapter asks the shared Gson for a
 * List<PromotionFilter> adapter and caches it after its first lookup. Each element is therefore
 * handled by whatever adapter that Gson has for PromotionFilter.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionFilterList extends $$AutoValue_PromotionFilterList {

  $AutoValue_PromotionFilterList(
      List<PromotionFilter> filters) {
    super(filters);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionFilterList> {
    private final Gson gson;
    /**
     * Obtained through a parameterized type token because List<PromotionFilter> has no class
     * literal. The unchecked casts in write and read only narrow gson.getAdapter's result to this
     * type.
     */
    private volatile TypeAdapter<List<PromotionFilter>> listPromotionFilterAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PromotionFilterList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key is categories even though the property is filters, so renaming either side alone
      // breaks the round trip.
      jsonWriter.name("categories");
      if (object.getFilters() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PromotionFilter>> listPromotionFilterAdapter = this.listPromotionFilterAdapter;
        if (listPromotionFilterAdapter == null) {
          this.listPromotionFilterAdapter = listPromotionFilterAdapter = (TypeAdapter<List<PromotionFilter>>) gson.getAdapter(TypeToken.getParameterized(List.class, PromotionFilter.class));
        }
        listPromotionFilterAdapter.write(jsonWriter, object.getFilters());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PromotionFilterList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionFilterList.Builder builder = PromotionFilterList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null categories value is skipped, so filters keeps the builder's default instead of
        // being set to null explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "categories": {
            TypeAdapter<List<PromotionFilter>> listPromotionFilterAdapter = this.listPromotionFilterAdapter;
            if (listPromotionFilterAdapter == null) {
              this.listPromotionFilterAdapter = listPromotionFilterAdapter = (TypeAdapter<List<PromotionFilter>>) gson.getAdapter(TypeToken.getParameterized(List.class, PromotionFilter.class));
            }
            builder.filters(listPromotionFilterAdapter.read(jsonReader));
            break;
          }
          default: {
            // Any key other than categories is skipped in full, including any nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionFilterList)";
    }
  }
}
