/*
 * Converts a coupon to and from JSON for Gson. write emits id, code and discount_amount in that
 * order and writes a null code explicitly. read collects the same keys into a Coupon builder,
 * skipping nulls and unknown keys, and then builds. The three delegate adapters are fetched lazily
 * from Gson and cached in volatile fields.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Coupon extends $$AutoValue_Coupon {

  $AutoValue_Coupon(
      long id,
      @Nullable String code,
      double discountAmount) {
    // Forwards id, code and discountAmount unchanged to the superclass.
    super(id, code, discountAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Coupon> {
    private final Gson gson;
    /**
     * These start null. Each is filled on first use by either write or read and then reused.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Coupon object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id and discount_amount are primitives, so they are written every time without a null
      // check.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("code");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("discount_amount");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getDiscountAmount());
      }
      jsonWriter.endObject();
    }

    @Override
    public Coupon read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null coupon rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Coupon.Builder builder = Coupon.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes nulls before the switch. For {"id":5,"code":null,"discount_amount":2.5}, the
        // builder receives id 5 and discount 2.5, and code is never set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.code(stringAdapter.read(jsonReader));
            break;
          }
          case "discount_amount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // The boxed Double from the delegate goes straight to the builder. A null cannot reach
            // here because of the check above.
            builder.discountAmount(doubleAdapter.read(jsonReader));
            break;
          }
          // Any other key is skipped whole, including a nested object that the coupon does not
          // model.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after endObject, so the whole object has been consumed even if build() then
      // fails.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Coupon)";
    }
  }
}
