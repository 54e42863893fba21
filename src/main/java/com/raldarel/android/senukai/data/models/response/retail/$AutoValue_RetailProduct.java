/*
 * Converts RetailProduct to and from JSON for Gson. write emits every field under a fixed key in a
 * fixed order. read walks the object's keys, feeds each recognised value into a
 * RetailProduct.Builder and finishes with build, so the builder's required-field checks also apply
 * to parsed data. Three keys are snake_case, matching the @SerializedName values on the getters;
 * the rest use the plain property names. The adapter keeps no per-document state, only the Gson
 * instance and three per-type adapters that are fetched lazily and shared by both directions.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only the JSON adapter; the constructor forwards all nine values unchanged.
 */
abstract class $AutoValue_RetailProduct extends $$AutoValue_RetailProduct {

  public $AutoValue_RetailProduct(
      String status,
      @Nullable Integer errorCode,
      @Nullable String item,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String unit,
      @Nullable Integer balance,
      @Nullable String price) {
    super(
        status,
        errorCode,
        item,
        storeId,
        storeName,
        storeAddress,
        unit,
        balance,
        price);
  }

  /**
   * Obtained through RetailProduct.typeAdapter(gson); one instance can serve many reads and
   * writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RetailProduct> {
    private final Gson gson;
    /**
     * Each of these starts null, is filled from gson.getAdapter on first use and is then reused.
     * They are volatile so a value stored by one thread is visible to others. Two threads making
     * their first use at the same moment may each look the adapter up, and the later store wins.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, RetailProduct object) throws IOException {
      // A null product is written as a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A null field is handed to the writer as nullValue(), and a Gson writer set not to
      // serialize nulls drops that value together with its key.
      jsonWriter.beginObject();
      jsonWriter.name("status");
      if (object.getStatus() == null) {
        jsonWriter.nullValue();
      }
      else {
        // Reads the cached field once into a local, so the null test and the write use the same
        // reference even if another thread stores a value in between.
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getStatus());
      }
      // The key is written verbatim as "errorCode", unlike the snake_case store keys below.
      jsonWriter.name("errorCode");
      if (object.getErrorCode() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
        if (integerAdapter_ == null) {
          integerAdapter_ = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter_;
        }
        integerAdapter_.write(jsonWriter, object.getErrorCode());
      }
      jsonWriter.name("item");
      if (object.getItem() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getItem());
      }
      jsonWriter.name("store_id");
      // No null branch is needed because getStoreId returns a primitive long, which is boxed for
      // the adapter, so store_id is always written as a number.
      TypeAdapter<Long> longAdapter_ = this.longAdapter;
      if (longAdapter_ == null) {
        longAdapter_ = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_;
      }
      longAdapter_.write(jsonWriter, object.getStoreId());
      jsonWriter.name("store_name");
      if (object.getStoreName() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getStoreName());
      }
      jsonWriter.name("store_address");
      if (object.getStoreAddress() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getStoreAddress());
      }
      jsonWriter.name("unit");
      if (object.getUnit() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getUnit());
      }
      jsonWriter.name("balance");
      if (object.getBalance() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
        if (integerAdapter_ == null) {
          integerAdapter_ = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter_;
        }
        integerAdapter_.write(jsonWriter, object.getBalance());
      }
      jsonWriter.name("price");
      if (object.getPrice() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> stringAdapter_ = this.stringAdapter;
        if (stringAdapter_ == null) {
          stringAdapter_ = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter_;
        }
        stringAdapter_.write(jsonWriter, object.getPrice());
      }
      jsonWriter.endObject();
    }
    @Override
    public RetailProduct read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level is consumed and returns null rather than a product.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values accumulate in a fresh builder, so a key repeated in the input keeps its last value.
      RetailProduct.Builder builder = RetailProduct.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, leaving that builder field unset; for status
        // or store_id this makes build fail exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "status": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.status(stringAdapter_.read(jsonReader));
            break;
          }
          case "errorCode": {
            TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
            if (integerAdapter_ == null) {
              integerAdapter_ = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter_;
            }
            builder.errorCode(integerAdapter_.read(jsonReader));
            break;
          }
          case "item": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.item(stringAdapter_.read(jsonReader));
            break;
          }
          case "store_id": {
            TypeAdapter<Long> longAdapter_ = this.longAdapter;
            if (longAdapter_ == null) {
              longAdapter_ = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_;
            }
            // The Long read here is unboxed for the long setter.
            builder.storeId(longAdapter_.read(jsonReader));
            break;
          }
          case "store_name": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.storeName(stringAdapter_.read(jsonReader));
            break;
          }
          case "store_address": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.storeAddress(stringAdapter_.read(jsonReader));
            break;
          }
          case "unit": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.unit(stringAdapter_.read(jsonReader));
            break;
          }
          case "balance": {
            TypeAdapter<Integer> integerAdapter_ = this.integerAdapter;
            if (integerAdapter_ == null) {
              integerAdapter_ = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter_;
            }
            builder.balance(integerAdapter_.read(jsonReader));
            break;
          }
          case "price": {
            TypeAdapter<String> stringAdapter_ = this.stringAdapter;
            if (stringAdapter_ == null) {
              stringAdapter_ = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter_;
            }
            builder.price(stringAdapter_.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped together with their whole value, including nested
          // objects or arrays, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException if status or store_id never arrived. For example,
      // {"status":"ok","store_id":12,"extra":[1]} yields status "ok", storeId 12 and all other
      // fields null, while {"status":"ok"} fails with "Missing required properties: storeId".
      return builder.build();
    }
    @Override
    public String toString() {
      return "TypeAdapter(RetailProduct)";
    }
  }
}
