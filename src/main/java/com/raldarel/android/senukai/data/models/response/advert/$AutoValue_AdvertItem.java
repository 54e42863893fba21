/*
 * Converts AdvertItem values to and from JSON objects whose keys are id, name, description,
 * has_many_variants, default_variant, extra, created_at and updated_at. The nested GsonTypeAdapter
 * asks its Gson instance for the Long, String, Boolean, Variant and List<InfoTag> adapters on
 * first use and caches each in a volatile field. The single String adapter serves all four text
 * fields. The key extra maps to the tags property. Reading walks the object key by key into an
 * AdvertItem.Builder, and writing emits all eight keys in a fixed order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Variant;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertItem extends $$AutoValue_AdvertItem {

  /**
   * The id and hasManyVariants values are primitives and so cannot be null, while the other six
   * are nullable; all of them are forwarded unchanged to the superclass.
   */
  $AutoValue_AdvertItem(
      long id,
      @Nullable String name,
      @Nullable String description,
      boolean hasManyVariants,
      @Nullable Variant defaultVariant,
      @Nullable List<InfoTag> tags,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, name, description, hasManyVariants, defaultVariant, tags, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertItem> {
    private final Gson gson;
    /**
     * Each cached adapter starts as null and is filled by whichever of write or read first needs
     * it; two threads arriving together may both perform the lookup, and each then uses its own
     * local reference.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Variant> variantAdapter;
    private volatile TypeAdapter<List<InfoTag>> listInfoTagAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertItem object) throws IOException {
      // A null item is written as a JSON null, which read maps back to null.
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
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      // Nullable strings write nullValue after the name when absent; whether that pair shows up in
      // the output depends on the writer's null-serialization setting.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("has_many_variants");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.getHasManyVariants());
      }
      jsonWriter.name("default_variant");
      if (object.getDefaultVariant() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Variant> variantAdapter = this.variantAdapter;
        if (variantAdapter == null) {
          this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
        }
        variantAdapter.write(jsonWriter, object.getDefaultVariant());
      }
      // The tags property is stored under the JSON key extra, so the names in the read switch and
      // in this write must change together.
      jsonWriter.name("extra");
      if (object.getTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
        if (listInfoTagAdapter == null) {
          // The List<InfoTag> type is built at run time with getParameterized; the cast from the
          // wildcard adapter is unchecked, which is why the method suppresses unchecked warnings.
          this.listInfoTagAdapter = listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
        }
        listInfoTagAdapter.write(jsonWriter, object.getTags());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole item is consumed and returns null instead of a built
      // object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertItem.Builder builder = AdvertItem.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Any key whose value is null is consumed and skipped. For example, {"id": null} never
        // calls builder.id, so id keeps whatever value the builder starts with.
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
            // The Long read here is handed straight to the builder's id setter; null never reaches
            // this call because null values are skipped above.
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "has_many_variants": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Reaches this line only for a non-null value, so the Boolean passed to
            // hasManyVariants comes from an actual JSON value.
            builder.hasManyVariants(booleanAdapter.read(jsonReader));
            break;
          }
          case "default_variant": {
            TypeAdapter<Variant> variantAdapter = this.variantAdapter;
            if (variantAdapter == null) {
              this.variantAdapter = variantAdapter = gson.getAdapter(Variant.class);
            }
            builder.defaultVariant(variantAdapter.read(jsonReader));
            break;
          }
          // Reads the extra array into the tags property through the cached list adapter, which
          // delegates each element to the InfoTag adapter that Gson supplies.
          case "extra": {
            TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
            if (listInfoTagAdapter == null) {
              this.listInfoTagAdapter = listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
            }
            builder.tags(listInfoTagAdapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.createdAt(stringAdapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(stringAdapter.read(jsonReader));
            break;
          }
          // Keys outside the eight known names are skipped with their whole value, nested content
          // included, so additional fields in the input are tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object before build leaves the reader positioned after this item, which a list
      // adapter reading several items in a row relies on.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertItem)";
    }
  }
}
