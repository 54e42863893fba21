/*
 * Gives PhysicalCard a Gson TypeAdapter that maps the value to and from a JSON object with the
 * single key card_number. The outer class just forwards its constructor argument to
 * $$AutoValue_PhysicalCard. The adapter holds the Gson instance it was made with and fetches the
 * String adapter from it on first use, caching it for later reads and writes.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PhysicalCard extends $$AutoValue_PhysicalCard {

    public $AutoValue_PhysicalCard(
            @Nullable String cardNumber) {
        super(cardNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PhysicalCard> {
        private final Gson gson;
        /**
         * Volatile and set lazily; concurrent first calls may each fetch it, and the field keeps
         * whichever store came last.
         */
        private volatile com.google.gson.TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes JSON null for a null card; otherwise it always writes card_number, with an
         * explicit null when the number is null, giving {"card_number":null}.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(
                JsonWriter jsonWriter, PhysicalCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("card_number");
            if (object.getCardNumber() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getCardNumber());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public PhysicalCard read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PhysicalCard.Builder builderResult = PhysicalCard.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so the card number stays unset rather than
                // being set to null explicitly.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "card_number":
                        com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        builderResult.cardNumber(string_adapter.read(jsonReader));
                        break;
                    // Keys other than card_number are skipped together with their whole value,
                    // nested content included.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            return builderResult.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(PhysicalCard)";
        }
    }
}
