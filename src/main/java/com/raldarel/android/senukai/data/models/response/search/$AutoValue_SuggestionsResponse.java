/*
 * Converts the search suggestions object, with its categories, keywords and products parts, to and
 * from JSON with Gson. write emits all three keys in that fixed order, putting a JSON null for any
 * part that is null. read accepts the keys in any order and fills a SuggestionsResponse builder.
 * categories and keywords are both SuggestionCategory values and share one cached adapter, while
 * products uses a second one; each is fetched from Gson the first time it is needed.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SuggestionsResponse extends $$AutoValue_SuggestionsResponse {

  $AutoValue_SuggestionsResponse(
      @Nullable SuggestionCategory categories,
      @Nullable SuggestionCategory keywords,
      @Nullable SuggestionProducts products) {
    super(categories, keywords, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionsResponse> {
    private final Gson gson;
    /**
     * Serves both the "categories" and "keywords" fields, since both have type SuggestionCategory.
     */
    private volatile TypeAdapter<SuggestionCategory> suggestionCategoryAdapter;
    private volatile TypeAdapter<SuggestionProducts> suggestionProductsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        // Whichever of categories or keywords is written first fetches this adapter, and the other
        // reuses it from the field.
        TypeAdapter<SuggestionCategory> suggestionCategoryAdapter = this.suggestionCategoryAdapter;
        if (suggestionCategoryAdapter == null) {
          this.suggestionCategoryAdapter = suggestionCategoryAdapter = gson.getAdapter(SuggestionCategory.class);
        }
        suggestionCategoryAdapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.name("keywords");
      if (object.getKeywords() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionCategory> suggestionCategoryAdapter = this.suggestionCategoryAdapter;
        if (suggestionCategoryAdapter == null) {
          this.suggestionCategoryAdapter = suggestionCategoryAdapter = gson.getAdapter(SuggestionCategory.class);
        }
        suggestionCategoryAdapter.write(jsonWriter, object.getKeywords());
      }
      jsonWriter.name("products");
      if (object.getProducts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SuggestionProducts> suggestionProductsAdapter = this.suggestionProductsAdapter;
        if (suggestionProductsAdapter == null) {
          this.suggestionProductsAdapter = suggestionProductsAdapter = gson.getAdapter(SuggestionProducts.class);
        }
        suggestionProductsAdapter.write(jsonWriter, object.getProducts());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that never appear in the JSON are never passed to the builder, so those parts keep
      // whatever the builder holds when build is called.
      SuggestionsResponse.Builder builder = SuggestionsResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and treated as an absent key. For example,
        // {"categories":null,"products":{...}} sets only products.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "categories": {
            TypeAdapter<SuggestionCategory> suggestionCategoryAdapter = this.suggestionCategoryAdapter;
            if (suggestionCategoryAdapter == null) {
              this.suggestionCategoryAdapter = suggestionCategoryAdapter = gson.getAdapter(SuggestionCategory.class);
            }
            // If the same key appears twice, its setter is called twice and the later value wins.
            builder.categories(suggestionCategoryAdapter.read(jsonReader));
            break;
          }
          case "keywords": {
            TypeAdapter<SuggestionCategory> suggestionCategoryAdapter = this.suggestionCategoryAdapter;
            if (suggestionCategoryAdapter == null) {
              this.suggestionCategoryAdapter = suggestionCategoryAdapter = gson.getAdapter(SuggestionCategory.class);
            }
            builder.keywords(suggestionCategoryAdapter.read(jsonReader));
            break;
          }
          case "products": {
            TypeAdapter<SuggestionProducts> suggestionProductsAdapter = this.suggestionProductsAdapter;
            if (suggestionProductsAdapter == null) {
              this.suggestionProductsAdapter = suggestionProductsAdapter = gson.getAdapter(SuggestionProducts.class);
            }
            builder.products(suggestionProductsAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped together with any nested content, so the reader stays
          // aligned on the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build runs only after endObject has consumed the closing brace, which leaves the reader
      // positioned just past this object for the caller.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionsResponse)";
    }
  }
}
