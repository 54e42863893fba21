/*
 * Converts a VariantWishListResponse to and from a JSON object with two list-valued keys. Their
 * names differ from the properties: "items" holds the wish list links and "user_wishlists" holds
 * the wish lists. Each list adapter is fetched from Gson on first use, using a parameterized list
 * type, and kept in a volatile field that write and read share. Converting the list elements is
 * left to whatever adapters Gson has for the element types.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_VariantWishListResponse extends $$AutoValue_VariantWishListResponse {

  $AutoValue_VariantWishListResponse(
      List<VariantWishListLink> wishListLinks,
      List<WishList> wishLists) {
    super(wishListLinks, wishLists);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VariantWishListResponse> {
    private final Gson gson;
    /**
     * Both fields start null and are filled by whichever of write or read first needs them;
     * volatile makes a stored adapter visible to other threads.
     */
    private volatile TypeAdapter<List<VariantWishListLink>> listVariantWishListLinkAdapter;
    private volatile TypeAdapter<List<WishList>> listWishListAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VariantWishListResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      // A null list is written as JSON null, while an empty list goes through the list adapter and
      // becomes [].
      if (object.getWishListLinks() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<VariantWishListLink>> listVariantWishListLinkAdapter = this.listVariantWishListLinkAdapter;
        if (listVariantWishListLinkAdapter == null) {
          // getParameterized builds the type List<VariantWishListLink>. getAdapter then returns a
          // wildcard-typed adapter, so the cast is unchecked; that is why the method carries
          // @SuppressWarnings.
          this.listVariantWishListLinkAdapter = listVariantWishListLinkAdapter = (TypeAdapter<List<VariantWishListLink>>) gson.getAdapter(TypeToken.getParameterized(List.class, VariantWishListLink.class));
        }
        listVariantWishListLinkAdapter.write(jsonWriter, object.getWishListLinks());
      }
      // Keys are always written in this order, items then user_wishlists, even when both values
      // are null.
      jsonWriter.name("user_wishlists");
      if (object.getWishLists() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishList>> listWishListAdapter = this.listWishListAdapter;
        if (listWishListAdapter == null) {
          this.listWishListAdapter = listWishListAdapter = (TypeAdapter<List<WishList>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishList.class));
        }
        listWishListAdapter.write(jsonWriter, object.getWishLists());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VariantWishListResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value gives a null response rather than one with empty lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VariantWishListResponse.Builder builder = VariantWishListResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"items":null} leaves wishListLinks unset, the
        // same as leaving the key out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Keys are matched exactly; "Items" would fall through to the default branch and be
          // skipped.
          case "items": {
            TypeAdapter<List<VariantWishListLink>> listVariantWishListLinkAdapter = this.listVariantWishListLinkAdapter;
            if (listVariantWishListLinkAdapter == null) {
              this.listVariantWishListLinkAdapter = listVariantWishListLinkAdapter = (TypeAdapter<List<VariantWishListLink>>) gson.getAdapter(TypeToken.getParameterized(List.class, VariantWishListLink.class));
            }
            // The list adapter reads the whole JSON array, with each element parsed by Gson's
            // adapter for the element type.
            builder.wishListLinks(listVariantWishListLinkAdapter.read(jsonReader));
            break;
          }
          case "user_wishlists": {
            TypeAdapter<List<WishList>> listWishListAdapter = this.listWishListAdapter;
            if (listWishListAdapter == null) {
              this.listWishListAdapter = listWishListAdapter = (TypeAdapter<List<WishList>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishList.class));
            }
            builder.wishLists(listWishListAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value, so extra fields in the
            // JSON do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(VariantWishListResponse)";
    }
  }
}
