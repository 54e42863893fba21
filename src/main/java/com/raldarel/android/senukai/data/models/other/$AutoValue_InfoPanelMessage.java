/*
 * Converts InfoPanelMessage to and from a JSON object with keys "text" and "url" through a Gson
 * TypeAdapter. Writing reads values through the getters, and reading feeds each recognised key
 * into InfoPanelMessage.builder() before finishing with build(). The String adapter is fetched
 * from the Gson instance on first use and kept in a volatile field shared by both directions.
 */
package com.raldarel.android.senukai.data.models.other;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_InfoPanelMessage extends $$AutoValue_InfoPanelMessage {

  public $AutoValue_InfoPanelMessage(
      @Nullable String text,
      @Nullable String url) {
    super(text, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InfoPanelMessage> {
    private final Gson gson;
    /**
     * Stays null until first needed. Two threads may both see null and both look it up, and
     * whichever result is stored last is used afterwards.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null message is written as JSON null. Otherwise both keys are written in the order text,
     * url, and a missing value goes to nullValue(), so the writer's own null setting decides
     * whether that key appears.
     */
    @Override
    public void write(JsonWriter jsonWriter, InfoPanelMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getText());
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InfoPanelMessage read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than a message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InfoPanelMessage.Builder builder = InfoPanelMessage.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key with a null value is consumed and skipped, so that builder value stays null. For
        // {"text":"Sale","extra":1,"url":null} the result has text "Sale" and url null, and
        // skipValue() drops "extra".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "text":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.text(string_adapter.read(jsonReader));
            break;
          case "url":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              string_adapter1 = gson.getAdapter(String.class);
              this.string_adapter = string_adapter1;
            }
            builder.url(string_adapter1.read(jsonReader));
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
      return "TypeAdapter(InfoPanelMessage)";
    }
  }
}
