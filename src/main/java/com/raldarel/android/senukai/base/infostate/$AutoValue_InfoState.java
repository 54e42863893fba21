/*
 * Adds Gson JSON conversion for InfoState. GsonTypeAdapter writes every field under its property
 * name. When reading, it feeds each recognised property into a $$AutoValue_InfoState.Builder, so
 * the builder's required-field check decides whether the JSON is complete. The adapter for each
 * field type is fetched from the Gson instance on first use and then cached.
 */
package com.raldarel.android.senukai.base.infostate;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_InfoState extends $$AutoValue_InfoState {

    $AutoValue_InfoState(
            int imageRes,
            int imageColor,
            String title,
            @Nullable String description,
            List<InfoAction> actions) {
        super(imageRes, imageColor, title, description, actions);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<InfoState> {

        private final Gson gson;
        /**
         * These cached adapters start as null. If two threads fetch one at the same time, the
         * later write replaces the earlier one, and volatile makes the stored reference visible to
         * other threads.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<InfoAction>> listInfoActionAdapter;

        public GsonTypeAdapter(Gson gson) {
          this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, InfoState object) throws IOException {
          // A null InfoState is written as JSON null, and read turns a JSON null back into null.
          if (object == null) {
            jsonWriter.nullValue();
            return;
          }
          jsonWriter.beginObject();
            jsonWriter.name("imageRes");
            // imageRes and imageColor are ints, so they are always written. Title, description and
            // actions are written as JSON null whenever their getter returns null.
            intAdapter().write(jsonWriter, object.getImageRes());
            jsonWriter.name("imageColor");
            intAdapter().write(jsonWriter, object.getImageColor());
            jsonWriter.name("title");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                stringAdapter().write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("actions");
            if (object.getActions() == null) {
                jsonWriter.nullValue();
            } else {
                listInfoActionAdapter().write(jsonWriter, object.getActions());
            }
          jsonWriter.endObject();
        }

        @Override
        public InfoState read(JsonReader jsonReader) throws IOException {
          if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
          }
          jsonReader.beginObject();
          InfoState.Builder builder$ = new $$AutoValue_InfoState.Builder();
          while (jsonReader.hasNext()) {
            String name$ = jsonReader.nextName();
            // A property whose value is JSON null is skipped and leaves that builder field unset.
            // For title or actions this makes build throw IllegalStateException, while a null
            // description simply stays null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name$) {
                case "imageRes": {
                    builder$.imageRes(intAdapter().read(jsonReader));
                    continue;
                }
                case "imageColor": {
                    builder$.imageColor(intAdapter().read(jsonReader));
                    continue;
                }
                case "title": {
                    builder$.title(stringAdapter().read(jsonReader));
                    continue;
                }
                case "description": {
                    builder$.description(stringAdapter().read(jsonReader));
                    continue;
                }
                case "actions": {
                    builder$.actions(listInfoActionAdapter().read(jsonReader));
                    continue;
                }
                // Unknown property names are skipped, so extra fields in the JSON do not stop
                // parsing.
                default: {
                    jsonReader.skipValue();
                }
            }
          }
          jsonReader.endObject();
          // Throws if imageRes, imageColor, title or actions never appeared. For example,
          // {"title":"x"} fails with "Missing required properties: imageRes imageColor actions".
          return builder$.build();
        }

        private TypeAdapter<Integer> intAdapter() {
          TypeAdapter<Integer> intAdapter = this.intAdapter;
          if (intAdapter == null) {
            intAdapter = gson.getAdapter(Integer.class);
            this.intAdapter = intAdapter;
          }
          return intAdapter;
        }

        private TypeAdapter<String> stringAdapter() {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          return stringAdapter;
        }

        @SuppressWarnings("unchecked")
        private TypeAdapter<List<InfoAction>> listInfoActionAdapter() {
          TypeAdapter<List<InfoAction>> listInfoActionAdapter = this.listInfoActionAdapter;
          if (listInfoActionAdapter == null) {
            // TypeToken.getParameterized builds the List<InfoAction> type at runtime, so Gson
            // picks an adapter that handles InfoAction elements. The cast is unchecked because
            // getAdapter returns a wildcard type for this token.
            listInfoActionAdapter = (TypeAdapter<List<InfoAction>>) gson.getAdapter(
                TypeToken.getParameterized(List.class, InfoAction.class));
            this.listInfoActionAdapter = listInfoActionAdapter;
          }
          return listInfoActionAdapter;
        }

        @Override
        public String toString() {
          return "TypeAdapter(InfoState)";
        }
    }

}
