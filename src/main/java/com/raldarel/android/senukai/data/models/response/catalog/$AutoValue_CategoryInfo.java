/*
 * Converts CategoryInfo values to and from JSON objects with the keys "parent", "current" and
 * "children", handing each value to adapters obtained from the Gson instance given to
 * GsonTypeAdapter. The abstract class itself only passes its three nullable fields to its
 * superclass constructor. write and read share two adapter fields that are filled lazily: one for
 * a single CatalogTaxon and one for List<CatalogTaxon>. Because of this, nothing is looked up from
 * Gson until a non-null value of that type is first written or read.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_CategoryInfo extends $$AutoValue_CategoryInfo {

    public $AutoValue_CategoryInfo(@Nullable CatalogTaxon parent, @Nullable CatalogTaxon current, @Nullable List<CatalogTaxon> children) {
        super(parent, current, children);
    }

    /**
     * Holds only the Gson it was built with and the two cached adapters, so one instance serves
     * both directions.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CategoryInfo> {

        private final Gson gson;

        /**
         * Shared by the parent and current properties, since both are CatalogTaxon; it stays null
         * until a taxon is first written or read.
         */
        private volatile TypeAdapter<CatalogTaxon> catalogTaxon_adapter;
        /**
         * Filled on first use with Gson's adapter for List<CatalogTaxon>, which maps a JSON array
         * of taxa.
         */
        private volatile TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, CategoryInfo object) throws IOException {
            // A null CategoryInfo becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All three keys are always emitted, in the order parent, current, children, and a
            // null property is written as an explicit null, e.g.
            // {"parent":null,"current":{...},"children":[...]}.
            jsonWriter.beginObject();
            jsonWriter.name("parent");
            if (object.getParent() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the write
                // on the same value; if two threads race here, each fetches from Gson and stores
                // its result.
                TypeAdapter<CatalogTaxon> catalogTaxon_adapter = this.catalogTaxon_adapter;
                if (catalogTaxon_adapter == null) {
                    catalogTaxon_adapter = this.gson.getAdapter(CatalogTaxon.class);
                    this.catalogTaxon_adapter = catalogTaxon_adapter;
                }
                catalogTaxon_adapter.write(jsonWriter, object.getParent());
            }
            jsonWriter.name("current");
            if (object.getCurrent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CatalogTaxon> catalogTaxon_adapter = this.catalogTaxon_adapter;
                if (catalogTaxon_adapter == null) {
                    catalogTaxon_adapter = this.gson.getAdapter(CatalogTaxon.class);
                    this.catalogTaxon_adapter = catalogTaxon_adapter;
                }
                catalogTaxon_adapter.write(jsonWriter, object.getCurrent());
            }
            jsonWriter.name("children");
            if (object.getChildren() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter = this.list__catalogTaxon_adapter;
                if (list__catalogTaxon_adapter == null) {
                    // getParameterized returns a wildcard TypeToken, hence the unchecked cast that
                    // the method's annotation suppresses.
                    list__catalogTaxon_adapter = (TypeAdapter<List<CatalogTaxon>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
                    this.list__catalogTaxon_adapter = list__catalogTaxon_adapter;
                }
                list__catalogTaxon_adapter.write(jsonWriter, object.getChildren());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public CategoryInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of a CategoryInfo.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values go into a builder so the keys may arrive in any order.
            CategoryInfo.Builder builder = CategoryInfo.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so the matching builder
                // setter is never called; reading the output of write with "parent":null therefore
                // never calls builder.parent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "parent": {
                        TypeAdapter<CatalogTaxon> catalogTaxon_adapter = this.catalogTaxon_adapter;
                        if (catalogTaxon_adapter == null) {
                            catalogTaxon_adapter = this.gson.getAdapter(CatalogTaxon.class);
                            this.catalogTaxon_adapter = catalogTaxon_adapter;
                        }
                        builder.parent(catalogTaxon_adapter.read(jsonReader));
                        break;
                    }
                    case "current": {
                        TypeAdapter<CatalogTaxon> catalogTaxon_adapter = this.catalogTaxon_adapter;
                        if (catalogTaxon_adapter == null) {
                            catalogTaxon_adapter = this.gson.getAdapter(CatalogTaxon.class);
                            this.catalogTaxon_adapter = catalogTaxon_adapter;
                        }
                        builder.current(catalogTaxon_adapter.read(jsonReader));
                        break;
                    }
                    case "children": {
                        TypeAdapter<List<CatalogTaxon>> list__catalogTaxon_adapter = this.list__catalogTaxon_adapter;
                        if (list__catalogTaxon_adapter == null) {
                            list__catalogTaxon_adapter = (TypeAdapter<List<CatalogTaxon>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CatalogTaxon.class));
                            this.list__catalogTaxon_adapter = list__catalogTaxon_adapter;
                        }
                        builder.children(list__catalogTaxon_adapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested content included, so
                    // extra fields do not stop parsing.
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
            return "TypeAdapter(" + "CategoryInfo" + ")";
        }
    }
}
