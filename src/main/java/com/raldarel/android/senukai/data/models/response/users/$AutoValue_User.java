/*
 * Converts a user account to and from JSON with Gson. The nested GsonTypeAdapter writes all
 * fourteen fields under fixed snake_case keys. On reading, it fills a User.Builder from whichever
 * keys appear, in any order. Four adapters cover the field types: one for the id, one shared by
 * the seven string fields, one shared by the five boolean flags and one for the profile. Each
 * adapter is looked up from Gson the first time a field of its type is met and then kept for later
 * calls.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_User extends $$AutoValue_User {

  $AutoValue_User(
      long id,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String phoneNumber,
      @Nullable String email,
      @Nullable String token,
      boolean guest,
      @Nullable Profile profile,
      boolean consentDesirable,
      boolean consentRequired,
      boolean registrationConsent,
      boolean marketingConsent,
      @Nullable String createdAt,
      @Nullable String updatedAt) {
    super(id, firstName, lastName, phoneNumber, email, token, guest, profile, consentDesirable, consentRequired, registrationConsent, marketingConsent, createdAt, updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<User> {
    private final Gson gson;
    /**
     * These four fields stay null until first use. Volatile makes a stored adapter visible to
     * other threads. If two threads race on first use, each fetches from Gson and the later store
     * remains.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Profile> profileAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, User object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The id is taken as a primitive long in the constructor, so here it is boxed and always
      // written, with no null branch. A user with id 0 is written as "id":0.
      jsonWriter.name("id");
      {
        // The field is read once into a local. If it is empty, the adapter is fetched from Gson
        // and stored in both places, so later fields reuse it.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("first_name");
      // A null string is written as an explicit JSON null rather than omitted, so every key in
      // this method appears in the output.
      if (object.getFirstName() == null) {
        jsonWriter.nullValue();
      } else {
        // The first non-null string field written fetches the shared String adapter, and the other
        // six string fields reuse it.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getFirstName());
      }
      jsonWriter.name("last_name");
      if (object.getLastName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLastName());
      }
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhoneNumber());
      }
      jsonWriter.name("email");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getEmail());
      }
      // The token is written like any other string field, through the same shared adapter.
      jsonWriter.name("token");
      if (object.getToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getToken());
      }
      // guest and the four consent flags have no null branch, so each is always written as true or
      // false.
      jsonWriter.name("guest");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isGuest());
      }
      // The profile is written as a nested object by the adapter Gson supplies for Profile. A null
      // profile becomes JSON null.
      jsonWriter.name("profile");
      if (object.getProfile() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Profile> profileAdapter = this.profileAdapter;
        if (profileAdapter == null) {
          this.profileAdapter = profileAdapter = gson.getAdapter(Profile.class);
        }
        profileAdapter.write(jsonWriter, object.getProfile());
      }
      // The key includes the trailing question mark literally. read matches the same string, so
      // both sides must change together; for example, {"consent_desirable?":true}.
      jsonWriter.name("consent_desirable?");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isConsentDesirable());
      }
      jsonWriter.name("consent_required?");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isConsentRequired());
      }
      jsonWriter.name("registration_consent");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        // Registration and marketing consent keys have no question mark, unlike the two keys
        // above.
        booleanAdapter.write(jsonWriter, object.getRegistrationConsent());
      }
      jsonWriter.name("marketing_consent");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.getMarketingConsent());
      }
      // created_at and updated_at stay raw strings, with no date parsing in either direction.
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @Override
    public User read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a User.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys absent from the JSON are never set on this builder, so their values at build time
      // come from whatever User.builder starts with.
      User.Builder builder = User.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped. {"email":null} therefore leaves email
        // unset rather than setting it to null, and the cases below never receive a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // The Long adapter parses the numeric value: "id": 42 leads to builder.id(42).
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "first_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.firstName(stringAdapter.read(jsonReader));
            break;
          }
          case "last_name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.lastName(stringAdapter.read(jsonReader));
            break;
          }
          case "phone_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.phoneNumber(stringAdapter.read(jsonReader));
            break;
          }
          case "email": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.email(stringAdapter.read(jsonReader));
            break;
          }
          case "token": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.token(stringAdapter.read(jsonReader));
            break;
          }
          case "guest": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // The shared Boolean adapter reads guest and, in the cases below, each of the four
            // consent flags.
            builder.guest(booleanAdapter.read(jsonReader));
            break;
          }
          case "profile": {
            TypeAdapter<Profile> profileAdapter = this.profileAdapter;
            if (profileAdapter == null) {
              this.profileAdapter = profileAdapter = gson.getAdapter(Profile.class);
            }
            builder.profile(profileAdapter.read(jsonReader));
            break;
          }
          // Case labels must match the keys used in write, question mark included. A mismatched
          // key falls through to default and its value is lost.
          case "consent_desirable?": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.consentDesirable(booleanAdapter.read(jsonReader));
            break;
          }
          case "consent_required?": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.consentRequired(booleanAdapter.read(jsonReader));
            break;
          }
          case "registration_consent": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.registrationConsent(booleanAdapter.read(jsonReader));
            break;
          }
          case "marketing_consent": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.marketingConsent(booleanAdapter.read(jsonReader));
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.createdAt(stringAdapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.updatedAt(stringAdapter.read(jsonReader));
            break;
          }
          // Unrecognised keys are skipped with all their nested content, which keeps the reader on
          // the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice, its setter runs twice and the later value is kept. build runs only
      // after endObject has consumed the closing brace.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(User)";
    }
  }
}
