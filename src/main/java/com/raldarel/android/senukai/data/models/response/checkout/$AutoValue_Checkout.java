/*
 * Converts a checkout between its Java form and JSON for Gson. The constructor only forwards the
 * ten properties to the superclass; the nested GsonTypeAdapter does the work. write emits one JSON
 * object with a fixed key for every property. read walks an object's keys, hands each recognised
 * value to a delegate adapter and feeds the result into a Checkout builder before building.
 * Delegate adapters are fetched from the Gson instance on first use and cached in fields that both
 * directions share.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Checkout extends $$AutoValue_Checkout {

  $AutoValue_Checkout(
      @Nullable User user,
      @Nullable Order order,
      @Nullable List<OptionalService> optionalServices,
      @Nullable List<PaymentMethod> paymentMethods,
      @Nullable List<ShippingMethod> shippingMethods,
      @Nullable List<PickUpPoint> pickUpPoints,
      @Nullable List<PickUpPoint> parcelTerminals,
      @Nullable List<DeliveryTime> deliveryTimes,
      boolean submittable,
      boolean subscribedToNewsletter) {
    // Passes all ten properties straight to the superclass in the same order; the superclass holds
    // the values.
    super(user, order, optionalServices, paymentMethods, shippingMethods, pickUpPoints, parcelTerminals, deliveryTimes, submittable, subscribedToNewsletter);
  }

  /**
   * One instance can serve many reads and writes. Its only state is the Gson it was given and the
   * adapter cache, which fills lazily.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Checkout> {
    private final Gson gson;
    /**
     * Each cache field starts null and is filled the first time its type is needed. volatile makes
     * a filled value visible to other threads. If two threads race, both ask Gson for the adapter
     * and one result is kept.
     */
    private volatile TypeAdapter<User> userAdapter;
    private volatile TypeAdapter<Order> orderAdapter;
    private volatile TypeAdapter<List<OptionalService>> listOptionalServiceAdapter;
    private volatile TypeAdapter<List<PaymentMethod>> listPaymentMethodAdapter;
    private volatile TypeAdapter<List<ShippingMethod>> listShippingMethodAdapter;
    /**
     * Shared by pickup_points and parcel_terminals, since both keys hold lists of PickUpPoint.
     */
    private volatile TypeAdapter<List<PickUpPoint>> listPickUpPointAdapter;
    private volatile TypeAdapter<List<DeliveryTime>> listDeliveryTimeAdapter;
    /**
     * Shared by the can_be_submitted? and newsletter keys.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Checkout object) throws IOException {
      // A null checkout becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: user, order, the six lists, then the two booleans.
      jsonWriter.beginObject();
      jsonWriter.name("user");
      // Nullable properties are written as explicit nulls rather than left out, so every key
      // appears in the output.
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field once into a local so that the null check and the use see the same
        // adapter.
        TypeAdapter<User> userAdapter = this.userAdapter;
        if (userAdapter == null) {
          this.userAdapter = userAdapter = gson.getAdapter(User.class);
        }
        userAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.name("order");
      if (object.getOrder() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Order> orderAdapter = this.orderAdapter;
        if (orderAdapter == null) {
          this.orderAdapter = orderAdapter = gson.getAdapter(Order.class);
        }
        orderAdapter.write(jsonWriter, object.getOrder());
      }
      jsonWriter.name("optional_services");
      if (object.getOptionalServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OptionalService>> listOptionalServiceAdapter = this.listOptionalServiceAdapter;
        if (listOptionalServiceAdapter == null) {
          // The parameterized TypeToken asks Gson for an adapter of List<OptionalService>, which
          // handles each element with the adapter Gson resolves for OptionalService. The unchecked
          // cast is needed because getAdapter is typed by the wildcard token.
          this.listOptionalServiceAdapter = listOptionalServiceAdapter = (TypeAdapter<List<OptionalService>>) gson.getAdapter(TypeToken.getParameterized(List.class, OptionalService.class));
        }
        listOptionalServiceAdapter.write(jsonWriter, object.getOptionalServices());
      }
      jsonWriter.name("payment_methods");
      if (object.getPaymentMethods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PaymentMethod>> listPaymentMethodAdapter = this.listPaymentMethodAdapter;
        if (listPaymentMethodAdapter == null) {
          this.listPaymentMethodAdapter = listPaymentMethodAdapter = (TypeAdapter<List<PaymentMethod>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaymentMethod.class));
        }
        listPaymentMethodAdapter.write(jsonWriter, object.getPaymentMethods());
      }
      jsonWriter.name("shipping_methods");
      if (object.getShippingMethods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ShippingMethod>> listShippingMethodAdapter = this.listShippingMethodAdapter;
        if (listShippingMethodAdapter == null) {
          this.listShippingMethodAdapter = listShippingMethodAdapter = (TypeAdapter<List<ShippingMethod>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShippingMethod.class));
        }
        listShippingMethodAdapter.write(jsonWriter, object.getShippingMethods());
      }
      jsonWriter.name("pickup_points");
      if (object.getPickUpPoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PickUpPoint>> listPickUpPointAdapter = this.listPickUpPointAdapter;
        if (listPickUpPointAdapter == null) {
          this.listPickUpPointAdapter = listPickUpPointAdapter = (TypeAdapter<List<PickUpPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, PickUpPoint.class));
        }
        listPickUpPointAdapter.write(jsonWriter, object.getPickUpPoints());
      }
      jsonWriter.name("parcel_terminals");
      if (object.getParcelTerminals() == null) {
        jsonWriter.nullValue();
      } else {
        // Uses the same cached adapter as pickup_points, which is written just before this key and
        // has normally filled it already.
        TypeAdapter<List<PickUpPoint>> listPickUpPointAdapter = this.listPickUpPointAdapter;
        if (listPickUpPointAdapter == null) {
          this.listPickUpPointAdapter = listPickUpPointAdapter = (TypeAdapter<List<PickUpPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, PickUpPoint.class));
        }
        listPickUpPointAdapter.write(jsonWriter, object.getParcelTerminals());
      }
      jsonWriter.name("delivery_times");
      if (object.getDeliveryTimes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DeliveryTime>> listDeliveryTimeAdapter = this.listDeliveryTimeAdapter;
        if (listDeliveryTimeAdapter == null) {
          this.listDeliveryTimeAdapter = listDeliveryTimeAdapter = (TypeAdapter<List<DeliveryTime>>) gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryTime.class));
        }
        listDeliveryTimeAdapter.write(jsonWriter, object.getDeliveryTimes());
      }
      // The key ends in a question mark. read matches the same string, so both sides must change
      // together.
      jsonWriter.name("can_be_submitted?");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        // Booleans are always written, as JSON true or false, with no null branch.
        booleanAdapter.write(jsonWriter, object.isSubmittable());
      }
      jsonWriter.name("newsletter");
      {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          // Uses the same shared boolean adapter as the previous key, so by now it is cached.
          this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
        }
        booleanAdapter.write(jsonWriter, object.isSubscribedToNewsletter());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Checkout read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null checkout, and the token is consumed so that the reader moves on.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The next token must be an object; any other token makes beginObject throw
      // IllegalStateException.
      jsonReader.beginObject();
      // Starts from Checkout.builder(), so a key that is absent or null leaves that property as
      // the builder holds it.
      Checkout.Builder builder = Checkout.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped here, so no delegate below is ever handed a JSON
        // null. For example, "order": null leaves order unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, and a key that appears twice calls its setter twice.
        switch (_name) {
          case "user": {
            TypeAdapter<User> userAdapter = this.userAdapter;
            if (userAdapter == null) {
              this.userAdapter = userAdapter = gson.getAdapter(User.class);
            }
            // The user adapter reads the nested object in full, leaving the reader at the next
            // key.
            builder.user(userAdapter.read(jsonReader));
            break;
          }
          case "order": {
            TypeAdapter<Order> orderAdapter = this.orderAdapter;
            if (orderAdapter == null) {
              this.orderAdapter = orderAdapter = gson.getAdapter(Order.class);
            }
            builder.order(orderAdapter.read(jsonReader));
            break;
          }
          case "optional_services": {
            TypeAdapter<List<OptionalService>> listOptionalServiceAdapter = this.listOptionalServiceAdapter;
            if (listOptionalServiceAdapter == null) {
              this.listOptionalServiceAdapter = listOptionalServiceAdapter = (TypeAdapter<List<OptionalService>>) gson.getAdapter(TypeToken.getParameterized(List.class, OptionalService.class));
            }
            builder.optionalServices(listOptionalServiceAdapter.read(jsonReader));
            break;
          }
          case "payment_methods": {
            TypeAdapter<List<PaymentMethod>> listPaymentMethodAdapter = this.listPaymentMethodAdapter;
            if (listPaymentMethodAdapter == null) {
              this.listPaymentMethodAdapter = listPaymentMethodAdapter = (TypeAdapter<List<PaymentMethod>>) gson.getAdapter(TypeToken.getParameterized(List.class, PaymentMethod.class));
            }
            builder.paymentMethods(listPaymentMethodAdapter.read(jsonReader));
            break;
          }
          case "shipping_methods": {
            TypeAdapter<List<ShippingMethod>> listShippingMethodAdapter = this.listShippingMethodAdapter;
            if (listShippingMethodAdapter == null) {
              this.listShippingMethodAdapter = listShippingMethodAdapter = (TypeAdapter<List<ShippingMethod>>) gson.getAdapter(TypeToken.getParameterized(List.class, ShippingMethod.class));
            }
            builder.shippingMethods(listShippingMethodAdapter.read(jsonReader));
            break;
          }
          case "pickup_points": {
            TypeAdapter<List<PickUpPoint>> listPickUpPointAdapter = this.listPickUpPointAdapter;
            if (listPickUpPointAdapter == null) {
              this.listPickUpPointAdapter = listPickUpPointAdapter = (TypeAdapter<List<PickUpPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, PickUpPoint.class));
            }
            builder.pickUpPoints(listPickUpPointAdapter.read(jsonReader));
            break;
          }
          case "parcel_terminals": {
            TypeAdapter<List<PickUpPoint>> listPickUpPointAdapter = this.listPickUpPointAdapter;
            if (listPickUpPointAdapter == null) {
              this.listPickUpPointAdapter = listPickUpPointAdapter = (TypeAdapter<List<PickUpPoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, PickUpPoint.class));
            }
            // Parsed with the PickUpPoint list adapter but stored as parcel terminals, not as
            // pick-up points.
            builder.parcelTerminals(listPickUpPointAdapter.read(jsonReader));
            break;
          }
          case "delivery_times": {
            TypeAdapter<List<DeliveryTime>> listDeliveryTimeAdapter = this.listDeliveryTimeAdapter;
            if (listDeliveryTimeAdapter == null) {
              this.listDeliveryTimeAdapter = listDeliveryTimeAdapter = (TypeAdapter<List<DeliveryTime>>) gson.getAdapter(TypeToken.getParameterized(List.class, DeliveryTime.class));
            }
            builder.deliveryTimes(listDeliveryTimeAdapter.read(jsonReader));
            break;
          }
          case "can_be_submitted?": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // submittable comes from the can_be_submitted? key, not from a key with its own name.
            builder.submittable(booleanAdapter.read(jsonReader));
            break;
          }
          case "newsletter": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.subscribedToNewsletter(booleanAdapter.read(jsonReader));
            break;
          }
          // An unknown key has its whole value skipped, including nested objects or arrays, so
          // parsing stays aligned. A key "total", for example, would be passed over.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closes the object so that the reader is positioned after it for a caller reading an
      // enclosing structure.
      jsonReader.endObject();
      // build() runs only after endObject, so the full object has been consumed before the
      // checkout is created.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(Checkout)";
    }
  }
}
