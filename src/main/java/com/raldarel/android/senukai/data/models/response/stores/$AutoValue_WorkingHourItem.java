/*
 * Converts WorkingHourItem values to and from JSON. Week days travel under the key left, time
 * under right and the red marker under marked_red. The outer class just forwards its three
 * constructor values to the superclass. In the nested adapter, write always emits all three keys,
 * using JSON null for missing strings. read takes the keys in any order into a
 * WorkingHourItem.Builder, skipping nulls and unknown keys. String and Boolean delegates are
 * looked up from Gson once and cached in volatile fields shared by both directions.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_WorkingHourItem extends $$AutoValue_WorkingHourItem {

  public $AutoValue_WorkingHourItem(
      @Nullable final String weekDays,
      @Nullable final String time,
      final boolean markedRed) {
    super(weekDays, time, markedRed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkingHourItem> {

    private final Gson gson;
    /**
     * Serves both the left and right keys in write and read, and is loaded by whichever call first
     * needs a string.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkingHourItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key literal is written here directly, so changing the SerializedName on getWeekDays
      // alone would not change what this adapter reads or writes.
      jsonWriter.name("left");
      if (object.getWeekDays() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getWeekDays());
      }
      jsonWriter.name("right");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTime());
      }
      jsonWriter.name("marked_red");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isMarkedRed is a primitive, so marked_red is always written as true or false, never null.
      booleanAdapter.write(jsonWriter, object.isMarkedRed());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkingHourItem read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // WorkingHourItem.builder presets markedRed to false, so an item whose marked_red key is
      // absent or null reads as not marked.
      final WorkingHourItem.Builder builder = WorkingHourItem.builder();

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and nothing is passed to the builder for that key, so an
        // explicit null acts like an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "left":
          {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedWeekDays = this.stringAdapter.read(jsonReader);
            builder.weekDays(deserializedWeekDays);
            break;
          }
          case "right":
          {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedTime = this.stringAdapter.read(jsonReader);
            builder.time(deserializedTime);
            break;
          }
          case "marked_red":
          {
            final TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            final boolean deserializedMarkedRed = this.booleanAdapter.read(jsonReader);
            builder.markedRed(deserializedMarkedRed);
            break;
          }
          default:
          {
            // The value of any other key, however deeply nested, is consumed so that parsing
            // continues with the next key.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WorkingHourItem)";
    }
  }
}
