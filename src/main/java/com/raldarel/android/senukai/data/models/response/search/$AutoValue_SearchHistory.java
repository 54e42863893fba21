/*
 * Converts SearchHistory records to and from JSON objects with nine keys: id, type, query,
 * query_info, query_id, category_key, category_value, time and count. Every field is nullable.
 * write always emits all nine keys in that order, writing null for absent values, and read walks
 * the object key by key into a SearchHistory.Builder. One lazily fetched Long adapter serves id,
 * query_id and time, one Integer adapter serves type and count, and one String adapter serves the
 * four text fields, so each Gson lookup happens once per adapter instance unless threads race.
 */
package com.raldarel.android.senukai.data.models.response.search;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SearchHistory extends $$AutoValue_SearchHistory {

  $AutoValue_SearchHistory(
      @Nullable Long id,
      @Nullable Integer type,
      @Nullable String query,
      @Nullable String queryInfo,
      @Nullable Long queryId,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      @Nullable Long time,
      @Nullable Integer count) {
    // Passes all nine nullable values straight through to the parent constructor in the same
    // order; a null here stays null.
    super(id, type, query, queryInfo, queryId, categoryKey, categoryValue, time, count);
  }

  /**
   * Holds no per-record state, only the Gson instance and the three cached adapters, so one
   * instance can be reused for many records.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<SearchHistory> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by the first field of its type, in write or read alike;
     * copying the field into a local first means the volatile is read once per field.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchHistory object) throws IOException {
      // A null record becomes a bare JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the constructor's parameter order; the JSON names use snake_case while
      // the accessors use camelCase, so getQueryInfo() is written under query_info.
      jsonWriter.name("id");
      // Null values are written as explicit nulls, so a record with only query set to "tv"
      // produces {"id":null,"type":null,"query":"tv",...} with all nine keys present.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // This Long adapter is shared with query_id and time; whichever of those fields is written
        // first triggers the lookup.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("query");
      if (object.getQuery() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getQuery());
      }
      jsonWriter.name("query_info");
      if (object.getQueryInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getQueryInfo());
      }
      jsonWriter.name("query_id");
      if (object.getQueryId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getQueryId());
      }
      jsonWriter.name("category_key");
      if (object.getCategoryKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategoryKey());
      }
      jsonWriter.name("category_value");
      if (object.getCategoryValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCategoryValue());
      }
      jsonWriter.name("time");
      if (object.getTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getTime());
      }
      jsonWriter.name("count");
      if (object.getCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getCount());
      }
      jsonWriter.endObject();
    }

    @Override
    public SearchHistory read(JsonReader jsonReader) throws IOException {
      // Handles a JSON null in place of the whole object and returns null without touching the
      // builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A fresh builder per call means that a key which never appears leaves that field at the
      // builder's initial value.
      SearchHistory.Builder builder = SearchHistory.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped instead of being passed to the builder, so {"count":null} and a
        // missing count key give the same result, and the nulls that write emits do not reach the
        // builder on read.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is by exact, case-sensitive key; a duplicated key calls the setter again and
        // the later value wins.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "type": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.type(integerAdapter.read(jsonReader));
            break;
          }
          case "query": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.query(stringAdapter.read(jsonReader));
            break;
          }
          case "query_info": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.queryInfo(stringAdapter.read(jsonReader));
            break;
          }
          case "query_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.queryId(longAdapter.read(jsonReader));
            break;
          }
          case "category_key": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.categoryKey(stringAdapter.read(jsonReader));
            break;
          }
          case "category_value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.categoryValue(stringAdapter.read(jsonReader));
            break;
          }
          case "time": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.time(longAdapter.read(jsonReader));
            break;
          }
          case "count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.count(integerAdapter.read(jsonReader));
            break;
          }
          default: {
            // Skipping the value of an unrecognised key keeps the reader aligned on the next name,
            // so extra keys in the payload do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      // endObject() must follow the loop to consume the closing brace before building, which
      // leaves the reader positioned after this record.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(SearchHistory)";
    }
  }
}
