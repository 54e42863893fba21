/*
 * Converts EnergyLabel values to and from JSON with Gson, using six string keys: value,
 * scale_first_value, scale_last_value, color, image_url and data_sheet_url. GsonTypeAdapter.write
 * walks the getters in that fixed order and sends null ones through nullValue. read loops over
 * whatever keys arrive and hands each recognised value to an EnergyLabel.Builder, then builds once
 * the object closes. A single String adapter is fetched from Gson on first use and reused by both
 * directions.
 */
package com.raldarel.android.senukai.data.models.response.products;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_EnergyLabel extends $$AutoValue_EnergyLabel {

  $AutoValue_EnergyLabel(
      @Nullable String value,
      @Nullable String scaleFirstValue,
      @Nullable String scaleLastValue,
      @Nullable String color,
      @Nullable String imageUrl,
      @Nullable String dataSheetUrl) {
    super(value, scaleFirstValue, scaleLastValue, color, imageUrl, dataSheetUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EnergyLabel> {
    private final Gson gson;
    /**
     * Lazily filled and volatile; two threads racing on first use each store an adapter from the
     * same Gson for String.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, EnergyLabel object) throws IOException {
      // A null label is written as a JSON null, and read maps that token back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written even when its getter returns null, so the output always lists the
      // same six names unless the writer drops null pairs.
      jsonWriter.name("value");
      if (object.getValue() == null) {
        // With serializeNulls off, JsonWriter discards both this name and the null; with it on,
        // "value":null is emitted.
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getValue());
      }
      // Snake-case JSON names map to camel-case getters; scale_first_value pairs with
      // getScaleFirstValue and scaleFirstValue in read.
      jsonWriter.name("scale_first_value");
      if (object.getScaleFirstValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getScaleFirstValue());
      }
      jsonWriter.name("scale_last_value");
      if (object.getScaleLastValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getScaleLastValue());
      }
      // color is copied as an opaque string; it is neither parsed nor checked here.
      jsonWriter.name("color");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getColor());
      }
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
      jsonWriter.name("data_sheet_url");
      if (object.getDataSheetUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDataSheetUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public EnergyLabel read(JsonReader jsonReader) throws IOException {
      // Checked first because beginObject throws IllegalStateException on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Any token other than an object start, such as an array, makes beginObject throw
      // IllegalStateException instead of returning a label.
      jsonReader.beginObject();
      EnergyLabel.Builder builder = EnergyLabel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so for {"value":"A","color":null} the builder gets
        // value "A" and color is never set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.value(stringAdapter.read(jsonReader));
            break;
          }
          case "scale_first_value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.scaleFirstValue(stringAdapter.read(jsonReader));
            break;
          }
          case "scale_last_value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.scaleLastValue(stringAdapter.read(jsonReader));
            break;
          }
          case "color": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.color(stringAdapter.read(jsonReader));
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
          case "data_sheet_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.dataSheetUrl(stringAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped with their full value, nested structures included, so
          // added fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after endObject confirms the object closed; keys absent from the input leave
      // their builder defaults.
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label that identifies this adapter in logs and debug output.
      return "TypeAdapter(EnergyLabel)";
    }
  }
}
