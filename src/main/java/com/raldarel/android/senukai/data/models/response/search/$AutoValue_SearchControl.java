/*
 * Reads and writes SearchControl values as JSON objects with the keys type, image_resource and
 * title. write emits all three keys in that fixed order. read accepts them in any order, drops
 * keys whose value is JSON null, skips unknown keys and fills a SearchControl.Builder before
 * building. The Integer and String adapters are fetched from the supplied Gson on first use and
 * cached in volatile fields that write and read share.
 */
package com.raldarel.android.senukai.data.models.response.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SearchControl extends $$AutoValue_SearchControl {

  $AutoValue_SearchControl(
      int type,
      int imageResource,
      String title) {
    super(type, imageResource, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SearchControl> {
    private final Gson gson;
    /**
     * Volatile so that an adapter cached by one thread is seen by others; each use copies the
     * field to a local, and a race at most leads to two getAdapter calls.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchControl object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      {
        // type and image_resource are written without a null check, unlike title; the two int
        // values share the one Integer adapter.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("image_resource");
      {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getImageResource());
      }
      jsonWriter.name("title");
      // A null title is written as an explicit JSON null instead of leaving the key out.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.endObject();
    }

    @Override
    public SearchControl read(JsonReader jsonReader) throws IOException {
      // The null check must come before beginObject(), which fails on a JSON null token; a
      // top-level null yields a null SearchControl.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SearchControl.Builder builder = SearchControl.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and ignored, so the builder keeps whatever it held
        // for that field; {"type":null} therefore does not set type.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.type(integerAdapter.read(jsonReader));
            break;
          }
          case "image_resource": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.imageResource(integerAdapter.read(jsonReader));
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
          default: {
            // Unknown keys have their values skipped so the next nextName() call lands on a name,
            // which keeps the reader in step.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that an enclosing reader continues after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SearchControl)";
    }
  }
}
