/*
 * Gson TypeAdapter for a model with one optional AdvertCategory, stored under the JSON key
 * "category". write emits an explicit null when the category is absent and otherwise delegates to
 * gson's adapter for AdvertCategory. read fills a builder and ignores null values and unknown
 * keys. The delegate adapter is looked up on first use and cached for both directions.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.io.IOException;

abstract class $AutoValue_AdvertCategoryFragmentPresentationModel extends $$AutoValue_AdvertCategoryFragmentPresentationModel {

  $AutoValue_AdvertCategoryFragmentPresentationModel(
      @Nullable AdvertCategory category) {
    super(category);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategoryFragmentPresentationModel> {
    private final Gson gson;
    /**
     * Volatile cache of gson's AdvertCategory adapter. It stays null until a write or read first
     * needs it.
     */
    private volatile TypeAdapter<AdvertCategory> advertCategoryAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdvertCategoryFragmentPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("category");
      if (object.getCategory() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<AdvertCategory> advertCategoryAdapter = this.advertCategoryAdapter;
        if (advertCategoryAdapter == null) {
          this.advertCategoryAdapter = advertCategoryAdapter = gson.getAdapter(AdvertCategory.class);
        }
        advertCategoryAdapter.write(jsonWriter, object.getCategory());
      }
      jsonWriter.endObject();
    }

    @Override
    public AdvertCategoryFragmentPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null, not a model with a null category.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertCategoryFragmentPresentationModel.Builder builder = AdvertCategoryFragmentPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "category": null is consumed and skipped, so builder.category(...) is never called for
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "category": {
            TypeAdapter<AdvertCategory> advertCategoryAdapter = this.advertCategoryAdapter;
            if (advertCategoryAdapter == null) {
              this.advertCategoryAdapter = advertCategoryAdapter = gson.getAdapter(AdvertCategory.class);
            }
            // The delegate reads the whole nested object, leaving the reader positioned at the
            // next key.
            builder.category(advertCategoryAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped with their full value so the loop stays aligned.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. It must follow the loop so that a caller reading an enclosing
      // array or object continues from the right token.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategoryFragmentPresentationModel)";
    }
  }
}
