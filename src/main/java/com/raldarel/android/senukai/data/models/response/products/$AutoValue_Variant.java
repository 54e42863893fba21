/*
 * Converts Variant values to and from a JSON object with eleven keys. These include a photos list
 * of Photo and nested inventory and pricing objects, which Gson writes and reads with their own
 * adapters. GsonTypeAdapter caches delegates lazily in volatile fields. There is one per scalar
 * type, shared between properties: the String adapter serves name, discount, created_at and
 * updated_at, and the Double adapter serves price and regular_price. Each nested type also has its
 * own. write emits the keys in a fixed order, and read fills a Variant.Builder from the keys
 * present before building.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Variant extends $$AutoValue_Variant {

  public $AutoValue_Variant(
      long id,
      @Nullable String name,
      double price,
      @Nullable List<Photo> photos,
      @Nullable Inventory inventory,
      boolean isSellableOnline,
      double regularPrice,
      @Nullable String savings,
      @Nullable Pricing pricing,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, price, photos, inventory, isSellableOnline, regularPrice, savings, pricing, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Variant> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<List<Photo>> photosAdapter;
    private volatile TypeAdapter<Inventory> inventoryAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Pricing> pricingAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Variant object) throws IOException {
      // A null Variant is written as a JSON null literal, matching read, which returns null for
      // one.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id, price, is_sellable_online and regular_price come from primitives, so they are always
      // written with a value; the other seven keys can be written as null.
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.getId());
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
      jsonWriter.name("price");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getPrice());
      jsonWriter.name("photos");
      if (object.getPhotos() == null) {
        jsonWriter.nullValue();
      } else {
        // The photos list needs a parameterized TypeToken because a Class literal cannot express
        // List<Photo>; the unchecked cast matches the type the token describes.
        TypeAdapter<List<Photo>> photosAdapter = this.photosAdapter;
        if (photosAdapter == null) {
          this.photosAdapter = photosAdapter = (TypeAdapter<List<Photo>>) gson.getAdapter(TypeToken.getParameterized(List.class, Photo.class));
        }
        photosAdapter.write(jsonWriter, object.getPhotos());
      }
      jsonWriter.name("inventory");
      if (object.getInventory() == null) {
        jsonWriter.nullValue();
      } else {
        // Inventory is written by whatever adapter Gson has for that class, fetched only when the
        // first non-null inventory is written.
        TypeAdapter<Inventory> inventoryAdapter = this.inventoryAdapter;
        if (inventoryAdapter == null) {
          this.inventoryAdapter = inventoryAdapter = gson.getAdapter(Inventory.class);
        }
        inventoryAdapter.write(jsonWriter, object.getInventory());
      }
      // The boolean is written under "is_sellable_online", and read maps that key back to
      // builder.isSellableOnline.
      jsonWriter.name("is_sellable_online");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.getIsSellableOnline());
      jsonWriter.name("regular_price");
      // regular_price reuses the Double adapter cached for price; the local doubleAdapter1 exists
      // only because doubleAdapter is already declared in this method.
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.getRegularPrice());
      // The savings property is stored under the JSON key "discount", not "savings"; read maps
      // "discount" back to builder.savings, so renaming either side alone breaks the round trip.
      jsonWriter.name("discount");
      if (object.getSavings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSavings());
      }
      jsonWriter.name("pricing");
      if (object.getPricing() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pricing> pricingAdapter = this.pricingAdapter;
        if (pricingAdapter == null) {
          this.pricingAdapter = pricingAdapter = gson.getAdapter(Pricing.class);
        }
        pricingAdapter.write(jsonWriter, object.getPricing());
      }
      // created_at and updated_at are passed through as plain strings; no date parsing happens
      // here.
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
      jsonWriter.endObject();
    }

    @Override
    public Variant read(JsonReader jsonReader) throws IOException {
      // A bare JSON null yields a null Variant.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Variant.Builder builder = Variant.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so a null "price" leaves the builder's price as it
        // was, and the Double adapter never sees a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Keys are matched exactly and case-sensitively: "Price" or "savings" falls to the
          // default branch and is skipped.
          case "id":
            {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              builder.id(longAdapter.read(jsonReader));
              break;
            }
          case "name":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.name(stringAdapter.read(jsonReader));
              break;
            }
          case "price":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              builder.price(doubleAdapter.read(jsonReader));
              break;
            }
          case "photos":
            {
              TypeAdapter<List<Photo>> photosAdapter = this.photosAdapter;
              if (photosAdapter == null) {
                // This is the same parameterized token as in write, so both directions agree on
                // the element type of the list.
                this.photosAdapter = photosAdapter = (TypeAdapter<List<Photo>>) gson.getAdapter(TypeToken.getParameterized(List.class, Photo.class));
              }
              builder.photos(photosAdapter.read(jsonReader));
              break;
            }
          case "inventory":
            {
              TypeAdapter<Inventory> inventoryAdapter = this.inventoryAdapter;
              if (inventoryAdapter == null) {
                this.inventoryAdapter = inventoryAdapter = gson.getAdapter(Inventory.class);
              }
              builder.inventory(inventoryAdapter.read(jsonReader));
              break;
            }
          case "is_sellable_online":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
              }
              builder.isSellableOnline(booleanAdapter.read(jsonReader));
              break;
            }
          case "regular_price":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              builder.regularPrice(doubleAdapter.read(jsonReader));
              break;
            }
          // The JSON key "discount" fills the savings property.
          case "discount":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.savings(stringAdapter.read(jsonReader));
              break;
            }
          case "pricing":
            {
              TypeAdapter<Pricing> pricingAdapter = this.pricingAdapter;
              if (pricingAdapter == null) {
                this.pricingAdapter = pricingAdapter = gson.getAdapter(Pricing.class);
              }
              builder.pricing(pricingAdapter.read(jsonReader));
              break;
            }
          case "created_at":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.createdAt(stringAdapter.read(jsonReader));
              break;
            }
          case "updated_at":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.updatedAt(stringAdapter.read(jsonReader));
              break;
            }
          // Any other key has its value skipped, nested or not, so additional response fields are
          // tolerated.
          default:
            {
              jsonReader.skipValue();
              break;
            }
        }
      }
      // endObject consumes the closing brace, so the enclosing reader can continue with whatever
      // follows this variant.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Variant)";
    }
  }
}
