/*
 * Converts Invoice values to and from a JSON object with "title" and "url" keys using Gson's
 * streaming reader and writer. The constructor passes both nullable strings to its superclass. The
 * nested adapter writes both keys every time, and reads by passing recognised keys to an Invoice
 * builder. One String adapter is taken from the Gson instance on first use and cached for both
 * directions.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Invoice extends $$AutoValue_Invoice {

  $AutoValue_Invoice(
      @Nullable String title,
      @Nullable String url) {
    super(title, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Invoice> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use; volatile so another thread sees a complete
     * reference, and at worst two threads both call getAdapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Invoice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the write use the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public Invoice read(JsonReader jsonReader) throws IOException {
      // A JSON null where an invoice is expected yields a null Invoice rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Invoice.Builder builder = Invoice.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the builder never receives that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.title(stringAdapter.read(jsonReader));
            break;
          }
          case "url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.url(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than title and url are consumed without effect, so extra server fields do
            // not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Invoice)";
    }
  }
}
