/*
 * Adds Gson JSON conversion for MoreAction through a nested TypeAdapter. write emits an object
 * with title and action keys and hands each value to Gson's adapter for its type. read walks the
 * keys of an object, feeds title and action into MoreAction.builder(), skips unknown keys and
 * explicit nulls, and finishes with build. Sub-adapters are looked up from the Gson instance when
 * first needed and cached in volatile fields that read and write share.
 */
package com.raldarel.android.senukai.ui.more;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import java.io.IOException;

abstract class $AutoValue_MoreAction extends $$AutoValue_MoreAction {
  public $AutoValue_MoreAction(
      final String title, 
      final Action action) {
    super(title, action);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<MoreAction> {
    public final Gson gson;
    /**
     * Volatile, so an adapter cached by one thread is visible to others; if two threads race, the
     * only cost is a duplicate getAdapter lookup.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<Action> actionAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, MoreAction object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("action");
      if (object.getAction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Action> actionAdapter = this.actionAdapter;
        if (actionAdapter == null) {
          this.actionAdapter = actionAdapter = gson.getAdapter(Action.class);
        }
        actionAdapter.write(jsonWriter, object.getAction());
      }
      jsonWriter.endObject();
    }
    @Override
    public MoreAction read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level reads as a null MoreAction rather than an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MoreAction.Builder builder = MoreAction.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued keys are consumed and ignored, so {"title":null,...} leaves title unset, and
        // build then throws IllegalStateException naming it.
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
          case "action": {
            TypeAdapter<Action> actionAdapter = this.actionAdapter;
            if (actionAdapter == null) {
              this.actionAdapter = actionAdapter = gson.getAdapter(Action.class);
            }
            builder.action(actionAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, including any nested object or array value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"title":"Shops"} with no action key fails here with "Missing required
      // properties: action".
      return builder.build();
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "MoreAction" + ")";
    }
  }

}
