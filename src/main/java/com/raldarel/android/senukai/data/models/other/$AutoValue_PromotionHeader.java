/*
 * Converts PromotionHeader to and from a JSON object with keys "name", "heading" and "description"
 * through a Gson TypeAdapter. write() reads each value through its getter, and read() feeds the
 * recognised keys into PromotionHeader.builder() and returns build(), which requires none of them.
 * One String adapter serves all three keys in both directions; it is fetched from the Gson
 * instance on first use and kept in a volatile field.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PromotionHeader extends $$AutoValue_PromotionHeader {

  public $AutoValue_PromotionHeader(
      @Nullable String name,
      @Nullable String heading,
      @Nullable String description) {
    super(name, heading, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionHeader> {
    private final Gson gson;
    /**
     * Stays null until the first non-null string is written or read. Concurrent first uses may
     * each look it up, and the last store remains.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionHeader object) throws IOException {
      // A null header becomes JSON null. Otherwise all three keys are written in a fixed order,
      // and each null value goes to nullValue(), leaving it to the writer's null setting whether
      // that key appears.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      jsonWriter.name("heading");
      if (object.getHeading() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getHeading());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PromotionHeader read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be returns null, not an empty header.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionHeader.Builder builder = PromotionHeader.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null-valued keys are consumed and left unset, so they end up null just like absent keys.
        // Reading {"heading":"Sale","description":null} gives name null, heading "Sale" and
        // description null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case reuses the one cached adapter under its own local name. A repeated key
        // overwrites the earlier value, and any other key has its whole value skipped, nested
        // content included.
        switch (name) {
          case "name":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.name(string_adapter.read(jsonReader));
            break;
          case "heading":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              string_adapter1 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter1;
            }
            builder.heading(string_adapter1.read(jsonReader));
            break;
          case "description":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              string_adapter2 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter2;
            }
            builder.description(string_adapter2.read(jsonReader));
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionHeader)";
    }
  }
}
