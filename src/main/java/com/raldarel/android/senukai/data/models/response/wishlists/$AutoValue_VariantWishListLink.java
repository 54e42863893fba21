/*
 * Adds a Gson TypeAdapter for VariantWishListLink on top of the value class. write emits an object
 * with the keys variant_id and wishlist_ids. read walks the incoming object key by key into a
 * VariantWishListLink.Builder, skipping null values and unknown keys, and then calls build(). The
 * Long and List<Long> adapters are fetched from the Gson instance on first use and cached in
 * fields shared by reading and writing.
 */
package com.raldarel.android.senukai.data.models.response.wishlists;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_VariantWishListLink extends $$AutoValue_VariantWishListLink {

  public $AutoValue_VariantWishListLink(
      long variantId,
      @Nullable List<Long> wishListIds) {
    super(variantId, wishListIds);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VariantWishListLink> {

    private final Gson gson;
    /**
     * Volatile so that an adapter cached by one thread is visible to others; if two threads race,
     * each looks up the adapter and the last write wins.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<List<Long>> listOfLongAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VariantWishListLink object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("variant_id");
      // Reads the volatile field once into a local variable so the null check and the use see the
      // same adapter.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      // The primitive variant id is boxed to Long so the Long adapter can write it.
      longAdapter.write(jsonWriter, object.getVariantId());
      jsonWriter.name("wishlist_ids");
      // A null list is written as an explicit JSON null rather than omitting the wishlist_ids key.
      if (object.getWishListIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Long>> listOfLongAdapter = this.listOfLongAdapter;
        if (listOfLongAdapter == null) {
          // TypeToken.getParameterized keeps Long as the element type, so Gson returns an adapter
          // for a list of Long rather than a raw list.
          listOfLongAdapter = (TypeAdapter<List<Long>>) gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
          this.listOfLongAdapter = listOfLongAdapter;
        }
        listOfLongAdapter.write(jsonWriter, object.getWishListIds());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VariantWishListLink read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VariantWishListLink.Builder builder = VariantWishListLink.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, so the builder keeps whatever it
        // already held for that property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "variant_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            builder.variantId(longAdapter.read(jsonReader));
            break;
          }
          case "wishlist_ids": {
            TypeAdapter<List<Long>> listOfLongAdapter = this.listOfLongAdapter;
            if (listOfLongAdapter == null) {
              listOfLongAdapter = (TypeAdapter<List<Long>>) gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
              this.listOfLongAdapter = listOfLongAdapter;
            }
            builder.wishListIds(listOfLongAdapter.read(jsonReader));
            break;
          }
          // Unknown keys have their values skipped, so extra fields in the response do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Checks for required properties happen inside build(), not during the loop.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VariantWishListLink" + ")";
    }

  }

}
