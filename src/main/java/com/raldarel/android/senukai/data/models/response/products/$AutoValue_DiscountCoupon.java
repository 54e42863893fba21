/*
 * Converts DiscountCoupon values to and from JSON with Gson, under key names that differ from the
 * Java properties: code for couponCode, value for amount, validity_text for validUntil, plus
 * description and info_url. All five properties are strings, so GsonTypeAdapter needs one String
 * adapter, fetched lazily and shared by write and read. write emits the keys in a fixed order.
 * read accepts any order and passes each value to a DiscountCoupon.Builder.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DiscountCoupon extends $$AutoValue_DiscountCoupon {

  $AutoValue_DiscountCoupon(
      @Nullable String couponCode,
      @Nullable String amount,
      @Nullable String description,
      @Nullable String validUntil,
      @Nullable String infoUrl) {
    super(couponCode, amount, description, validUntil, infoUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DiscountCoupon> {
    private final Gson gson;
    /**
     * One cached adapter serves all five fields; it stays null until the first non-null string is
     * written or read.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscountCoupon object) throws IOException {
      // A null coupon becomes a JSON null, mirroring the null check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON name is code, not couponCode; renaming a key here without renaming the matching
      // case in read breaks round trips.
      jsonWriter.name("code");
      // nullValue after name either writes an explicit null or drops the whole pair, depending on
      // whether the JsonWriter has serializeNulls turned on.
      if (object.getCouponCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCouponCode());
      }
      // amount travels as a string under value, so read expects a JSON string here, not a number.
      jsonWriter.name("value");
      if (object.getAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAmount());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      // validUntil is stored under validity_text and kept as plain text; nothing here parses it as
      // a date.
      jsonWriter.name("validity_text");
      if (object.getValidUntil() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getValidUntil());
      }
      jsonWriter.name("info_url");
      if (object.getInfoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfoUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public DiscountCoupon read(JsonReader jsonReader) throws IOException {
      // Must run before beginObject, which throws IllegalStateException if the next token is not
      // an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DiscountCoupon.Builder builder = DiscountCoupon.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"code":null} leaves couponCode at the
        // builder's default instead of setting it to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If the same key appears twice, its setter is called twice and the later value is the one
        // the builder holds.
        switch (_name) {
          case "code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.couponCode(stringAdapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.amount(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "validity_text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.validUntil(stringAdapter.read(jsonReader));
            break;
          }
          case "info_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.infoUrl(stringAdapter.read(jsonReader));
            break;
          }
          // Any other key, such as a field added on the server, is skipped along with its whole
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // endObject checks that the closing brace comes next; the builder is built only after the
      // whole object has been consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(DiscountCoupon)";
    }
  }
}
