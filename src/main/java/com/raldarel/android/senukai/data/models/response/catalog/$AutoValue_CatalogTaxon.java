/*
 * Converts CatalogTaxon to and from JSON using Gson's streaming API. write emits one object with
 * all seven keys and writes explicit nulls for a missing title, rank or timestamp. read walks the
 * object's keys, passes the recognised ones to CatalogTaxon.builder() and returns builder.build().
 * Adapters for each type are fetched from the supplied Gson on first use and cached in volatile
 * fields that both directions share. The key names here must stay in step with the @SerializedName
 * values on $$AutoValue_CatalogTaxon.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CatalogTaxon extends $$AutoValue_CatalogTaxon {

    /**
     * Only passes the values on to $$AutoValue_CatalogTaxon; this class adds the Gson adapter as a
     * nested type.
     */
    public $AutoValue_CatalogTaxon(
            final long id,
            @Nullable final String title,
            final int productCount,
            final boolean leaf,
            @Nullable final Integer rank,
            @Nullable final String createdAt,
            @Nullable final String updatedAt) {
        super(id,
                title,
                productCount,
                leaf,
                rank,
                createdAt,
                updatedAt);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CatalogTaxon> {

        private final Gson gson;
        /**
         * Each cache starts null and is filled on first use; two threads arriving together may
         * each fetch an adapter from Gson, and whichever store lands last is kept.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * int__adapter and integer_adapter both hold an Integer adapter but are cached separately,
         * the first for productCount and the second for rank.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Integer> integer_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer,
                          final CatalogTaxon object) throws IOException {
            // A null taxon becomes a JSON null instead of an empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            // The volatile field is read once into a local, so the write below uses a single
            // adapter even if the field changes in the meantime.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                this.long__adapter = long__adapter =
                        gson.getAdapter(Long.class);
            }
            // getId() returns a primitive long, which is boxed here for the Long adapter;
            // productCount and leaf are boxed the same way.
            long__adapter.write(writer, object.getId());
            writer.name("title");
            // A null property still gets its key followed by nullValue(); when the JsonWriter's
            // serializeNulls setting is off, Gson drops that key instead.
            if (object.getTitle() == null) {
                writer.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter =
                            gson.getAdapter(String.class);
                }
                string_adapter.write(writer, object.getTitle());
            }
            writer.name("products_count");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                this.int__adapter = int__adapter =
                        gson.getAdapter(Integer.class);
            }
            int__adapter.write(writer, object.getProductCount());
            writer.name("leaf?");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter =
                        gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(writer, object.isLeaf());
            writer.name("rank");
            if (object.getRank() == null) {
                writer.nullValue();
            }
            else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter =
                            gson.getAdapter(Integer.class);
                }
                integer_adapter.write(writer, object.getRank());
            }
            writer.name("created_at");
            if (object.getCreatedAt() == null) {
                writer.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter =
                            gson.getAdapter(String.class);
                }
                string_adapter.write(writer, object.getCreatedAt());
            }
            writer.name("updated_at");
            if (object.getUpdatedAt() == null) {
                writer.nullValue();
            }
            else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter =
                            gson.getAdapter(String.class);
                }
                string_adapter.write(writer, object.getUpdatedAt());
            }
            writer.endObject();
        }

        @Override
        public CatalogTaxon read(final JsonReader reader) throws IOException {
            // A JSON null yields a null CatalogTaxon, and no builder is created.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            CatalogTaxon.Builder builder = CatalogTaxon.builder();
            // Keys may arrive in any order; each one sets its builder property, and a repeated key
            // overwrites the earlier value.
            while (reader.hasNext()) {
                final String name = reader.nextName();
                // A null value is consumed and the key ignored, which leaves that property as
                // CatalogTaxon.builder() set it, exactly as if the key were absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id":
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            this.long__adapter = long__adapter =
                                    gson.getAdapter(Long.class);
                        }
                        // The boxed Long is unboxed by id(long); a null never reaches this point
                        // because of the check above.
                        builder.id(long__adapter.read(reader));
                        break;
                    case "title":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter =
                                    gson.getAdapter(String.class);
                        }
                        builder.title(string_adapter.read(reader));
                        break;
                    case "products_count":
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            this.int__adapter = int__adapter =
                                    gson.getAdapter(Integer.class);
                        }
                        builder.productCount(int__adapter.read(reader));
                        break;
                    case "leaf?":
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter =
                                    gson.getAdapter(Boolean.class);
                        }
                        builder.leaf(boolean__adapter.read(reader));
                        break;
                    case "rank":
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter =
                                    gson.getAdapter(Integer.class);
                        }
                        builder.rank(integer_adapter.read(reader));
                        break;
                    case "created_at":
                        // string_adapter was declared in the "title" case; Java scopes it to the
                        // whole switch block but leaves it unassigned when control jumps here, so
                        // it is assigned before use.
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter =
                                    gson.getAdapter(String.class);
                        }
                        builder.createdAt(string_adapter.read(reader));
                        break;
                    case "updated_at":
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter =
                                    gson.getAdapter(String.class);
                        }
                        builder.updatedAt(string_adapter.read(reader));
                        break;
                    default:
                        // Unrecognised keys, including nested objects or arrays, are skipped whole
                        // so that parsing continues with the next key.
                        reader.skipValue();
                }
            }
            reader.endObject();
            // If builder() supplies no defaults, an object lacking id, products_count or leaf?
            // fails here with the builder's IllegalStateException rather than an IOException.
            return builder.build();
        }

        @Override
        public String toString() {
            // Names the target type for debugging and log output.
            return "TypeAdapter(CatalogTaxon)";
        }
    }

}
