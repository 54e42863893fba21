/*
 * Adds a Gson TypeAdapter that maps Pagination to and from a JSON object with snake_case keys.
 * write emits all four keys in a fixed order, while read accepts the keys in any order, fills
 * local ints and builds an AutoValue_Pagination. Both directions share one Integer adapter,
 * fetched lazily from the supplied Gson.
 */
package com.raldarel.android.senukai.data.models.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Pagination extends $$AutoValue_Pagination {

  $AutoValue_Pagination(
      int currentPage,
      int nextPage,
      int totalCount,
      int totalPages) {
    super(currentPage, nextPage, totalCount, totalPages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Pagination> {
    private final Gson gson;
    /**
     * Fetched from gson on first use and then cached; volatile so other threads see the stored
     * adapter. Each use copies it to a local first, so a single read decides which adapter is
     * used.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Pagination object) throws IOException {
      // A null Pagination becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("current_page");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        // The int getters can never return null, so no null branch is needed and all four keys are
        // always written.
        integerAdapter.write(jsonWriter, object.getCurrentPage());
      }
      jsonWriter.name("next_page");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.name("total_count");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.name("total_pages");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTotalPages());
      }
      jsonWriter.endObject();
    }

    @Override
    public Pagination read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are absent, or present with JSON null, leave their value at 0; for example
      // {"current_page":2,"total_pages":5} yields current 2, next 0, count 0, total 5.
      int currentPage = 0;
      int nextPage = 0;
      int totalCount = 0;
      int totalPages = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because the null is consumed here, the Integer adapter below never returns null, so the
        // unboxing assignments cannot fail on a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "current_page": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            currentPage = integerAdapter.read(jsonReader);
            break;
          }
          case "next_page": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            nextPage = integerAdapter.read(jsonReader);
            break;
          }
          case "total_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            totalCount = integerAdapter.read(jsonReader);
            break;
          }
          case "total_pages": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            totalPages = integerAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, nested objects included, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Always builds the concrete parcelable subclass, so parsed objects can go straight into a
      // Parcel.
      return new AutoValue_Pagination(currentPage, nextPage, totalCount, totalPages);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Pagination)";
    }
  }
}
