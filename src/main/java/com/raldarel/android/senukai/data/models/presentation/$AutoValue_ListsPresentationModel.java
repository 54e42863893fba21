/*
 * Maps a ListsPresentationModel to a JSON object of the form {"lists": [...]} and back. The nested
 * GsonTypeAdapter writes the list with gson's adapter for List<WishList>, which it fetches once
 * and caches in a volatile field. It reads by feeding the parsed list into
 * ListsPresentationModel.builder(). A null model maps to JSON null in both directions, and a null
 * or missing "lists" key leaves the builder's property unset.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ListsPresentationModel extends $$AutoValue_ListsPresentationModel {

  $AutoValue_ListsPresentationModel(
      List<WishList> lists) {
    super(lists);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ListsPresentationModel> {
    private final Gson gson;
    /**
     * One adapter serves both write and read. It is resolved for List<WishList>, so each element
     * goes through gson's handling for WishList.
     */
    private volatile TypeAdapter<List<WishList>> listWishListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListsPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lists");
      // A null list is written as null. An empty list still goes to the list adapter and comes out
      // as [].
      if (object.getLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishList>> listWishListAdapter = this.listWishListAdapter;
        if (listWishListAdapter == null) {
          this.listWishListAdapter = listWishListAdapter = (TypeAdapter<List<WishList>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishList.class));
        }
        listWishListAdapter.write(jsonWriter, object.getLists());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListsPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ListsPresentationModel.Builder builder = ListsPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped here, so {"lists":null} reads the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lists": {
            TypeAdapter<List<WishList>> listWishListAdapter = this.listWishListAdapter;
            if (listWishListAdapter == null) {
              this.listWishListAdapter = listWishListAdapter = (TypeAdapter<List<WishList>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishList.class));
            }
            // If "lists" appears twice, builder.lists is called again and the last array read
            // wins.
            builder.lists(listWishListAdapter.read(jsonReader));
            break;
          }
          default: {
            // Values under other keys are skipped without being parsed into objects.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(ListsPresentationModel)";
    }
  }
}
