/*
 * Converts CreateUserResponse to and from JSON for Gson. The outer class only forwards its two
 * nullable parts to the parent constructor. The nested GsonTypeAdapter writes an object with
 * "user" and "oauth" keys and reads one back through CreateUserResponse.builder(), handing each
 * nested value to the adapter Gson supplies for User or OAuth. Those two delegate adapters are
 * fetched on first use and cached in the adapter instance.
 */
package com.raldarel.android.senukai.data.models.response.users;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

import java.io.IOException;

abstract class $AutoValue_CreateUserResponse extends $$AutoValue_CreateUserResponse {

  public $AutoValue_CreateUserResponse(
      @Nullable User user,
      @Nullable OAuth oauth) {
    super(user, oauth);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateUserResponse> {
    private final Gson gson;
    /**
     * volatile so a delegate cached by one thread is visible to others; if two threads race, each
     * may fetch the delegate and the later write replaces the earlier one.
     */
    private volatile TypeAdapter<User> user_adapter;
    private volatile TypeAdapter<OAuth> oAuth_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, CreateUserResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each key is written even when its value is null; whether that null pair reaches the output
      // depends on the writer's serializeNulls setting.
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local means the volatile is read once, so the null check and
        // the write call use the same reference.
        TypeAdapter user_adapter = this.user_adapter;
        if (user_adapter == null) {
          user_adapter = this.user_adapter = gson.getAdapter(User.class);
        }
        user_adapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.name("oauth");
      if (object.getOauth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter oAuth_adapter = this.oAuth_adapter;
        if (oAuth_adapter == null) {
          oAuth_adapter = this.oAuth_adapter = gson.getAdapter(OAuth.class);
        }
        oAuth_adapter.write(jsonWriter, object.getOauth());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public CreateUserResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      CreateUserResponse.Builder builder$ = CreateUserResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and skipped, leaving that builder property unset, so
        // {"user": null} reads the same as an object without "user".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user": {
            TypeAdapter user_adapter = this.user_adapter;
            if (user_adapter == null) {
              user_adapter = this.user_adapter = gson.getAdapter(User.class);
            }
            builder$.user((User) user_adapter.read(jsonReader));
            break;
          }
          case "oauth": {
            TypeAdapter oAuth_adapter = this.oAuth_adapter;
            if (oAuth_adapter == null) {
              oAuth_adapter = this.oAuth_adapter = gson.getAdapter(OAuth.class);
            }
            builder$.oauth((OAuth) oAuth_adapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included. If a key appears
          // twice, a later non-null value replaces the earlier one through the setter.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder$.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CreateUserResponse" + ")";
    }
  }
}
