/*
 * Adds a Gson TypeAdapter that converts a Range to and from a JSON object with the numbers min,
 * max, from and to. One float adapter, taken from the Gson instance on first use and kept in a
 * volatile field, serves all four fields in both directions. Reading accepts any order, missing
 * keys and unknown names.
 */
package com.raldarel.android.senukai.ui.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
abstract class $AutoValue_FilterHelper_Range extends $$AutoValue_FilterHelper_Range {

  public $AutoValue_FilterHelper_Range(
      final float minValue,
      final float maxValue,
      final float fromValue,
      final float toValue) {
    super(minValue, maxValue, fromValue, toValue);
  }

  @SuppressWarnings("rawtypes")
  public static final class GsonTypeAdapter extends TypeAdapter<FilterHelper.Range> {
    public final Gson gson;
    public volatile TypeAdapter<Float> floatAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FilterHelper.Range object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("min");
      // Each field copies the cache into the local and checks it again; after the first lookup
      // these checks always find it set.
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      // The getter returns a primitive float that is boxed here, so none of the four values is
      // ever written as JSON null.
      floatAdapter.write(jsonWriter, object.getMin());
      jsonWriter.name("max");
      floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      floatAdapter.write(jsonWriter, object.getMax());
      jsonWriter.name("from");
      floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      floatAdapter.write(jsonWriter, object.getFrom());
      jsonWriter.name("to");
      floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
      }
      floatAdapter.write(jsonWriter, object.getTo());
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "IfCanBeSwitch"})
    @Override
    public FilterHelper.Range read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero defaults: a missing key, or one whose value is JSON null, leaves that bound at 0.0f.
      float minValue = 0.0f;
      float maxValue = 0.0f;
      float fromValue = 0.0f;
      float toValue = 0.0f;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also means the Float results read below are never null when unboxed
        // into the primitive locals.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "min":
            // Declared in the first case, this local stays in scope for the later cases, which
            // reassign it instead of declaring another.
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            minValue = floatAdapter.read(jsonReader);
            continue;
          case "max":
            floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            maxValue = floatAdapter.read(jsonReader);
            continue;
          case "from":
            floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            fromValue = floatAdapter.read(jsonReader);
            continue;
          case "to":
            floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              this.floatAdapter = floatAdapter = gson.getAdapter(Float.class);
            }
            toValue = floatAdapter.read(jsonReader);
            continue;
          default:
        }
        // Reached only for unknown names, since every known case continues; the value is discarded
        // whatever its shape.
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      // Example: {"min":5,"to":20,"step":1} gives min 5, max 0, from 0 and to 20, with step
      // ignored.
      return new AutoValue_FilterHelper_Range(minValue, maxValue, fromValue, toValue);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterHelper.Range" + ")";
    }
  }
}
