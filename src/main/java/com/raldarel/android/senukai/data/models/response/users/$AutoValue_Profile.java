/*
 * Converts Profile to and from JSON for Gson. The nested GsonTypeAdapter writes the three string
 * properties under "gender", "birth_date" and the key matching getAirshipContactId's
 * @SerializedName. It reads them back in any order into Profile.builder() and then calls build().
 * All three properties share one String adapter, obtained lazily from the Gson instance given to
 * the constructor and cached in a volatile field.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Profile extends $$AutoValue_Profile {

  public $AutoValue_Profile(
      @Nullable String gender,
      @Nullable String birthDate,
      @Nullable String airshipContactId) {
    super(gender, birthDate, airshipContactId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
    private final Gson gson;
    /**
     * One cached adapter serves all three properties because they share the String type; the first
     * property written or read fetches it and the rest reuse it.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, Profile object) throws IOException {
      // A null Profile is written as a bare JSON null rather than an empty object, which matches
      // read() returning null for that token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys here are string literals, not taken from the @SerializedName annotations on Profile's
      // getters, so changing either side alone makes the two disagree.
      jsonWriter.name("gender");
      if (object.getGender() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getGender());
      }
      jsonWriter.name("birth_date");
      if (object.getBirthDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getBirthDate());
      }
      jsonWriter.name("contact_salesforce_identifier");
      if (object.getAirshipContactId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getAirshipContactId());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Profile read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token so the reader moves past it, and the caller gets null
      // instead of an empty Profile.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Profile.Builder builder$ = Profile.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key leaves that property unset on the builder; for example
        // {"gender":null,"birth_date":"a"} yields gender null and birthDate "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "gender": {
            TypeAdapter string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            // The cast is needed because the local adapter is a raw TypeAdapter, which is why the
            // method suppresses unchecked and rawtypes warnings.
            builder$.gender((String) string_adapter.read(jsonReader));
            break;
          }
          case "birth_date": {
            TypeAdapter string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder$.birthDate((String) string_adapter.read(jsonReader));
            break;
          }
          case "contact_salesforce_identifier": {
            TypeAdapter string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = this.string_adapter = gson.getAdapter(String.class);
            }
            builder$.airshipContactId((String) string_adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key, including a misspelling of the three above, is skipped with its whole
            // value, so extra fields in the input do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every property to have been consumed, which the loop ensures by reading or
      // skipping each value.
      jsonReader.endObject();
      return builder$.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Profile" + ")";
    }
  }
}
