/*
 * Converts Store values to and from JSON with Gson's streaming API, mapping the getters to the
 * keys id, name, address, latitude, longitude, city, phone_number, cover_photo_url and
 * working_hours. The outer abstract class only forwards all nine constructor values to its
 * superclass, and the nested adapter does the work. write emits every key in a fixed order and
 * writes JSON null for null references. read walks the keys in any order and feeds each into a
 * Store.Builder before building. Delegate adapters for each value type are fetched from the shared
 * Gson instance on first use and cached in volatile fields, so later calls in both directions
 * reuse them.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Store extends $$AutoValue_Store {

  public $AutoValue_Store(
      final long id,
      @Nullable final String name,
      @Nullable final String address,
      final double latitude,
      final double longitude,
      @Nullable final City city,
      @Nullable final String phoneNumber,
      @Nullable final String photoUrl,
      @Nullable final List<WorkingHours> workingHours) {
    super(id, name, address, latitude, longitude, city, phoneNumber, photoUrl, workingHours);
  }

  /**
   * Gson adapter for Store. Store.typeAdapter returns a new instance bound to the given Gson, so
   * the cached delegates below belong to that instance alone.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Store> {

    /**
     * Source of every delegate adapter. City and the working-hours list are resolved through it,
     * so adapters registered on this Gson for those types take effect here.
     */
    private final Gson gson;
    /**
     * Each delegate starts null and is filled lazily. volatile makes a delegate stored by one
     * thread visible to the others, and a race at worst fetches the same kind of adapter twice.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<City> cityAdapter;
    private volatile TypeAdapter<List<WorkingHours>> listWorkingHoursAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final Store object) throws IOException {
      // A null Store becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Copies the field into a local so the null check and the write below use the same
      // reference.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // getId returns a primitive long, boxed here for the Long adapter, so id is always written
      // as a number, even when it is the builder's default 0.
      longAdapter.write(jsonWriter, object.getId());
      jsonWriter.name("name");
      // Nullable fields are checked first so the key is still emitted, with a JSON null value, and
      // the output always has the same set of keys.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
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
      jsonWriter.name("latitude");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getLatitude());
      jsonWriter.name("longitude");
      // Longitude reuses the Double delegate that the latitude step has just ensured, so within
      // one call this null check finds it already set.
      doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
      }
      doubleAdapter.write(jsonWriter, object.getLongitude());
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
      jsonWriter.name("phone_number");
      if (object.getPhoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhoneNumber());
      }
      // The photo URL goes out under cover_photo_url, which is not derived from the getter name.
      // read matches the same literal, so both directions must be changed together.
      jsonWriter.name("cover_photo_url");
      if (object.getPhotoUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPhotoUrl());
      }
      jsonWriter.name("working_hours");
      if (object.getWorkingHours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WorkingHours>> listWorkingHoursAdapter =
            this.listWorkingHoursAdapter;
        if (listWorkingHoursAdapter == null) {
          // A parameterized TypeToken is needed because a plain List.class would lose the
          // WorkingHours element type. The unchecked cast is what the method-level
          // SuppressWarnings covers.
          this.listWorkingHoursAdapter = listWorkingHoursAdapter =
              (TypeAdapter<List<WorkingHours>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, WorkingHours.class));
        }
        listWorkingHoursAdapter.write(jsonWriter, object.getWorkingHours());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Store read(final JsonReader jsonReader) throws IOException {
      // A JSON null at this position yields a null Store. nextNull consumes the token so the
      // reader stays positioned for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Store.builder presets id, latitude and longitude, so an object like {"name":"A"} still
      // builds, with id 0 and both coordinates 0.0.
      final Store.Builder builder = Store.builder();

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON nulls leave the builder's defaults untouched
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Three keys are matched by case labels and the rest by the equals chain in default; both
        // routes behave the same way. A key that neither route knows is skipped, so extra fields
        // do not stop parsing.
        switch (_name) {
          case "phone_number":
          {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              // Only the field is updated here, not the local copy, which is why the read below
              // goes back to the field, which is non-null by then.
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedPhoneNumber = this.stringAdapter.read(jsonReader);
            builder.phoneNumber(deserializedPhoneNumber);
            break;
          }
          case "working_hours":
          {
            final TypeAdapter<List<WorkingHours>> listWorkingHoursAdapter =
                this.listWorkingHoursAdapter;
            if (listWorkingHoursAdapter == null) {
              this.listWorkingHoursAdapter = (TypeAdapter<List<WorkingHours>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, WorkingHours.class));
            }
            final List<WorkingHours> deserializedWorkingHours =
                this.listWorkingHoursAdapter.read(jsonReader);
            builder.workingHours(deserializedWorkingHours);
            break;
          }
          case "cover_photo_url":
          {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedPhotoUrl = this.stringAdapter.read(jsonReader);
            builder.photoUrl(deserializedPhotoUrl);
            break;
          }
          default:
          if ("id".equals(_name)) {
            final TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = gson.getAdapter(Long.class);
            }
            // The Long from the delegate is unboxed into a long. It cannot be null here because
            // null tokens were already consumed above.
            final long deserializedId = this.longAdapter.read(jsonReader);
            builder.id(deserializedId);
            break;
          } else if ("name".equals(_name)) {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedName = this.stringAdapter.read(jsonReader);
            builder.name(deserializedName);
            break;
          } else if ("address".equals(_name)) {
            final TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
            }
            final String deserializedAddress = this.stringAdapter.read(jsonReader);
            builder.address(deserializedAddress);
            break;
          } else if ("latitude".equals(_name)) {
            final TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = gson.getAdapter(Double.class);
            }
            final double deserializedLatitude = this.doubleAdapter.read(jsonReader);
            builder.latitude(deserializedLatitude);
            break;
          } else if ("longitude".equals(_name)) {
            final TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = gson.getAdapter(Double.class);
            }
            final double deserializedLongitude = this.doubleAdapter.read(jsonReader);
            builder.longitude(deserializedLongitude);
            break;
          } else if ("city".equals(_name)) {
            final TypeAdapter<City> cityAdapter = this.cityAdapter;
            if (cityAdapter == null) {
              this.cityAdapter = gson.getAdapter(City.class);
            }
            final City deserializedCity = this.cityAdapter.read(jsonReader);
            builder.city(deserializedCity);
            break;
          } else {
            // Unknown key: skipValue consumes its whole value, including nested objects or arrays,
            // so the next nextName lands on the following key.
            jsonReader.skipValue();
          }
          break;
        }
      }
      // endObject only succeeds once every member has been consumed, which the loop ensures by
      // reading, skipping or nulling each value.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label for logs and debugging output; it plays no part in parsing.
      return "TypeAdapter(Store)";
    }
  }
}
