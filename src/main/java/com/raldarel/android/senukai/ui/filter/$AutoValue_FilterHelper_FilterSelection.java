/*
 * Adds a Gson TypeAdapter that converts a FilterSelection to and from a JSON object with the names
 * type, keys and positions. Writing emits all three names in that order, with JSON null for any
 * null getter. Reading accepts them in any order, skips unknown names and null values, and builds
 * the concrete value type. Element adapters are fetched from the Gson instance on first use and
 * cached in volatile fields that write and read share.
 */
package com.raldarel.android.senukai.ui.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
abstract class $AutoValue_FilterHelper_FilterSelection extends $$AutoValue_FilterHelper_FilterSelection {

  public $AutoValue_FilterHelper_FilterSelection(
      final String type,
      final List<String> keys,
      final List<Integer> positions) {
    super(type, keys, positions);
  }

  @SuppressWarnings("rawtypes")
  public static final class GsonTypeAdapter extends TypeAdapter<FilterHelper.FilterSelection> {
    public final Gson gson;
    /**
     * Filled lazily; each method copies the field into a local first, so a concurrent write
     * between the check and the use cannot hand it null.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<List<String>> keysAdapter;
    public volatile TypeAdapter<List<Integer>> positionsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, FilterHelper.FilterSelection object) throws IOException {
      // A null selection becomes a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("keys");
      if (object.getKeys() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> keysAdapter = this.keysAdapter;
        if (keysAdapter == null) {
          // TypeToken.getParameterized keeps the String element type that a raw List.class lookup
          // would lose, so elements are written as JSON strings.
          this.keysAdapter = keysAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        keysAdapter.write(jsonWriter, object.getKeys());
      }
      jsonWriter.name("positions");
      if (object.getPositions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Integer>> positionsAdapter = this.positionsAdapter;
        if (positionsAdapter == null) {
          this.positionsAdapter = positionsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
        }
        positionsAdapter.write(jsonWriter, object.getPositions());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "IfCanBeSwitch"})
    @Override
    public FilterHelper.FilterSelection read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped back to null, mirroring write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      List<String> keys = null;
      List<Integer> positions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the local stays null, so a JSON null or a missing entry for
        // any of the three fields ends in the NullPointerException thrown by the constructor.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type":
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            type = stringAdapter.read(jsonReader);
            continue;
          case "keys":
            TypeAdapter<List<String>> keysAdapter = this.keysAdapter;
            if (keysAdapter == null) {
              this.keysAdapter = keysAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            keys = keysAdapter.read(jsonReader);
            continue;
          case "positions":
            TypeAdapter<List<Integer>> positionsAdapter = this.positionsAdapter;
            if (positionsAdapter == null) {
              this.positionsAdapter = positionsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
            }
            positions = positionsAdapter.read(jsonReader);
            continue;
          // Known names continue to the next entry; only unrecognised ones fall through to
          // skipValue, which discards the whole value, nested arrays included.
          default:
        }
        jsonReader.skipValue();
      }
      jsonReader.endObject();
      // Example: {"type":"x","keys":["a"],"positions":[2],"extra":1} yields type x, keys [a] and
      // positions [2], with extra skipped.
      return new AutoValue_FilterHelper_FilterSelection(type, keys, positions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FilterHelper.FilterSelection" + ")";
    }
  }
}
