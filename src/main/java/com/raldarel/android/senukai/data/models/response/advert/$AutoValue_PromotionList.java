/*
 * Reads and writes PromotionList as a JSON object holding a pagination object and an items array
 * of Promotion. Both nested values go to adapters that the Gson instance supplies for Pagination
 * and List<Promotion>, and each is cached in a volatile field after its first lookup. write emits
 * both keys in order, while read accepts them in any order and assembles the result through
 * PromotionList.builder().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PromotionList extends $$AutoValue_PromotionList {

  $AutoValue_PromotionList(
      Pagination pagination,
      List<Promotion> items) {
    super(pagination, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionList> {
    private final Gson gson;
    private volatile TypeAdapter<Pagination> paginationAdapter;
    private volatile TypeAdapter<List<Promotion>> listPromotionAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PromotionList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pagination");
      // Both properties are references, so each is checked and written as a JSON null instead of
      // handing null to a delegate adapter.
      if (object.getPagination() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
        if (paginationAdapter == null) {
          this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
        }
        paginationAdapter.write(jsonWriter, object.getPagination());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Promotion>> listPromotionAdapter = this.listPromotionAdapter;
        if (listPromotionAdapter == null) {
          this.listPromotionAdapter = listPromotionAdapter = (TypeAdapter<List<Promotion>>) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
        }
        listPromotionAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PromotionList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionList.Builder builder = PromotionList.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"pagination":null,"items":[...]} consumes the null pagination without touching
        // the builder. It then reads the items array through the list adapter, which turns each
        // element into a Promotion.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pagination": {
            TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
            if (paginationAdapter == null) {
              this.paginationAdapter = paginationAdapter = gson.getAdapter(Pagination.class);
            }
            builder.pagination(paginationAdapter.read(jsonReader));
            break;
          }
          case "items": {
            TypeAdapter<List<Promotion>> listPromotionAdapter = this.listPromotionAdapter;
            if (listPromotionAdapter == null) {
              this.listPromotionAdapter = listPromotionAdapter = (TypeAdapter<List<Promotion>>) gson.getAdapter(TypeToken.getParameterized(List.class, Promotion.class));
            }
            builder.items(listPromotionAdapter.read(jsonReader));
            break;
          }
          // Keys other than pagination and items are skipped with their nested content, which
          // leaves the reader at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() receives only the properties that were present with non-null values.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionList)";
    }
  }
}
