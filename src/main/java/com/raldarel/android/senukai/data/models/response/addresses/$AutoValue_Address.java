/*
 * Converts Address values to and from JSON with Gson's streaming API, mapping snake_case keys such
 * as postal_code onto the Address builder and getters. GsonTypeAdapter.read walks one JSON object
 * and feeds each recognised non-null value to a builder from Address.builder(), then returns
 * build(). GsonTypeAdapter.write emits every property in a fixed order and writes null properties
 * explicitly. Both methods share three delegate adapters fetched on first use: one for Long, one
 * for City and one for every String property. The outer abstract class only forwards its fifteen
 * constructor arguments to $$AutoValue_Address.
 */
package com.raldarel.android.senukai.data.models.response.addresses;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.io.IOException;

/**
 * Abstract and package-private, so it can only be instantiated through a subclass declared in this
 * same package.
 */
abstract class $AutoValue_Address extends $$AutoValue_Address {

    /**
     * Address.typeAdapter(Gson) creates instances. Apart from the cached delegates it keeps no
     * state between calls, so one instance can handle many reads and writes.
     */
    @SuppressWarnings("unchecked")
    public static final class GsonTypeAdapter extends TypeAdapter<Address> {
        /**
         * Source of the delegate adapters, so City values are handled by whatever this Gson
         * instance has registered for City.
         */
        private final Gson gson;
        /**
         * Each delegate stays null until first needed. volatile makes a stored delegate visible to
         * other threads. If two threads race, both may call getAdapter and the last store wins,
         * which only repeats a lookup.
         */
        private volatile TypeAdapter<java.lang.Long> longAdapter;
        private volatile TypeAdapter<City> cityAdapter;
        /**
         * Shared by all thirteen String properties, in both read and write.
         */
        private volatile TypeAdapter<String> stringAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        /**
         * Fixed label for debugging output that names only the adapted type.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public String toString() {
            return "TypeAdapter(" + "Address" + ")";
        }
        /**
         * Example: {"id":5,"street":null,"extra":[1]} sets id 5 through the Long adapter. It
         * leaves street unset because of the null check, and it skips extra in the default branch.
         */
        @Override
        public Address read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null becomes a null Address, not an empty one. nextNull consumes
            // the token so the reader stays in step with the input.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the current token is not an object, for example an array or a bare string.
            jsonReader.beginObject();
            // Address.builder() presets id to 0, so an object with no id key, or with a null id,
            // still builds with id 0.
            Address.Builder builder0 = Address.builder();
            // Each pass consumes exactly one member name and its value, so the loop ends when the
            // object's members run out.
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value is consumed and then ignored, so its setter is never called with
                // null and the builder keeps its current value for that property.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. A key repeated in one object
                // calls its setter again with the later value.
                switch (jsonName) {
                    case "id": {
                        // Copies the volatile field into a local so the field is read once here,
                        // and Gson is asked only when nothing is cached yet.
                        TypeAdapter<java.lang.Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longAdapter = longTypeAdapter = this.gson.getAdapter(java.lang.Long.class);
                        }
                        // The value cannot be null here because JSON nulls were filtered above, so
                        // unboxing into the primitive id setter cannot fail on null.
                        builder0.id(longTypeAdapter.read(jsonReader));
                        continue;
                    }
                    // The whole nested city object is handed to the City delegate, which consumes
                    // it completely before the loop reads the next name.
                    case "city": {
                        TypeAdapter<City> cityTypeAdapter = cityAdapter;
                        if (cityTypeAdapter == null) {
                            cityAdapter = cityTypeAdapter = this.gson.getAdapter(City.class);
                        }
                        builder0.city(cityTypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "street": {
                        TypeAdapter<String> string0TypeAdapter = stringAdapter;
                        if (string0TypeAdapter == null) {
                            stringAdapter = string0TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.street(string0TypeAdapter.read(jsonReader));
                        continue;
                    }
                    // Every String case uses the one stringAdapter field; the differently named
                    // locals all refer to that same cached delegate.
                    case "postal_code": {
                        TypeAdapter<String> string9TypeAdapter = stringAdapter;
                        if (string9TypeAdapter == null) {
                            stringAdapter = string9TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.postalCode(string9TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "first_name": {
                        TypeAdapter<String> string8TypeAdapter = stringAdapter;
                        if (string8TypeAdapter == null) {
                            stringAdapter = string8TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.firstName(string8TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "last_name": {
                        TypeAdapter<String> string7TypeAdapter = stringAdapter;
                        if (string7TypeAdapter == null) {
                            stringAdapter = string7TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.lastName(string7TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "phone_number": {
                        TypeAdapter<String> string6TypeAdapter = stringAdapter;
                        if (string6TypeAdapter == null) {
                            stringAdapter = string6TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.phoneNumber(string6TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "company_name": {
                        TypeAdapter<String> string5TypeAdapter = stringAdapter;
                        if (string5TypeAdapter == null) {
                            stringAdapter = string5TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.companyName(string5TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "company_address": {
                        TypeAdapter<String> string4TypeAdapter = stringAdapter;
                        if (string4TypeAdapter == null) {
                            stringAdapter = string4TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.companyAddress(string4TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "company_code": {
                        TypeAdapter<String> string3TypeAdapter = stringAdapter;
                        if (string3TypeAdapter == null) {
                            stringAdapter = string3TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.companyCode(string3TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "company_vat_code": {
                        TypeAdapter<String> string2TypeAdapter = stringAdapter;
                        if (string2TypeAdapter == null) {
                            stringAdapter = string2TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.companyVatCode(string2TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "comment": {
                        TypeAdapter<String> string1TypeAdapter = stringAdapter;
                        if (string1TypeAdapter == null) {
                            stringAdapter = string1TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.comment(string1TypeAdapter.read(jsonReader));
                        continue;
                    }
                    // The type string decides isCompany and the icon in Address. It is stored
                    // exactly as received, with no check against the TYPE_ constants.
                    case "type": {
                        TypeAdapter<String> string0TypeAdapter = stringAdapter;
                        if (string0TypeAdapter == null) {
                            stringAdapter = string0TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.type(string0TypeAdapter.read(jsonReader));
                        continue;
                    }
                    // Timestamps stay raw strings here; Address.compareByCreatedAt parses
                    // created_at only when sorting.
                    case "created_at": {
                        TypeAdapter<String> string_1TypeAdapter = stringAdapter;
                        if (string_1TypeAdapter == null) {
                            stringAdapter = string_1TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.createdAt(string_1TypeAdapter.read(jsonReader));
                        continue;
                    }
                    case "updated_at": {
                        TypeAdapter<String> string_2TypeAdapter = stringAdapter;
                        if (string_2TypeAdapter == null) {
                            stringAdapter = string_2TypeAdapter = this.gson.getAdapter(String.class);
                        }
                        builder0.updatedAt(string_2TypeAdapter.read(jsonReader));
                        continue;
                    }
                    // An unknown key's value is skipped whole, including any nested object or
                    // array, so the next nextName call lands on a name instead of throwing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, which is the only token left once hasNext reports no
            // more members.
            jsonReader.endObject();
            return builder0.build();
        }

        /**
         * Writes fifteen keys in a fixed order: id, city, street, postal_code, the name and phone
         * keys, the four company keys, comment, type, created_at and updated_at. A read of this
         * output therefore sees every key that read recognises.
         */
        @Override
        public void write(JsonWriter jsonWriter, Address object) throws IOException {
            // A null Address is written as a JSON null, mirroring what read accepts.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // id is a primitive long, so it has no null branch like the other properties; it is
            // boxed to Long for the delegate.
            TypeAdapter<java.lang.Long> longTypeAdapter = longAdapter;
            if (longTypeAdapter == null) {
                longAdapter = longTypeAdapter = this.gson.getAdapter(java.lang.Long.class);
            }
            longTypeAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("city");
            // A null property is written as the name followed by an explicit null. Whether that
            // pair reaches the output depends on the writer's serializeNulls setting, as with any
            // Gson JsonWriter.
            if (object.getCity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<City> cityTypeAdapter = cityAdapter;
                if (cityTypeAdapter == null) {
                    cityAdapter = cityTypeAdapter = this.gson.getAdapter(City.class);
                }
                // The City delegate writes the nested object under the city name.
                cityTypeAdapter.write(jsonWriter, object.getCity());
            }
            jsonWriter.name("street");
            if (object.getStreet() == null) {
                jsonWriter.nullValue();
            } else {
                // Whichever String property first needs the delegate, in read or write, fills the
                // shared cache for all the others.
                TypeAdapter<String> string0TypeAdapter = stringAdapter;
                if (string0TypeAdapter == null) {
                    stringAdapter = string0TypeAdapter = this.gson.getAdapter(String.class);
                }
                string0TypeAdapter.write(jsonWriter, object.getStreet());
            }
            jsonWriter.name("postal_code");
            if (object.getPostalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string1TypeAdapter = stringAdapter;
                if (string1TypeAdapter == null) {
                    stringAdapter = string1TypeAdapter = this.gson.getAdapter(String.class);
                }
                string1TypeAdapter.write(jsonWriter, object.getPostalCode());
            }
            jsonWriter.name("first_name");
            if (object.getFirstName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string2TypeAdapter = stringAdapter;
                if (string2TypeAdapter == null) {
                    stringAdapter = string2TypeAdapter = this.gson.getAdapter(String.class);
                }
                string2TypeAdapter.write(jsonWriter, object.getFirstName());
            }
            jsonWriter.name("last_name");
            if (object.getLastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string3TypeAdapter = stringAdapter;
                if (string3TypeAdapter == null) {
                    stringAdapter = string3TypeAdapter = this.gson.getAdapter(String.class);
                }
                string3TypeAdapter.write(jsonWriter, object.getLastName());
            }
            jsonWriter.name("phone_number");
            if (object.getPhoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string4TypeAdapter = stringAdapter;
                if (string4TypeAdapter == null) {
                    stringAdapter = string4TypeAdapter = this.gson.getAdapter(String.class);
                }
                string4TypeAdapter.write(jsonWriter, object.getPhoneNumber());
            }
            jsonWriter.name("company_name");
            if (object.getCompanyName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string5TypeAdapter = stringAdapter;
                if (string5TypeAdapter == null) {
                    stringAdapter = string5TypeAdapter = this.gson.getAdapter(String.class);
                }
                string5TypeAdapter.write(jsonWriter, object.getCompanyName());
            }
            jsonWriter.name("company_address");
            if (object.getCompanyAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string6TypeAdapter = stringAdapter;
                if (string6TypeAdapter == null) {
                    stringAdapter = string6TypeAdapter = this.gson.getAdapter(String.class);
                }
                string6TypeAdapter.write(jsonWriter, object.getCompanyAddress());
            }
            jsonWriter.name("company_code");
            if (object.getCompanyCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string7TypeAdapter = stringAdapter;
                if (string7TypeAdapter == null) {
                    stringAdapter = string7TypeAdapter = this.gson.getAdapter(String.class);
                }
                string7TypeAdapter.write(jsonWriter, object.getCompanyCode());
            }
            jsonWriter.name("company_vat_code");
            if (object.getCompanyVatCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string8TypeAdapter = stringAdapter;
                if (string8TypeAdapter == null) {
                    stringAdapter = string8TypeAdapter = this.gson.getAdapter(String.class);
                }
                string8TypeAdapter.write(jsonWriter, object.getCompanyVatCode());
            }
            jsonWriter.name("comment");
            if (object.getComment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string9TypeAdapter = stringAdapter;
                if (string9TypeAdapter == null) {
                    stringAdapter = string9TypeAdapter = this.gson.getAdapter(String.class);
                }
                string9TypeAdapter.write(jsonWriter, object.getComment());
            }
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string10TypeAdapter = stringAdapter;
                if (string10TypeAdapter == null) {
                    stringAdapter = string10TypeAdapter = this.gson.getAdapter(String.class);
                }
                string10TypeAdapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("created_at");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string11TypeAdapter = stringAdapter;
                if (string11TypeAdapter == null) {
                    stringAdapter = string11TypeAdapter = this.gson.getAdapter(String.class);
                }
                string11TypeAdapter.write(jsonWriter, object.getCreatedAt());
            }
            jsonWriter.name("updated_at");
            if (object.getUpdatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string12TypeAdapter = stringAdapter;
                if (string12TypeAdapter == null) {
                    stringAdapter = string12TypeAdapter = this.gson.getAdapter(String.class);
                }
                string12TypeAdapter.write(jsonWriter, object.getUpdatedAt());
            }
            // Closes the object opened above, whichever properties were null.
            jsonWriter.endObject();
        }
    }
    /**
     * Arguments reach the superclass by position only. Swapping two String parameters here would
     * still compile but would silently mix up fields, so the order must match
     * $$AutoValue_Address's constructor.
     */
    public $AutoValue_Address(
            final long id,
            @Nullable final City city,
            @Nullable final String street,
            @Nullable final String postalCode,
            @Nullable final String firstName,
            @Nullable final String lastName,
            @Nullable final String phoneNumber,
            @Nullable final String companyName,
            @Nullable final String companyAddress,
            @Nullable final String companyCode,
            @Nullable final String companyVatCode,
            @Nullable final String comment,
            @Nullable final String type,
            @Nullable final String createdAt,
            @Nullable final String updatedAt
    ) {
        super(
            id,
            city,
            street,
            postalCode,
            firstName,
            lastName,
            phoneNumber,
            companyName,
            companyAddress,
            companyCode,
            companyVatCode,
            comment,
            type,
            createdAt,
            updatedAt
        );
    }
}
