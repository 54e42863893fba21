/*
 * Converts a WishList to and from a JSON object with snake_case keys. Three of them differ from
 * the property names: wishlist_items_count for itemCount, notifications_enabled for notifiable,
 * and items for the list of WishListItem. Five lazily fetched Gson adapters sit in volatile fields
 * that write and read share. One of them, the String adapter, serves all five string properties.
 * The three primitive properties are always written, and each nullable one is written as JSON null
 * when absent. Reading skips null values and unknown keys and fills a WishList.Builder.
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

abstract class $AutoValue_WishList extends $$AutoValue_WishList {

  /**
   * The arguments go to the superclass in the same order they are received; the three primitives
   * id, itemCount and notifiable can never be null.
   */
  $AutoValue_WishList(
      long id,
      @Nullable String name,
      @Nullable List<WishListItem> items,
      int itemCount,
      boolean notifiable,
      @Nullable String imageUrl,
      @Nullable String shareUrl,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, items, itemCount, notifiable, imageUrl, shareUrl, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WishList> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled on first use by either write or read. If two
     * threads meet an empty field at once, both may look the adapter up, and each stores what Gson
     * returns for the same type.
     */
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * One cached String adapter is reused for name, image_url, share_url, created_at and
     * updated_at.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Holds the adapter for List<WishListItem>; elements are converted by whatever adapter Gson
     * has for WishListItem.
     */
    private volatile TypeAdapter<List<WishListItem>> listWishListItemAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WishList object) throws IOException {
      // A null wish list is written as a bare JSON null, with no object around it.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is a primitive long, so it is written without a null check and boxed to Long for the
      // adapter.
      jsonWriter.name("id");
      {
        // The volatile field is read once into a local. If it is null, the adapter is fetched and
        // stored in both places; every block below follows the same pattern.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("items");
      // A null item list becomes "items":null, while an empty list goes through the list adapter
      // and becomes "items":[].
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WishListItem>> listWishListItemAdapter = this.listWishListItemAdapter;
        if (listWishListItemAdapter == null) {
          // getParameterized builds List<WishListItem>, and getAdapter returns a wildcard-typed
          // adapter, so the cast is unchecked; this is why the method carries @SuppressWarnings.
          this.listWishListItemAdapter = listWishListItemAdapter = (TypeAdapter<List<WishListItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishListItem.class));
        }
        listWishListItemAdapter.write(jsonWriter, object.getItems());
      }
      // itemCount is stored under wishlist_items_count; an itemCount of 3 is written as
      // "wishlist_items_count":3.
      jsonWriter.name("wishlist_items_count");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        // The primitive int is boxed to Integer for the adapter, so it can never be written as
        // null.
        integerAdapter.write(jsonWriter, object.getItemCount());
      }
      // notifiable is stored under notifications_enabled and is always written as true or false.
      jsonWriter.name("notifications_enabled");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isNotifiable());
      }
      // The remaining string properties each check for null first, so the key is always present,
      // either with the string or with null.
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("share_url");
      if (object.getShareUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getShareUrl());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      // Every key is written on every call, in a fixed order, so the output always has all nine
      // keys.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WishList read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value gives a null wish list rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      WishList.Builder builder = WishList.builder();
      // Keys may arrive in any order. If a key appears twice, its setter is called again, with the
      // later value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped. {"name":null} leaves name unset, and a null id,
        // count or flag leaves that primitive unset on the builder as well.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Keys are matched exactly and case-sensitively; any spelling that differs goes to the
          // default branch.
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // The Long adapter reads the number. A value it cannot parse as a long ends the read
            // with an exception instead of leaving id unset.
            builder.id(longAdapter.read(jsonReader));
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
          case "items": {
            TypeAdapter<List<WishListItem>> listWishListItemAdapter = this.listWishListItemAdapter;
            if (listWishListItemAdapter == null) {
              this.listWishListItemAdapter = listWishListItemAdapter = (TypeAdapter<List<WishListItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, WishListItem.class));
            }
            // The list adapter reads the whole JSON array, with each element parsed by Gson's
            // WishListItem adapter.
            builder.items(listWishListItemAdapter.read(jsonReader));
            break;
          }
          case "wishlist_items_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // wishlist_items_count fills itemCount; for example, "wishlist_items_count":3 calls
            // itemCount(3).
            builder.itemCount(integerAdapter.read(jsonReader));
            break;
          }
          case "notifications_enabled": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // notifications_enabled fills notifiable through the Boolean adapter.
            builder.notifiable(booleanAdapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "share_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.shareUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.createdAt(stringAdapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested objects and arrays included,
            // so extra fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever the builder does with properties that were never set happens here, after the
      // whole object has been consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WishList)";
    }
  }
}
