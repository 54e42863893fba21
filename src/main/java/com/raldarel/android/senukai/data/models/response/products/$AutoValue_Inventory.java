/*
 * Converts Inventory values to and from JSON with Gson. Eight keys are handled: four strings
 * (unit_of_measurement, short_unit_of_measurement, raw_unit, gtin), three doubles
 * (minimum_quantity, raw_value, weight) and ean, a list of strings. GsonTypeAdapter keeps one
 * lazily fetched adapter per value type (String, Double, List<String>) in volatile fields that
 * write and read share. write emits the keys in a fixed order. read accepts any order and feeds an
 * Inventory.Builder that is built once the object closes.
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

abstract class $AutoValue_Inventory extends $$AutoValue_Inventory {

  $AutoValue_Inventory(
      @Nullable String unit,
      @Nullable String unitAbbreviation,
      double minQuantity,
      @Nullable String rawUnit,
      double rawValue,
      @Nullable List<String> ean,
      @Nullable String gtin,
      double weight) {
    super(unit, unitAbbreviation, minQuantity, rawUnit, rawValue, ean, gtin, weight);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Inventory> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    /**
     * Holds the adapter for ean; it is built from a parameterized TypeToken because List<String>
     * has no class literal that keeps the element type.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Inventory object) throws IOException {
      // A null inventory is written as JSON null, and read turns that token back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON names differ from the getters: getUnit maps to unit_of_measurement and
      // getUnitAbbreviation to short_unit_of_measurement.
      jsonWriter.name("unit_of_measurement");
      if (object.getUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUnit());
      }
      jsonWriter.name("short_unit_of_measurement");
      if (object.getUnitAbbreviation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUnitAbbreviation());
      }
      // minQuantity is a primitive double, so this key has no null branch and is always written,
      // boxed to Double for the adapter.
      jsonWriter.name("minimum_quantity");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getMinQuantity());
      }
      jsonWriter.name("raw_unit");
      if (object.getRawUnit() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getRawUnit());
      }
      jsonWriter.name("raw_value");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getRawValue());
      }
      // A null list goes through nullValue; a non-null list is written as a JSON array of strings,
      // in list order.
      jsonWriter.name("ean");
      if (object.getEan() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // Fetched once and cached like the others; Gson resolves List<String> to its collection
          // adapter, which delegates each element to the String adapter.
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getEan());
      }
      jsonWriter.name("gtin");
      if (object.getGtin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getGtin());
      }
      // weight, like minimum_quantity and raw_value, is always present in the output, with no null
      // branch.
      jsonWriter.name("weight");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getWeight());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Inventory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Inventory.Builder builder = Inventory.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped; {"weight":null,"gtin":"1"} sets only gtin and
        // leaves weight at the builder's default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "unit_of_measurement": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.unit(stringAdapter.read(jsonReader));
            break;
          }
          case "short_unit_of_measurement": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.unitAbbreviation(stringAdapter.read(jsonReader));
            break;
          }
          case "minimum_quantity": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // A JSON number such as 2.5 is read as a Double and passed on; a non-numeric string
            // here makes the Double adapter fail rather than being skipped.
            builder.minQuantity(doubleAdapter.read(jsonReader));
            break;
          }
          case "raw_unit": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.rawUnit(stringAdapter.read(jsonReader));
            break;
          }
          case "raw_value": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.rawValue(doubleAdapter.read(jsonReader));
            break;
          }
          // ean must arrive as a JSON array of strings; an empty array [] gives an empty list, not
          // a null.
          case "ean": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.ean(listStringAdapter.read(jsonReader));
            break;
          }
          case "gtin": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.gtin(stringAdapter.read(jsonReader));
            break;
          }
          case "weight": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            builder.weight(doubleAdapter.read(jsonReader));
            break;
          }
          // Any other key is skipped with its entire value, so extra fields in the payload are
          // tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after endObject has confirmed the closing brace; keys missing from the input
      // leave their builder defaults.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label that names this adapter in logs and debug output.
      return "TypeAdapter(Inventory)";
    }
  }
}
