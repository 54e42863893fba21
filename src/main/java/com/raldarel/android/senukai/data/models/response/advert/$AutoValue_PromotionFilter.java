/*
 * Converts PromotionFilter values to and from JSON objects keyed id, title, icon_url, active and
 * selected. The abstract class only forwards its constructor arguments to its superclass, and all
 * JSON work happens in GsonTypeAdapter. That adapter borrows per-type adapters from its Gson
 * instance and caches each one on first use. write emits every key in a fixed order, while read
 * accepts the keys in any order, passes them to PromotionFilter.builder() and finishes with
 * build().
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PromotionFilter extends $$AutoValue_PromotionFilter {

  $AutoValue_PromotionFilter(
      long id,
      String title,
      @Nullable String iconUrl,
      boolean active,
      boolean selected) {
    super(id, title, iconUrl, active, selected);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionFilter> {
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time write or read needs that type.
     * volatile makes the stored adapter visible to other threads, and a race only means two
     * threads both ask gson, with one result kept.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PromotionFilter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // getId() returns a primitive long, which is boxed here, so it needs no null check, unlike
        // title and icon_url.
        longAdapter.write(jsonWriter, object.getId());
      }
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
      // The property iconUrl travels under the key icon_url, and read matches the same key; a key
      // spelled any other way would be skipped as unknown.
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
      jsonWriter.name("active");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        // active and selected share one Boolean adapter, so whichever comes first fills the cache
        // for both.
        booleanAdapter.write(jsonWriter, object.isActive());
      }
      jsonWriter.name("selected");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isSelected());
      }
      jsonWriter.endObject();
    }

    @Override
    public PromotionFilter read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PromotionFilter.Builder builder = PromotionFilter.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so its adapter never returns
        // null into the id, active or selected setters. Example:
        // {"id":5,"title":"Sale","icon_url":null,"extra":1} sets id 5 and title "Sale", drops
        // icon_url, and the default branch skips extra.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.title(stringAdapter.read(jsonReader));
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
          case "active": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.active(booleanAdapter.read(jsonReader));
            break;
          }
          case "selected": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.selected(booleanAdapter.read(jsonReader));
            break;
          }
          // An unknown key's value is skipped whole, including any nested objects or arrays.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Properties never seen in the JSON keep the builder's defaults, and build() decides whether
      // their absence is allowed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromotionFilter)";
    }
  }
}
