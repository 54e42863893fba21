/*
 * Adds Gson JSON conversion for actions through a hand-written TypeAdapter that writes and reads
 * an object with the keys type, object and requester. The String, Object and Long sub-adapters are
 * fetched from the Gson instance on first use and cached in fields, so later writes and reads
 * reuse them.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class GsonBaseAction extends BaseAction {
    public GsonBaseAction(String type, @Nullable Object object, @Nullable Long requester) {
        super(type, object, requester);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Action> {

        public final Gson gson;
        /**
         * Null until the first write or read needs them; volatile, so a value set on one thread is
         * seen on others.
         */
        public volatile TypeAdapter<String> stringAdapter;
        public volatile TypeAdapter<Object> objectAdapter;
        public volatile TypeAdapter<Long> longAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Action object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("object");
            if (object.getObject() == null) {
                jsonWriter.nullValue();
            } else {
                // The Object.class adapter serialises the payload by its runtime type.
                TypeAdapter<Object> adapter = objectAdapter;
                if (adapter == null) {
                    objectAdapter = adapter = gson.getAdapter(Object.class);
                }
                adapter.write(jsonWriter, object.getObject());
            }
            jsonWriter.name("requester");
            if (object.getRequester() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> adapter = longAdapter;
                if (adapter == null) {
                    this.longAdapter = adapter = gson.getAdapter(Long.class);
                }
                adapter.write(jsonWriter, object.getRequester());
            }
            jsonWriter.endObject();
        }

        @Override
        public Action read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Keys may come in any order; a null value is skipped, leaving that builder field
            // unset, and unknown keys are skipped too.
            reader.beginObject();
            Action.Builder builder = Action.builder();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null type therefore leaves type unset, and build() throws
                // IllegalStateException, as it does when the type key is missing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "type":
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = adapter = gson.getAdapter(String.class);
                        }
                        builder.type(adapter.read(reader));
                        break;
                    case "object":
                        TypeAdapter<Object> adapter_1 = objectAdapter;
                        if (adapter_1 == null) {
                            this.objectAdapter = adapter_1 = gson.getAdapter(Object.class);
                        }
                        // Reading with the Object adapter yields generic JSON values such as maps,
                        // lists, strings, doubles and booleans, so a payload written from a custom
                        // class does not come back as that class, and getData callers must expect
                        // this.
                        builder.object(adapter_1.read(reader));
                        break;
                    case "requester":
                        TypeAdapter<Long> adapter_2 = longAdapter;
                        if (adapter_2 == null) {
                            this.longAdapter = adapter_2 = gson.getAdapter(Long.class);
                        }
                        builder.requester(adapter_2.read(reader));
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // The result is a ParcelableAction, built through Action.builder().
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Action" + ")";
        }
    }
}
