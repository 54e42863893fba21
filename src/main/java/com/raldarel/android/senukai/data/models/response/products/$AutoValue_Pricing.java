/*
 * Converts Pricing values to and from JSON with Gson through the nested GsonTypeAdapter, while the
 * enclosing class only forwards the five price properties to its superclass. write emits the keys
 * regular, reduced, active_price, discount and discounted_amount in that fixed order. read accepts
 * them in any order, feeds each into a Pricing.Builder and calls build once the object closes.
 * Both directions fetch the Double and String adapters from the shared Gson on first need and keep
 * them in two volatile fields, so later calls reuse them.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Constructor arguments go to the superclass unchanged and in declaration order; regular is the
 * only property that cannot be null.
 */
abstract class $AutoValue_Pricing extends $$AutoValue_Pricing {

  $AutoValue_Pricing(
      double regular,
      @Nullable Double reduced,
      @Nullable String activePriceTypeString,
      @Nullable String discount,
      @Nullable Double discountedAmount) {
    super(regular, reduced, activePriceTypeString, discount, discountedAmount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Pricing> {
    private final Gson gson;
    /**
     * Shared by regular, reduced and discounted_amount and filled on first use; volatile lets
     * another thread see the cached reference, and a race at worst calls gson.getAdapter twice.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Each name is followed by a value or by nullValue, so a null property reaches the writer as
     * null; whether that pair then appears in the text depends on the writer's serializeNulls
     * setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, Pricing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("regular");
      {
        // regular is a primitive, so it is boxed and written with no null check.
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRegular());
      }
      jsonWriter.name("reduced");
      if (object.getReduced() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getReduced());
      }
      jsonWriter.name("active_price");
      if (object.getActivePriceTypeString() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getActivePriceTypeString());
      }
      jsonWriter.name("discount");
      if (object.getDiscount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDiscount());
      }
      jsonWriter.name("discounted_amount");
      if (object.getDiscountedAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getDiscountedAmount());
      }
      jsonWriter.endObject();
    }

    @Override
    public Pricing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Pricing.Builder builder = Pricing.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving that builder property as it was; for
        // example {"reduced":null} never calls builder.reduced.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "regular": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.regular(doubleAdapter.read(jsonReader));
            break;
          }
          case "reduced": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.reduced(doubleAdapter.read(jsonReader));
            break;
          }
          case "active_price": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.activePriceTypeString(stringAdapter.read(jsonReader));
            break;
          }
          case "discount": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.discount(stringAdapter.read(jsonReader));
            break;
          }
          case "discounted_amount": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.discountedAmount(doubleAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, nested objects and arrays included, so extra server
          // fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Whatever build requires of a property never set, such as regular when its key was absent
      // or null, is left to the builder.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Pricing)";
    }
  }
}
