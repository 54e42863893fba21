/*
 * Converts a UserResponse to and from a JSON object whose only known key is "user", handing the
 * nested value to the adapter Gson supplies for User. The User adapter is looked up on first use
 * by either write or read. It is then kept in a volatile field that both methods share. The
 * constructor passes the user straight to the superclass.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_UserResponse extends $$AutoValue_UserResponse {

  $AutoValue_UserResponse(
      @Nullable User user) {
    super(user);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserResponse> {
    private final Gson gson;
    /**
     * Starts null and is filled by whichever of write or read first needs it; volatile makes an
     * adapter stored by one thread visible to others.
     */
    private volatile TypeAdapter<User> userAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      // A null user is still written under its key, so a response without a user becomes
      // {"user":null} rather than {}.
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read once; if it is still null, the
        // adapter is fetched and stored in both places.
        TypeAdapter<User> userAdapter = this.userAdapter;
        if (userAdapter == null) {
          this.userAdapter = userAdapter = gson.getAdapter(User.class);
        }
        userAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public UserResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole value gives a null response, not one with an empty user.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserResponse.Builder builder = UserResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so {"user":null} leaves the builder
        // untouched, the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            TypeAdapter<User> userAdapter = this.userAdapter;
            if (userAdapter == null) {
              this.userAdapter = userAdapter = gson.getAdapter(User.class);
            }
            builder.user(userAdapter.read(jsonReader));
            break;
          }
          // Keys other than "user" are skipped with their whole value, nested objects included, so
          // extra fields in the JSON do not stop parsing.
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
      return "TypeAdapter(UserResponse)";
    }
  }
}
