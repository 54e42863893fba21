/*
 * Lets Gson turn SmartNetCard values into JSON objects and back through a nested TypeAdapter,
 * while the outer class only forwards its eight constructor arguments to $$AutoValue_SmartNetCard.
 * Writing walks the getters in a fixed order, and reading takes the incoming keys in whatever
 * order they arrive and fills a SmartNetCard builder. The adapter lazily fetches one adapter per
 * field type (Long, String, PhysicalCard, Barcode) from its Gson instance and caches it, so nested
 * card and barcode objects go through whatever adapters that Gson supplies for them.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SmartNetCard extends $$AutoValue_SmartNetCard {

    public $AutoValue_SmartNetCard(
            long id,
            @Nullable String cardNumber,
            @Nullable String shortCardNumber,
            @Nullable String state,
            @Nullable String balanceString,
            @Nullable String managePhysicalCardUrl,
            @Nullable PhysicalCard physicalCard,
            @Nullable Barcode barcode) {
        super(id, cardNumber, shortCardNumber, state, balanceString, managePhysicalCardUrl, physicalCard, barcode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SmartNetCard> {
        private final Gson gson;
        /**
         * Each cached adapter starts null and is fetched from gson the first time its type is
         * needed; volatile lets later calls on other threads see the stored value, and racing
         * first calls each do their own lookup and store.
         */
        private volatile com.google.gson.TypeAdapter<Long> long__adapter;
        /**
         * Shared by all five string fields, in both write and read.
         */
        private volatile com.google.gson.TypeAdapter<String> string_adapter;
        private volatile com.google.gson.TypeAdapter<PhysicalCard> physicalCard_adapter;
        private volatile com.google.gson.TypeAdapter<Barcode> barcode_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null card becomes JSON null. Otherwise all eight keys are written in declaration order
         * even when a value is null, so a card with id 7 and nothing else becomes an object with
         * "id":7 followed by seven null values.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void write(
                JsonWriter jsonWriter, SmartNetCard object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            com.google.gson.TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // getId returns a primitive long, which is boxed for the Long adapter, so id is never
            // written as null.
            long__adapter.write(jsonWriter, object.getId());
            // These JSON keys are literals and are not taken from the @SerializedName annotations
            // on the getters, so renaming one does not change the other.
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
            jsonWriter.name("short_card_number");
            if (object.getShortCardNumber() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getShortCardNumber());
            }
            jsonWriter.name("state");
            if (object.getState() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getState());
            }
            jsonWriter.name("formatted_account_balance");
            if (object.getBalanceString() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getBalanceString());
            }
            jsonWriter.name("manage_smart_card_url");
            if (object.getManagePhysicalCardUrl() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getManagePhysicalCardUrl());
            }
            // The nested card is written through gson's adapter for PhysicalCard, so its shape is
            // whatever that adapter produces; the barcode below works the same way.
            jsonWriter.name("physical_card");
            if (object.getPhysicalCard() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<PhysicalCard> physicalCard_adapter = this.physicalCard_adapter;
                if (physicalCard_adapter == null) {
                    this.physicalCard_adapter = physicalCard_adapter = gson.getAdapter(PhysicalCard.class);
                }
                physicalCard_adapter.write(jsonWriter, object.getPhysicalCard());
            }
            jsonWriter.name("barcode");
            if (object.getBarcode() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<Barcode> barcode_adapter = this.barcode_adapter;
                if (barcode_adapter == null) {
                    this.barcode_adapter = barcode_adapter = gson.getAdapter(Barcode.class);
                }
                barcode_adapter.write(jsonWriter, object.getBarcode());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public SmartNetCard read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values go into a builder instead of a constructor, so keys can arrive in any order
            // and absent ones simply stay unset.
            SmartNetCard.Builder builderResult = SmartNetCard.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so "id": null is treated the same as a
                // missing id, and a null for any other key just leaves that property unset.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The case blocks share one switch scope, which is why the string cases use
                // numbered local names for the same cached adapter; a repeated key keeps its last
                // value because each setter overwrites.
                switch (_name) {
                    case "id":
                        com.google.gson.TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            this.long__adapter = long__adapter = gson.getAdapter(Long.class);
                        }
                        // The Long read here is unboxed by id(long); it cannot be null because
                        // null values were skipped above.
                        builderResult.id(long__adapter.read(jsonReader));
                        break;
                    case "card_number":
                        com.google.gson.TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        builderResult.cardNumber(string_adapter.read(jsonReader));
                        break;
                    case "short_card_number":
                        com.google.gson.TypeAdapter<String> string_adapter0 = this.string_adapter;
                        if (string_adapter0 == null) {
                            this.string_adapter = string_adapter0 = gson.getAdapter(String.class);
                        }
                        builderResult.shortCardNumber(string_adapter0.read(jsonReader));
                        break;
                    case "state":
                        com.google.gson.TypeAdapter<String> string_adapter1 = this.string_adapter;
                        if (string_adapter1 == null) {
                            this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
                        }
                        builderResult.state(string_adapter1.read(jsonReader));
                        break;
                    case "formatted_account_balance":
                        com.google.gson.TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
                        }
                        builderResult.balanceString(string_adapter2.read(jsonReader));
                        break;
                    case "manage_smart_card_url":
                        com.google.gson.TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
                        }
                        builderResult.managePhysicalCardUrl(string_adapter3.read(jsonReader));
                        break;
                    case "physical_card":
                        com.google.gson.TypeAdapter<PhysicalCard> physicalCard_adapter = this.physicalCard_adapter;
                        if (physicalCard_adapter == null) {
                            this.physicalCard_adapter = physicalCard_adapter = gson.getAdapter(PhysicalCard.class);
                        }
                        builderResult.physicalCard(physicalCard_adapter.read(jsonReader));
                        break;
                    case "barcode":
                        com.google.gson.TypeAdapter<Barcode> barcode_adapter = this.barcode_adapter;
                        if (barcode_adapter == null) {
                            this.barcode_adapter = barcode_adapter = gson.getAdapter(Barcode.class);
                        }
                        builderResult.barcode(barcode_adapter.read(jsonReader));
                        break;
                    // Skips unknown keys with their whole value, so extra fields in a response do
                    // not stop parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // build receives no id when the object lacked a non-null id key; the builder decides
            // what happens then.
            return builderResult.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(SmartNetCard)";
        }
    }
}
