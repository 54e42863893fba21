/*
 * Converts WorkingHours values to and from JSON with the keys holiday, title and items, where
 * items is an array of WorkingHourItem objects. The outer class forwards its three constructor
 * values to the superclass. The nested adapter's write emits all three keys in that order, using
 * JSON null for a missing title or list. read fills a WorkingHours.Builder from the keys in any
 * order, ignoring null values and skipping unknown keys. The item list goes through a Gson adapter
 * for List<WorkingHourItem>, which resolves its element adapter from the same Gson.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_WorkingHours extends $$AutoValue_WorkingHours {

  public $AutoValue_WorkingHours(
      final boolean holiday,
      @Nullable final String title,
      @Nullable final List<WorkingHourItem> items) {
    super(holiday, title, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WorkingHours> {

    private final Gson gson;
    /**
     * Delegate caches that start empty, are filled lazily and are shared by write and read.
     * volatile lets a value stored by one thread be seen by others.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<WorkingHourItem>> listWorkingHourItemAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final WorkingHours object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("holiday");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isHoliday is a primitive, so holiday always appears as true or false.
      booleanAdapter.write(jsonWriter, object.isHoliday());
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      // A null list is written as JSON null, while an empty list goes through the list adapter as
      // an empty array, so the two stay distinguishable in the output.
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WorkingHourItem>> listWorkingHourItemAdapter =
            this.listWorkingHourItemAdapter;
        if (listWorkingHourItemAdapter == null) {
          // The parameterized TypeToken keeps the element type WorkingHourItem, which a raw
          // List.class would lose.
          this.listWorkingHourItemAdapter = listWorkingHourItemAdapter =
              (TypeAdapter<List<WorkingHourItem>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, WorkingHourItem.class));
        }
        listWorkingHourItemAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public WorkingHours read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields whose keys are absent or null keep whatever values WorkingHours.builder starts
      // with.
      final WorkingHours.Builder builder = WorkingHours.builder();

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Only holiday has a case label. title and items are matched by the equals chain in
        // default, and any other key is skipped.
        switch (_name) {
          case "holiday":
          {
            final TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            final boolean deserializedHoliday = this.booleanAdapter.read(jsonReader);
            builder.holiday(deserializedHoliday);
            break;
          }
          default:
          {
            if ("title".equals(_name)) {
              final TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                this.stringAdapter = gson.getAdapter(String.class);
              }
              final String deserializedTitle = this.stringAdapter.read(jsonReader);
              builder.title(deserializedTitle);
              break;
            } else if ("items".equals(_name)) {
              final TypeAdapter<List<WorkingHourItem>> listWorkingHourItemAdapter =
                  this.listWorkingHourItemAdapter;
              if (listWorkingHourItemAdapter == null) {
                this.listWorkingHourItemAdapter = (TypeAdapter<List<WorkingHourItem>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, WorkingHourItem.class));
              }
              // The list adapter consumes the whole JSON array, leaving the reader just after its
              // closing bracket, ready for the next key.
              final List<WorkingHourItem> deserializedItems =
                  this.listWorkingHourItemAdapter.read(jsonReader);
              builder.items(deserializedItems);
              break;
            } else {
              // Unknown key: its value is skipped whole so the next key can be read.
              jsonReader.skipValue();
            }
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(WorkingHours)";
    }
  }
}
