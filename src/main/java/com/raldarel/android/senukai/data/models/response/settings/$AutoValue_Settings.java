/*
 * Converts Settings to and from JSON with Gson's streaming API. read() walks one JSON object key
 * by key, feeds recognised keys into a Settings builder, skips the rest, then builds the result.
 * write() emits all three keys every time and writes an explicit null for absent values. The list
 * and string adapters are looked up from the Gson instance on first use and cached in volatile
 * fields shared by read and write, so later calls reuse them.
 */
package com.raldarel.android.senukai.data.models.response.settings;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Settings extends $$AutoValue_Settings {

  public $AutoValue_Settings(
      @Nullable List<Text> texts,
      @Nullable String termsUrl,
      @Nullable String privacyUrl) {
    super(texts, termsUrl, privacyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Settings> {

    private final Gson gson;

    /**
     * Null until first needed; whichever of read or write first reaches a non-null texts value
     * sets it.
     */
    private volatile TypeAdapter<List<Text>> list__text_adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Settings read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null Settings rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Settings.Builder builder = Settings.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, leaving that builder field unset; for
        // example, {"texts": null} produces the same result as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "texts": {
            // The volatile field is copied into a local so it is read once. If two threads race
            // here, both may fetch an adapter and the last write is kept, which only repeats the
            // lookup.
            TypeAdapter<List<Text>> list__text_adapter = this.list__text_adapter;
            if (list__text_adapter == null) {
              // The parameterized TypeToken keeps the Text element type, so Gson resolves an
              // adapter for Text elements instead of treating them as untyped objects.
              list__text_adapter = (TypeAdapter<List<Text>>) gson.getAdapter(TypeToken.getParameterized(List.class, Text.class));
              this.list__text_adapter = list__text_adapter;
            }
            builder.texts(list__text_adapter.read(jsonReader));
            break;
          }
          case "terms_and_conditions_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.termsUrl(string_adapter.read(jsonReader));
            break;
          }
          // Shares the single cached string adapter with the terms key, since both values are
          // plain strings.
          case "privacy_policy_url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.privacyUrl(string_adapter.read(jsonReader));
            break;
          }
          // Any other key is skipped together with its whole value, nested objects included, so
          // extra keys in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Settings object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order and always present, so an all-null Settings becomes
      // {"texts":null,"terms_and_conditions_url":null,"privacy_policy_url":null}. Whether those
      // nulls reach the output depends on the JsonWriter's serializeNulls setting.
      jsonWriter.name("texts");
      if (object.getTexts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Text>> list__text_adapter = this.list__text_adapter;
        if (list__text_adapter == null) {
          list__text_adapter = (TypeAdapter<List<Text>>) gson.getAdapter(TypeToken.getParameterized(List.class, Text.class));
          this.list__text_adapter = list__text_adapter;
        }
        list__text_adapter.write(jsonWriter, object.getTexts());
      }
      jsonWriter.name("terms_and_conditions_url");
      if (object.getTermsUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getTermsUrl());
      }
      jsonWriter.name("privacy_policy_url");
      if (object.getPrivacyUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getPrivacyUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Settings)";
    }
  }
}
