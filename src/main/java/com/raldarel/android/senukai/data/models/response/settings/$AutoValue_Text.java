/*
 * Maps Text to and from a JSON object with the keys title, url and resolver, using Gson's
 * streaming reader and writer. read() fills a Text builder from whichever of the three keys are
 * present and non-null, skips everything else, then builds. write() always emits the three keys in
 * the fixed order title, url, resolver. All three values are strings, so one String adapter,
 * fetched from Gson once and cached in a volatile field, serves every key in both directions.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Text extends $$AutoValue_Text {

  public $AutoValue_Text(
      @Nullable String title,
      @Nullable String url,
      @Nullable String resolver) {
    super(title, url, resolver);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Text> {

    private final Gson gson;

    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public Text read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value returns null, not the all-null Text that Text.empty()
      // would give.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Text.Builder builder = Text.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and dropped, so {"title": null, "url": "x"} yields a Text with
        // a null title and url "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            // Reading the volatile field once into a local avoids a second volatile read; a
            // concurrent first use may fetch the adapter twice, and either result is kept.
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.title(string_adapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.url(string_adapter.read(jsonReader));
            break;
          }
          case "resolver": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.resolver(string_adapter.read(jsonReader));
            break;
          }
          // Any other key is skipped with its full value, nested content included. A repeated
          // known key is read again, and its later value replaces the earlier one in the builder.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, Text object) throws IOException {
      // A null Text becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // Null fields are written as explicit nulls, which the JsonWriter drops along with the key
      // when its serializeNulls setting is off.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.name("resolver");
      if (object.getResolver() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getResolver());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Text)";
    }
  }
}
