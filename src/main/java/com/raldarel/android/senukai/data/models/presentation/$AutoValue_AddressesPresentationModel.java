/*
 * Gson TypeAdapter that maps an AddressesPresentationModel to and from a JSON object with one
 * "addresses" key holding a list of Address. write emits the key even when the list is null,
 * writing an explicit JSON null. read fills a builder from the object and skips keys it does not
 * know. Both directions share one lazily fetched list adapter.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_AddressesPresentationModel extends $$AutoValue_AddressesPresentationModel {

  $AutoValue_AddressesPresentationModel(
      List<Address> addresses) {
    super(addresses);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AddressesPresentationModel> {
    private final Gson gson;
    /**
     * Null until first needed, then cached. It is volatile so a value stored by one thread is
     * visible to others.
     */
    private volatile TypeAdapter<List<Address>> listAddressAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AddressesPresentationModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("addresses");
      if (object.getAddresses() == null) {
        jsonWriter.nullValue();
      } else {
        // Copied into a local so the volatile field is read once per call. If it is still null,
        // the List<Address> adapter is fetched from gson and stored for later calls.
        TypeAdapter<List<Address>> listAddressAdapter = this.listAddressAdapter;
        if (listAddressAdapter == null) {
          this.listAddressAdapter = listAddressAdapter = (TypeAdapter<List<Address>>) gson.getAdapter(TypeToken.getParameterized(List.class, Address.class));
        }
        listAddressAdapter.write(jsonWriter, object.getAddresses());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AddressesPresentationModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null model rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      AddressesPresentationModel.Builder builder = AddressesPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so the builder keeps whatever it
        // already held for that property.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "addresses": {
            TypeAdapter<List<Address>> listAddressAdapter = this.listAddressAdapter;
            if (listAddressAdapter == null) {
              this.listAddressAdapter = listAddressAdapter = (TypeAdapter<List<Address>>) gson.getAdapter(TypeToken.getParameterized(List.class, Address.class));
            }
            builder.addresses(listAddressAdapter.read(jsonReader));
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so the reader
          // stays aligned on the next name.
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
      return "TypeAdapter(AddressesPresentationModel)";
    }
  }
}
