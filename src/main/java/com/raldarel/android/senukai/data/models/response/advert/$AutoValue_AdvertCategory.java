/*
 * Gson TypeAdapter for AdvertCategory, mapping its name, color, iconUrl and content to the JSON
 * keys name, colour, icon_url and content. write always emits all four keys, using JSON null for
 * absent values. read sends each non-null key to the matching AdvertCategory.builder() setter and
 * returns build(). One String adapter serves the three text fields, and a second adapter handles
 * the nested content object.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only the adapter; the four nullable values go unchanged to the base constructor.
 */
abstract class $AutoValue_AdvertCategory extends $$AutoValue_AdvertCategory {

  $AutoValue_AdvertCategory(
      @Nullable String name,
      @Nullable String color,
      @Nullable String iconUrl,
      @Nullable AdvertCategoryContent content) {
    super(name, color, iconUrl, content);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategory> {
    private final Gson gson;
    /**
     * Shared by name, colour and icon_url; it is fetched from gson the first time any of them is
     * non-null.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<AdvertCategoryContent> advertCategoryContentAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertCategory object) throws IOException {
      // A null AdvertCategory becomes a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      // The JSON key is spelled colour while the getter and builder setter are color; reading and
      // writing use the same spelling, so a round trip keeps the value.
      jsonWriter.name("colour");
      if (object.getColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getColor());
      }
      jsonWriter.name("icon_url");
      if (object.getIconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getIconUrl());
      }
      jsonWriter.name("content");
      if (object.getContent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdvertCategoryContent> advertCategoryContentAdapter = this.advertCategoryContentAdapter;
        if (advertCategoryContentAdapter == null) {
          // Looked up by class, so the nested object uses whatever adapter this Gson instance
          // resolves for AdvertCategoryContent.
          this.advertCategoryContentAdapter = advertCategoryContentAdapter = gson.getAdapter(AdvertCategoryContent.class);
        }
        advertCategoryContentAdapter.write(jsonWriter, object.getContent());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertCategory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Fields without a key, or with a JSON null value, are simply never set on the builder.
      AdvertCategory.Builder builder = AdvertCategory.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming JSON null here keeps the String and content adapters from being asked to read
        // a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          // For example {"name":"A","colour":"#fff"} calls name("A") and color("#fff"), leaving
          // iconUrl and content unset.
          case "colour": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.color(stringAdapter.read(jsonReader));
            break;
          }
          case "icon_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.iconUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "content": {
            TypeAdapter<AdvertCategoryContent> advertCategoryContentAdapter = this.advertCategoryContentAdapter;
            if (advertCategoryContentAdapter == null) {
              this.advertCategoryContentAdapter = advertCategoryContentAdapter = gson.getAdapter(AdvertCategoryContent.class);
            }
            builder.content(advertCategoryContentAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped together with their nested values, so extra fields are
            // ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategory)";
    }
  }
}
