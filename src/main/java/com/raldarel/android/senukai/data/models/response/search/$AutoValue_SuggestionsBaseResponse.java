/*
 * Converts the one-field suggestions wrapper to and from JSON with Gson. The nested
 * GsonTypeAdapter writes an object with a single "suggestions" key and reads it back into an
 * AutoValue_SuggestionsBaseResponse. The nested value is handed to whatever adapter Gson supplies
 * for SuggestionsResponse, which is looked up on first use and kept in a field for later calls.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SuggestionsBaseResponse extends $$AutoValue_SuggestionsBaseResponse {

  $AutoValue_SuggestionsBaseResponse(
      @Nullable SuggestionsResponse suggestions) {
    super(suggestions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SuggestionsBaseResponse> {
    private final Gson gson;
    /**
     * Stays null until write or read first needs it. Volatile makes an adapter stored by one
     * thread visible to the others.
     */
    private volatile TypeAdapter<SuggestionsResponse> suggestionsResponseAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SuggestionsBaseResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("suggestions");
      // A null value is written as an explicit JSON null, so the "suggestions" key is always
      // present in the output.
      if (object.getSuggestions() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local. If it is still empty, the adapter is fetched from
        // Gson and stored in both the local and the field.
        TypeAdapter<SuggestionsResponse> suggestionsResponseAdapter = this.suggestionsResponseAdapter;
        if (suggestionsResponseAdapter == null) {
          this.suggestionsResponseAdapter = suggestionsResponseAdapter = gson.getAdapter(SuggestionsResponse.class);
        }
        suggestionsResponseAdapter.write(jsonWriter, object.getSuggestions());
      }
      jsonWriter.endObject();
    }

    @Override
    public SuggestionsBaseResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null result rather than an empty wrapper.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SuggestionsResponse suggestions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and ignored, so suggestions stays null exactly as
        // if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "suggestions": {
            TypeAdapter<SuggestionsResponse> suggestionsResponseAdapter = this.suggestionsResponseAdapter;
            if (suggestionsResponseAdapter == null) {
              this.suggestionsResponseAdapter = suggestionsResponseAdapter = gson.getAdapter(SuggestionsResponse.class);
            }
            suggestions = suggestionsResponseAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects included, so extra server fields do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing key produces a wrapper holding null. If "suggestions" appears twice, the last
      // value read wins.
      return new AutoValue_SuggestionsBaseResponse(suggestions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SuggestionsBaseResponse)";
    }
  }
}
