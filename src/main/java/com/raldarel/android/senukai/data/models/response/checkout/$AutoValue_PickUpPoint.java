/*
 * Reads and writes PickUpPoint values as JSON objects through Gson; the eight properties
 * themselves live in the superclass this class extends. GsonTypeAdapter emits all properties in a
 * fixed order under snake_case keys such as working_hours and image_url. It reads keys in any
 * order into a PickUpPoint.Builder. The nested City and WorkingHours objects are not parsed here:
 * each is handed to whatever adapter the shared Gson instance returns for that class. Adapters are
 * looked up on first use and cached in fields that write and read both use.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.data.models.response.stores.WorkingHours;

import java.io.IOException;

abstract class $AutoValue_PickUpPoint extends $$AutoValue_PickUpPoint {

  /**
   * Forwards all eight values unchanged and in order to the superclass. Only id is primitive, so
   * the city, working hours and every string may be null.
   */
  $AutoValue_PickUpPoint(
      long id,
      @Nullable String name,
      @Nullable City city,
      @Nullable WorkingHours workingHours,
      @Nullable String address,
      @Nullable String comment,
      @Nullable String imageUrl,
      @Nullable String provider) {
    super(id, name, city, workingHours, address, comment, imageUrl, provider);
  }

  /**
   * A single instance may serve many calls and threads; the volatile cache fields make a stored
   * adapter visible across threads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PickUpPoint> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * The nested adapters come from the same Gson instance, so whatever adapter is registered
     * there for City or WorkingHours decides how those nested objects look.
     */
    private volatile TypeAdapter<City> cityAdapter;
    private volatile TypeAdapter<WorkingHours> workingHoursAdapter;

    /**
     * Stores Gson for later lookups only; construction does no adapter work, so creating the
     * adapter is cheap.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickUpPoint object) throws IOException {
      // A null PickUpPoint is written as a JSON null, the same form that read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        // Copies the volatile cache into a local so the field is read once. A race between threads
        // can only cause a second, equivalent getAdapter call.
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // The primitive id is always written, as a number under the key id.
        longAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      // A null city becomes a JSON null under city; otherwise the nested adapter writes the whole
      // city as one JSON value.
      jsonWriter.name("city");
      if (object.getCity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<City> cityAdapter = this.cityAdapter;
        if (cityAdapter == null) {
          this.cityAdapter = cityAdapter = gson.getAdapter(City.class);
        }
        cityAdapter.write(jsonWriter, object.getCity());
      }
      // The Java property workingHours is written under working_hours, the same key that read
      // matches.
      jsonWriter.name("working_hours");
      if (object.getWorkingHours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<WorkingHours> workingHoursAdapter = this.workingHoursAdapter;
        if (workingHoursAdapter == null) {
          this.workingHoursAdapter = workingHoursAdapter = gson.getAdapter(WorkingHours.class);
        }
        workingHoursAdapter.write(jsonWriter, object.getWorkingHours());
      }
      // Every nullable string from here on shares one cached String adapter and writes a JSON null
      // when absent.
      jsonWriter.name("address");
      if (object.getAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getAddress());
      }
      jsonWriter.name("comment");
      if (object.getComment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getComment());
      }
      jsonWriter.name("image_url");
      if (object.getImageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getImageUrl());
      }
      jsonWriter.name("provider");
      if (object.getProvider() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getProvider());
      }
      // Closes the object after provider. The fixed key order here does not matter to read, which
      // accepts keys in any order.
      jsonWriter.endObject();
    }

    @Override
    public PickUpPoint read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null instead of a PickUpPoint.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Starts from the presets of PickUpPoint.builder(); each key found below overwrites one
      // property.
      PickUpPoint.Builder builder = PickUpPoint.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and its key ignored, so the builder keeps its preset. For
        // example, {"city":null,"id":7} sets only id, to 7, and no adapter below ever receives
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched by exact name in any order. A duplicate key overwrites the earlier
        // value through the same setter.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.id(longAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          // The city adapter consumes the entire nested object, leaving the reader at the next key
          // of this object.
          case "city": {
            TypeAdapter<City> cityAdapter = this.cityAdapter;
            if (cityAdapter == null) {
              this.cityAdapter = cityAdapter = gson.getAdapter(City.class);
            }
            builder.city(cityAdapter.read(jsonReader));
            break;
          }
          // The nested working hours are read by their own adapter under working_hours; a
          // camelCase workingHours key would fall to the default branch and be skipped.
          case "working_hours": {
            TypeAdapter<WorkingHours> workingHoursAdapter = this.workingHoursAdapter;
            if (workingHoursAdapter == null) {
              this.workingHoursAdapter = workingHoursAdapter = gson.getAdapter(WorkingHours.class);
            }
            builder.workingHours(workingHoursAdapter.read(jsonReader));
            break;
          }
          case "address": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.address(stringAdapter.read(jsonReader));
            break;
          }
          case "comment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.comment(stringAdapter.read(jsonReader));
            break;
          }
          case "image_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.imageUrl(stringAdapter.read(jsonReader));
            break;
          }
          case "provider": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.provider(stringAdapter.read(jsonReader));
            break;
          }
          // Unknown keys have their whole value skipped, so fields added to the JSON later do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace only after hasNext reports no more keys, then builds the value.
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Names the adapter for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(PickUpPoint)";
    }
  }
}
