/*
 * Converts StoreSupply values to and from a flat JSON object with the keys id, name, address,
 * city, phone_number, url, low_stock, latitude and longitude. GsonTypeAdapter caches one delegate
 * per Java type (Long, String, Boolean, Double) in volatile fields and fetches each from Gson the
 * first time it is needed. The five string properties share one String adapter, and both
 * coordinates share the Double adapter. write emits every key in a fixed order, while read fills a
 * StoreSupply.Builder from whichever keys appear, in any order, and then builds it.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StoreSupply extends $$AutoValue_StoreSupply {

  public $AutoValue_StoreSupply(
      long id,
      @Nullable String name,
      @Nullable String address,
      @Nullable String city,
      @Nullable String phoneNumber,
      @Nullable String url,
      boolean lowStock,
      double latitude,
      double longitude) {
    super(id, name, address, city, phoneNumber, url, lowStock, latitude, longitude);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StoreSupply> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreSupply object) throws IOException {
      // A null StoreSupply becomes a JSON null literal, the counterpart of read returning null for
      // one.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id, low_stock, latitude and longitude come from primitives, so they are boxed and always
      // written with a value; only the String properties can come out as null.
      jsonWriter.name("id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // A null string is written directly as null without touching the String adapter, so that
      // adapter is fetched only once a non-null string is seen.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("address");
      if (object.getAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAddress());
      }
      jsonWriter.name("city");
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCity());
      }
      // JSON names are snake_case where the property is camelCase: phoneNumber goes under
      // "phone_number" and lowStock under "low_stock", and read matches these same strings.
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhoneNumber());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("low_stock");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isLowStock());
      jsonWriter.name("latitude");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getLatitude());
      jsonWriter.name("longitude");
      // Longitude reuses the Double adapter cached for latitude; the separate local name only
      // avoids clashing with the doubleAdapter local already declared in this method.
      TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
      if (doubleAdapter1 == null) {
        this.doubleAdapter = doubleAdapter1 = gson.getAdapter(Double.class);
      }
      doubleAdapter1.write(jsonWriter, object.getLongitude());
      jsonWriter.endObject();
    }

    @Override
    public StoreSupply read(JsonReader jsonReader) throws IOException {
      // A bare JSON null yields a null StoreSupply.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      StoreSupply.Builder builder = StoreSupply.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed before the switch, so the Long, Boolean and Double adapters are
        // only asked to read non-null tokens, and a null "latitude" leaves the builder's latitude
        // as it was.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order; each case reads exactly one value, so the reader is left
        // at the next name or at the closing brace.
        switch (_name) {
          case "id":
            {
              TypeAdapter<Long> longAdapter = this.longAdapter;
              if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
              }
              // A token that is not a number, such as "abc", makes the Long adapter throw a
              // JsonSyntaxException out of read.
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
          case "address":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.address(stringAdapter.read(jsonReader));
              break;
            }
          case "city":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.city(stringAdapter.read(jsonReader));
              break;
            }
          case "phone_number":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.phoneNumber(stringAdapter.read(jsonReader));
              break;
            }
          case "url":
            {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
              }
              builder.url(stringAdapter.read(jsonReader));
              break;
            }
          case "low_stock":
            {
              TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
              if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
              }
              builder.lowStock(booleanAdapter.read(jsonReader));
              break;
            }
          case "latitude":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              builder.latitude(doubleAdapter.read(jsonReader));
              break;
            }
          case "longitude":
            {
              TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
              if (doubleAdapter == null) {
                this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
              }
              builder.longitude(doubleAdapter.read(jsonReader));
              break;
            }
          // An unrecognised key has its value skipped, whether it is a scalar, object or array.
          default:
            {
              jsonReader.skipValue();
              break;
            }
        }
      }
      // endObject consumes the closing brace, so the caller's reader continues after this object,
      // for example at the next element of an array of supplies.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(StoreSupply)";
    }
  }
}
