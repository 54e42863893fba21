/*
 * Converts Language to and from a JSON object with keys "id", "identifier" and "name", where
 * "identifier" carries the code. write() reads values through the getters, and read() fills
 * Language.builder() key by key, then calls build(), which throws IllegalStateException when no
 * usable id was seen. Integer and String adapters are fetched from the Gson instance on first use
 * and cached in volatile fields shared by both directions.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Language extends $$AutoValue_Language {

  public $AutoValue_Language(
      int id,
      @Nullable String code,
      @Nullable String name) {
    super(id, code, name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Language> {
    private final Gson gson;
    /**
     * Each cached adapter stays null until first use. If two threads both find it null, each looks
     * it up and the last store wins.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Language object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // id is always written because it is an int, so it never takes the nullValue() path the two
      // strings use. For example, id 3 with code "lt" and no name writes 3 under "id", "lt" under
      // "identifier" and a null for "name".
      jsonWriter.name("id");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.getId());
      jsonWriter.name("identifier");
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getName());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Language read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of building a Language.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Language.Builder builder = Language.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are skipped before the switch, so int__adapter.read never hands
        // builder.id(int) a null to unbox. An "id" of null therefore counts as missing, and
        // {"id":null,"name":"x"} fails in build().
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "id":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            builder.id(int__adapter.read(jsonReader));
            break;
          case "identifier":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.code(string_adapter.read(jsonReader));
            break;
          case "name":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              string_adapter1 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter1;
            }
            builder.name(string_adapter1.read(jsonReader));
            break;
          // Unknown keys are skipped whole, including nested objects or arrays. A repeated known
          // key overwrites the earlier value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Language)";
    }
  }
}
