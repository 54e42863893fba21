/*
 * Gson TypeAdapter for a model holding an int position and an optional list of AdvertCategory,
 * serialized as a JSON object with the keys "position" and "categories". write always emits both
 * keys, boxing position through the Integer adapter and writing null when categories is null. read
 * walks the object's keys into a builder, ignores null values and unknown keys, and returns the
 * built model. The field adapters are fetched from gson on first use and cached in volatile fields
 * that both directions share.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AdvertCategoryActivityPresentationModel extends $$AutoValue_AdvertCategoryActivityPresentationModel {

  $AutoValue_AdvertCategoryActivityPresentationModel(
      int position,
      @Nullable List<AdvertCategory> categories) {
    super(position, categories);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AdvertCategoryActivityPresentationModel> {
    private final Gson gson;
    /**
     * Cached adapter for the position property, fetched on the first write or read that needs it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Cached adapter for List<AdvertCategory>, built from a parameterized TypeToken because the
     * element type is otherwise erased.
     */
    private volatile TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdvertCategoryActivityPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // position is a primitive, so it has no null branch and is always written as a number, for
      // example "position": 3.
      jsonWriter.name("position");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getPosition());
      }
      jsonWriter.name("categories");
      // A null list is written as an explicit null, not as an empty array.
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter = this.listAdvertCategoryAdapter;
        if (listAdvertCategoryAdapter == null) {
          this.listAdvertCategoryAdapter = listAdvertCategoryAdapter = (TypeAdapter<List<AdvertCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertCategory.class));
        }
        listAdvertCategoryAdapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdvertCategoryActivityPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AdvertCategoryActivityPresentationModel.Builder builder = AdvertCategoryActivityPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so "position": null leaves the builder's
        // position untouched rather than passing null on.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "position": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.position(integerAdapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<AdvertCategory>> listAdvertCategoryAdapter = this.listAdvertCategoryAdapter;
            if (listAdvertCategoryAdapter == null) {
              this.listAdvertCategoryAdapter = listAdvertCategoryAdapter = (TypeAdapter<List<AdvertCategory>>) gson.getAdapter(TypeToken.getParameterized(List.class, AdvertCategory.class));
            }
            builder.categories(listAdvertCategoryAdapter.read(jsonReader));
            break;
          }
          // Any other key, such as "extra": {...}, is consumed by skipValue, so the loop resumes
          // at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed after the loop so that an enclosing reader continues
      // from the right token.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(AdvertCategoryActivityPresentationModel)";
    }
  }
}
