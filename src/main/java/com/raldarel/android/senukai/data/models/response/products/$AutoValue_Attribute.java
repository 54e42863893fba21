/*
 * Maps Attribute to and from a JSON object with the keys "attribute" and "value". write emits both
 * keys, as explicit nulls where needed. read fills an Attribute.Builder from the keys it
 * recognizes and then calls build(). Both methods fetch the String adapter from Gson the first
 * time they need it and keep it in a shared field.
 */
package com.raldarel.android.senukai.data.models.response.products;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Attribute extends $$AutoValue_Attribute {

  $AutoValue_Attribute(
      String attribute,
      String value) {
    super(attribute, value);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Attribute> {
    private final Gson gson;
    /**
     * Cached lazily from Gson. volatile makes a value stored by one thread visible to others. A
     * race only results in a repeated lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Attribute object) throws IOException {
      // A null Attribute is written as a JSON null rather than as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("attribute");
      if (object.getAttribute() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local so that the null test and the use see the same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAttribute());
      }
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public Attribute read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Attribute.Builder builder = Attribute.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so the builder keeps whatever it held for
        // that key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "attribute": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.attribute(stringAdapter.read(jsonReader));
            break;
          }
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.value(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped together with their whole value, so extra server fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Attribute)";
    }
  }
}
