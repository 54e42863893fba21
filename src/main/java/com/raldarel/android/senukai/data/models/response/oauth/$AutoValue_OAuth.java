/*
 * Converts OAuth to and from JSON with Gson, using the keys access_token, refresh_token,
 * token_type and expires_in. The constructor only forwards to the parent; GsonTypeAdapter does the
 * work. On output it writes each key with its value; on input it fills an OAuth.Builder key by key
 * and then calls build. One String adapter is shared by all four fields and is fetched from the
 * Gson instance on first use.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_OAuth extends $$AutoValue_OAuth {

    public $AutoValue_OAuth(
            @Nullable String accessToken,
            @Nullable String refreshToken,
            @Nullable String tokenType,
            @Nullable String expiresIn) {
        super(
                accessToken,
                refreshToken,
                tokenType,
                expiresIn);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OAuth> {
        private final Gson gson;
        /**
         * Looked up on first use and reused afterwards. volatile makes a stored adapter visible to
         * other threads. If two threads race, each fetches an adapter and the last store wins,
         * which only repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OAuth object) throws IOException {
            // A null OAuth is written as a JSON null rather than as an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is named before its value. A null field goes to nullValue, and the writer's
            // serializeNulls setting decides whether that key appears at all.
            jsonWriter.beginObject();
            jsonWriter.name("access_token");
            if (object.getAccessToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getAccessToken());
            }
            jsonWriter.name("refresh_token");
            if (object.getRefreshToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getRefreshToken());
            }
            jsonWriter.name("token_type");
            if (object.getTokenType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getTokenType());
            }
            jsonWriter.name("expires_in");
            if (object.getExpiresIn() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getExpiresIn());
            }
            jsonWriter.endObject();
        }

        @Override
        public OAuth read(JsonReader jsonReader) throws IOException {
            // A JSON null input is consumed and returns a null OAuth, leaving the reader
            // positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            OAuth.Builder builder = OAuth.builder();
            // Example: {"access_token":"a","expires_in":"3600","scope":"x"} sets accessToken to
            // "a" and expiresIn to "3600", skips scope, and never calls the refreshToken or
            // tokenType setters.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped without calling its
                // setter, so {"access_token":null} builds the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Each case reads one string and passes it to the matching builder setter. A
                    // key that appears twice calls the setter again.
                    case "access_token": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.accessToken(string_adapter.read(jsonReader));
                        break;
                    }
                    case "refresh_token": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.refreshToken(string_adapter.read(jsonReader));
                        break;
                    }
                    case "token_type": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.tokenType(string_adapter.read(jsonReader));
                        break;
                    }
                    case "expires_in": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.expiresIn(string_adapter.read(jsonReader));
                        break;
                    }
                    // An unknown key has its whole value skipped, including any nested object or
                    // array, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OAuth" + ")";
        }
    }

}
