/*
 * Converts InfoTag values to and from JSON with Gson through three string keys: type, color and
 * text. GsonTypeAdapter.write emits them in that order. read accepts any order and collects them
 * in an InfoTag.Builder. Both directions share one String adapter that is fetched from Gson on
 * first use.
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InfoTag extends $$AutoValue_InfoTag {

  $AutoValue_InfoTag(
      String type,
      String color,
      String text) {
    super(type, color, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InfoTag> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so an adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InfoTag object) throws IOException {
      // A null tag becomes a JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // The getter is checked for null even here, so a tag with no type is written as a null or
      // dropped, depending on the writer's serializeNulls setting.
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        // The local copy means the volatile field is read once for this property.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getType());
      }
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
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getText());
      }
      jsonWriter.endObject();
    }

    @Override
    public InfoTag read(JsonReader jsonReader) throws IOException {
      // Done before beginObject, which throws IllegalStateException if the token is not an object
      // start.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InfoTag.Builder builder = InfoTag.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is skipped, so {"text":null} never calls builder.text and text keeps
        // the builder's default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.type(stringAdapter.read(jsonReader));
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
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.text(stringAdapter.read(jsonReader));
            break;
          }
          // Keys other than type, color and text are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The builder is built only after endObject has confirmed the closing brace.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(InfoTag)";
    }
  }
}
