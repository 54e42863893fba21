/*
 * Converts SuggestionProducts values to and from JSON objects holding a suggestion_count integer
 * and a suggestions list of SuggestionProduct. write emits both keys in that order; the count is
 * always written, and the list is written as null when absent. read collects the two values in
 * locals, skipping null values and unknown keys, and passes them to the
 * AutoValue_SuggestionProducts constructor once the object is closed. Each list element is handled
 * by the adapter Gson supplies for SuggestionProduct, reached through a parameterized List type
 * token.
 */
package com.raldarel.android.senukai.data.models.response.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_SuggestionProducts extends $$AutoValue_SuggestionProducts {

  $AutoValue_SuggestionProducts(
      int suggestionCount,
      List<SuggestionProduct> suggestions) {
    super(suggestionCount, suggestions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionProducts> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Cached separately from the Integer adapter; both are filled lazily by the first write or
     * read that needs them.
     */
    private volatile TypeAdapter<List<SuggestionProduct>> listSuggestionProductAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SuggestionProducts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("suggestion_count");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getSuggestionCount());
      }
      jsonWriter.name("suggestions");
      if (object.getSuggestions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SuggestionProduct>> listSuggestionProductAdapter = this.listSuggestionProductAdapter;
        if (listSuggestionProductAdapter == null) {
          // The type token keeps the element type, so Gson picks the SuggestionProduct adapter for
          // each element; the cast is unchecked because getAdapter does not return the
          // List<SuggestionProduct> type.
          this.listSuggestionProductAdapter = listSuggestionProductAdapter = (TypeAdapter<List<SuggestionProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SuggestionProduct.class));
        }
        listSuggestionProductAdapter.write(jsonWriter, object.getSuggestions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SuggestionProducts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for missing or null keys are a count of 0 and no list.
      int suggestionCount = 0;
      List<SuggestionProduct> suggestions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestion_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The count is taken as sent and is not checked against the list size;
            // {"suggestion_count":10,"suggestions":[]} yields count 10 with an empty list.
            suggestionCount = integerAdapter.read(jsonReader);
            break;
          }
          case "suggestions": {
            TypeAdapter<List<SuggestionProduct>> listSuggestionProductAdapter = this.listSuggestionProductAdapter;
            if (listSuggestionProductAdapter == null) {
              this.listSuggestionProductAdapter = listSuggestionProductAdapter = (TypeAdapter<List<SuggestionProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SuggestionProduct.class));
            }
            suggestions = listSuggestionProductAdapter.read(jsonReader);
            break;
          }
          default: {
            // Values of unknown keys are skipped so that the loop can read the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SuggestionProducts(suggestionCount, suggestions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionProducts)";
    }
  }
}
