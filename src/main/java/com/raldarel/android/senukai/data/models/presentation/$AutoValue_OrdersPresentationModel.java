/*
 * Serializes an OrdersPresentationModel as {"orders": [...]} and parses it back. The abstract
 * class hands the orders list to its superclass, and the nested GsonTypeAdapter does the JSON
 * work. It caches gson's List<Order> adapter in a volatile field the first time either write or
 * read needs it. Reading uses OrdersPresentationModel.builder() and sets orders only when a
 * non-null "orders" value is present.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.order.Order;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_OrdersPresentationModel extends $$AutoValue_OrdersPresentationModel {

  $AutoValue_OrdersPresentationModel(
      List<Order> orders) {
    super(orders);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OrdersPresentationModel> {
    private final Gson gson;
    /**
     * Shared by write and read. Both copy the field to a local first, so the field is read once
     * per use and written only after gson returns an adapter.
     */
    private volatile TypeAdapter<List<Order>> listOrderAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrdersPresentationModel object) throws IOException {
      // A null model gives JSON null; read reverses this by returning null when it peeks a NULL
      // token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("orders");
      if (object.getOrders() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Order>> listOrderAdapter = this.listOrderAdapter;
        if (listOrderAdapter == null) {
          // The parameterized token keeps the element type Order, so each element is written with
          // gson's Order adapter. The cast is unchecked because getAdapter is not typed for
          // List<Order>.
          this.listOrderAdapter = listOrderAdapter = (TypeAdapter<List<Order>>) gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
        }
        listOrderAdapter.write(jsonWriter, object.getOrders());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public OrdersPresentationModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OrdersPresentationModel.Builder builder = OrdersPresentationModel.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are handled before the switch, so the list adapter never receives a null
        // token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "orders": {
            TypeAdapter<List<Order>> listOrderAdapter = this.listOrderAdapter;
            if (listOrderAdapter == null) {
              this.listOrderAdapter = listOrderAdapter = (TypeAdapter<List<Order>>) gson.getAdapter(TypeToken.getParameterized(List.class, Order.class));
            }
            builder.orders(listOrderAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are skipped, so only "orders" affects the result.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(OrdersPresentationModel)";
    }
  }
}
