/*
 * Converts Order values to and from a JSON object of twenty-four snake_case keys through Gson's
 * streaming API. The constructor forwards every field to its superclass in the same order that
 * read later uses for AutoValue_Order. write always emits every key in a fixed order, writing JSON
 * null for null reference fields, while id and the four money totals are primitives and are always
 * written as numbers. read fills local variables that start at 0 or null, then builds the order
 * once the closing brace is consumed. Each nested adapter is fetched from the Gson instance on
 * first need and cached in a field, one per value type, shared by all keys of that type and by
 * both directions.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;

import java.io.IOException;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Order extends $$AutoValue_Order {

  $AutoValue_Order(
      long id,
      @Nullable String number,
      @Nullable String state,
      @Nullable List<String> states,
      @Nullable List<CartItem> items,
      @Nullable List<ServiceItem> services,
      @Nullable ShippingMethod shippingMethod,
      @Nullable PaymentMethod paymentMethod,
      @Nullable PickUpPoint pickupPoint,
      @Nullable DeliveryTime deliveryTime,
      @Nullable Address shippingAddress,
      @Nullable Address billingAddress,
      @Nullable Long shippingAddressId,
      @Nullable Long billingAddressId,
      @Nullable Coupon coupon,
      @Nullable String comment,
      double totalPrice,
      double subtotalItems,
      double subtotalServices,
      double valueAddedTax,
      @Nullable List<Invoice> invoices,
      @Nullable String submittedAt,
      @Nullable String initiatePaymentUrl,
      @Nullable Map<String, String> paymentFormFields) {
    // Argument order must match the superclass constructor exactly, because neighbouring
    // parameters share types (two Address, two Long, four double) and a swap would still compile.
    super(id, number, state, states, items, services, shippingMethod, paymentMethod, pickupPoint, deliveryTime, shippingAddress, billingAddress, shippingAddressId, billingAddressId, coupon, comment, totalPrice, subtotalItems, subtotalServices, valueAddedTax, invoices, submittedAt, initiatePaymentUrl, paymentFormFields);
  }

  /**
   * Holds one Gson instance and caches the adapters looked up from it; the cache fields are the
   * only state shared between write and read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Order> {
    private final Gson gson;
    /**
     * Shared by id, shipping_address_id and billing_address_id, so whichever of these is met first
     * fills it for the others.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * List fields are keyed by their full parameterised type, so each element type (String,
     * CartItem, ServiceItem, Invoice) gets its own cache field.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<List<CartItem>> listCartItemAdapter;
    private volatile TypeAdapter<List<ServiceItem>> listServiceItemAdapter;
    private volatile TypeAdapter<ShippingMethod> shippingMethodAdapter;
    private volatile TypeAdapter<PaymentMethod> paymentMethodAdapter;
    private volatile TypeAdapter<PickUpPoint> pickUpPointAdapter;
    private volatile TypeAdapter<DeliveryTime> deliveryTimeAdapter;
    /**
     * Serves both shipping_address and billing_address, since both hold the same Address type.
     */
    private volatile TypeAdapter<Address> addressAdapter;
    private volatile TypeAdapter<Coupon> couponAdapter;
    /**
     * Serves all four money fields: total_price, subtotal_items, subtotal_services and
     * value_added_tax.
     */
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<List<Invoice>> listInvoiceAdapter;
    /**
     * Cached for payment_form_fields, which Gson's map adapter writes as a JSON object of string
     * keys to string values.
     */
    private volatile TypeAdapter<Map<String, String>> mapStringStringAdapter;

    /**
     * No adapter is fetched here; each lookup waits until a value of that type is first written or
     * read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Order object) throws IOException {
      // A null Order is written as a bare JSON null rather than as an object of nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        // The long value is boxed to Long to match the cached adapter's type.
        longAdapter.write(jsonWriter, object.getId());
      }
      // Reference fields such as number are still emitted when null, so the written object always
      // carries all twenty-four keys.
      jsonWriter.name("number");
      if (object.getNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getNumber());
      }
      jsonWriter.name("state");
      if (object.getState() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getState());
      }
      jsonWriter.name("states");
      if (object.getStates() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // getParameterized builds the List<String> type token because a generic class literal
          // cannot be written; getAdapter then returns a wildcard-typed adapter, so the unchecked
          // cast (with the warning suppressed on the method) restores the element type.
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getStates());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
        if (listCartItemAdapter == null) {
          this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
        }
        listCartItemAdapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.name("services");
      if (object.getServices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ServiceItem>> listServiceItemAdapter = this.listServiceItemAdapter;
        if (listServiceItemAdapter == null) {
          this.listServiceItemAdapter = listServiceItemAdapter = (TypeAdapter<List<ServiceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServiceItem.class));
        }
        listServiceItemAdapter.write(jsonWriter, object.getServices());
      }
      // Nested objects such as shipping_method are written by whatever adapter the Gson instance
      // resolves for their class.
      jsonWriter.name("shipping_method");
      if (object.getShippingMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ShippingMethod> shippingMethodAdapter = this.shippingMethodAdapter;
        if (shippingMethodAdapter == null) {
          this.shippingMethodAdapter = shippingMethodAdapter = gson.getAdapter(ShippingMethod.class);
        }
        shippingMethodAdapter.write(jsonWriter, object.getShippingMethod());
      }
      jsonWriter.name("payment_method");
      if (object.getPaymentMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PaymentMethod> paymentMethodAdapter = this.paymentMethodAdapter;
        if (paymentMethodAdapter == null) {
          this.paymentMethodAdapter = paymentMethodAdapter = gson.getAdapter(PaymentMethod.class);
        }
        paymentMethodAdapter.write(jsonWriter, object.getPaymentMethod());
      }
      jsonWriter.name("pickup_point");
      if (object.getPickupPoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PickUpPoint> pickUpPointAdapter = this.pickUpPointAdapter;
        if (pickUpPointAdapter == null) {
          this.pickUpPointAdapter = pickUpPointAdapter = gson.getAdapter(PickUpPoint.class);
        }
        pickUpPointAdapter.write(jsonWriter, object.getPickupPoint());
      }
      jsonWriter.name("delivery_time");
      if (object.getDeliveryTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeliveryTime> deliveryTimeAdapter = this.deliveryTimeAdapter;
        if (deliveryTimeAdapter == null) {
          this.deliveryTimeAdapter = deliveryTimeAdapter = gson.getAdapter(DeliveryTime.class);
        }
        deliveryTimeAdapter.write(jsonWriter, object.getDeliveryTime());
      }
      jsonWriter.name("shipping_address");
      if (object.getShippingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        // The same cached Address adapter is used here and for billing_address below.
        TypeAdapter<Address> addressAdapter = this.addressAdapter;
        if (addressAdapter == null) {
          this.addressAdapter = addressAdapter = gson.getAdapter(Address.class);
        }
        addressAdapter.write(jsonWriter, object.getShippingAddress());
      }
      jsonWriter.name("billing_address");
      if (object.getBillingAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Address> addressAdapter = this.addressAdapter;
        if (addressAdapter == null) {
          this.addressAdapter = addressAdapter = gson.getAdapter(Address.class);
        }
        addressAdapter.write(jsonWriter, object.getBillingAddress());
      }
      // shipping_address_id is a nullable Long, unlike id, so it takes the null branch when
      // absent.
      jsonWriter.name("shipping_address_id");
      if (object.getShippingAddressId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getShippingAddressId());
      }
      jsonWriter.name("billing_address_id");
      if (object.getBillingAddressId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          this.longAdapter = longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(jsonWriter, object.getBillingAddressId());
      }
      jsonWriter.name("coupon");
      if (object.getCoupon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Coupon> couponAdapter = this.couponAdapter;
        if (couponAdapter == null) {
          this.couponAdapter = couponAdapter = gson.getAdapter(Coupon.class);
        }
        couponAdapter.write(jsonWriter, object.getCoupon());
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
      // The four totals are primitive doubles and are written unconditionally; an order with no
      // prices set is written with 0.0 in each.
      jsonWriter.name("total_price");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getTotalPrice());
      }
      jsonWriter.name("subtotal_items");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getSubtotalItems());
      }
      jsonWriter.name("subtotal_services");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getSubtotalServices());
      }
      jsonWriter.name("value_added_tax");
      {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        doubleAdapter.write(jsonWriter, object.getValueAddedTax());
      }
      jsonWriter.name("invoices");
      if (object.getInvoices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Invoice>> listInvoiceAdapter = this.listInvoiceAdapter;
        if (listInvoiceAdapter == null) {
          // The element type of the invoice list is Invoice, so each entry is written by the
          // adapter Gson resolves for that class.
          this.listInvoiceAdapter = listInvoiceAdapter = (TypeAdapter<List<Invoice>>) gson.getAdapter(TypeToken.getParameterized(List.class, Invoice.class));
        }
        listInvoiceAdapter.write(jsonWriter, object.getInvoices());
      }
      jsonWriter.name("submitted_at");
      if (object.getSubmittedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getSubmittedAt());
      }
      jsonWriter.name("initiate_payment_url");
      if (object.getInitiatePaymentUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInitiatePaymentUrl());
      }
      jsonWriter.name("payment_form_fields");
      if (object.getPaymentFormFields() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> mapStringStringAdapter = this.mapStringStringAdapter;
        if (mapStringStringAdapter == null) {
          // Map.class with two String arguments forms the Map<String, String> token, cast as for
          // the list adapters.
          this.mapStringStringAdapter = mapStringStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
        }
        mapStringStringAdapter.write(jsonWriter, object.getPaymentFormFields());
      }
      // Closes the object opened at the start of write; the key order above is fixed and does not
      // depend on field values.
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Order read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of an order yields a null Order.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These locals hold each value until the whole object is read; a key that is missing or null
      // leaves its default, so an order without "total_price" is built with 0.0 and without
      // "coupon" with null.
      long id = 0L;
      String number = null;
      String state = null;
      List<String> states = null;
      List<CartItem> items = null;
      List<ServiceItem> services = null;
      ShippingMethod shippingMethod = null;
      PaymentMethod paymentMethod = null;
      PickUpPoint pickupPoint = null;
      DeliveryTime deliveryTime = null;
      Address shippingAddress = null;
      Address billingAddress = null;
      Long shippingAddressId = null;
      Long billingAddressId = null;
      Coupon coupon = null;
      String comment = null;
      double totalPrice = 0.0d;
      double subtotalItems = 0.0d;
      double subtotalServices = 0.0d;
      double valueAddedTax = 0.0d;
      List<Invoice> invoices = null;
      String submittedAt = null;
      String initiatePaymentUrl = null;
      Map<String, String> paymentFormFields = null;
      // Walks the keys in whatever order they arrive; if a key appears twice, the later value
      // overwrites the earlier local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch; for the primitive fields this
        // matters, because the boxed adapters return null for a JSON null and assigning that to a
        // long or double would throw a NullPointerException on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching uses exact snake_case key strings, so a key with different casing, such as
        // "totalPrice", falls to the default branch and is ignored.
        switch (_name) {
          case "id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // The Long returned by the adapter is unboxed into the primitive id; the null check
            // above ensures it is not null here.
            id = longAdapter.read(jsonReader);
            break;
          }
          case "number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            number = stringAdapter.read(jsonReader);
            break;
          }
          case "state": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            state = stringAdapter.read(jsonReader);
            break;
          }
          case "states": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            states = listStringAdapter.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<CartItem>> listCartItemAdapter = this.listCartItemAdapter;
            if (listCartItemAdapter == null) {
              this.listCartItemAdapter = listCartItemAdapter = (TypeAdapter<List<CartItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CartItem.class));
            }
            items = listCartItemAdapter.read(jsonReader);
            break;
          }
          case "services": {
            TypeAdapter<List<ServiceItem>> listServiceItemAdapter = this.listServiceItemAdapter;
            if (listServiceItemAdapter == null) {
              this.listServiceItemAdapter = listServiceItemAdapter = (TypeAdapter<List<ServiceItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServiceItem.class));
            }
            services = listServiceItemAdapter.read(jsonReader);
            break;
          }
          case "shipping_method": {
            TypeAdapter<ShippingMethod> shippingMethodAdapter = this.shippingMethodAdapter;
            if (shippingMethodAdapter == null) {
              this.shippingMethodAdapter = shippingMethodAdapter = gson.getAdapter(ShippingMethod.class);
            }
            shippingMethod = shippingMethodAdapter.read(jsonReader);
            break;
          }
          case "payment_method": {
            TypeAdapter<PaymentMethod> paymentMethodAdapter = this.paymentMethodAdapter;
            if (paymentMethodAdapter == null) {
              this.paymentMethodAdapter = paymentMethodAdapter = gson.getAdapter(PaymentMethod.class);
            }
            paymentMethod = paymentMethodAdapter.read(jsonReader);
            break;
          }
          case "pickup_point": {
            TypeAdapter<PickUpPoint> pickUpPointAdapter = this.pickUpPointAdapter;
            if (pickUpPointAdapter == null) {
              this.pickUpPointAdapter = pickUpPointAdapter = gson.getAdapter(PickUpPoint.class);
            }
            pickupPoint = pickUpPointAdapter.read(jsonReader);
            break;
          }
          case "delivery_time": {
            TypeAdapter<DeliveryTime> deliveryTimeAdapter = this.deliveryTimeAdapter;
            if (deliveryTimeAdapter == null) {
              this.deliveryTimeAdapter = deliveryTimeAdapter = gson.getAdapter(DeliveryTime.class);
            }
            deliveryTime = deliveryTimeAdapter.read(jsonReader);
            break;
          }
          case "shipping_address": {
            TypeAdapter<Address> addressAdapter = this.addressAdapter;
            if (addressAdapter == null) {
              this.addressAdapter = addressAdapter = gson.getAdapter(Address.class);
            }
            shippingAddress = addressAdapter.read(jsonReader);
            break;
          }
          case "billing_address": {
            TypeAdapter<Address> addressAdapter = this.addressAdapter;
            if (addressAdapter == null) {
              this.addressAdapter = addressAdapter = gson.getAdapter(Address.class);
            }
            // billing_address is read with the same Address adapter as shipping_address and kept
            // in its own local.
            billingAddress = addressAdapter.read(jsonReader);
            break;
          }
          case "shipping_address_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // A present, non-null value is stored boxed; a missing key leaves the local null,
            // unlike id, which defaults to 0.
            shippingAddressId = longAdapter.read(jsonReader);
            break;
          }
          case "billing_address_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            billingAddressId = longAdapter.read(jsonReader);
            break;
          }
          case "coupon": {
            TypeAdapter<Coupon> couponAdapter = this.couponAdapter;
            if (couponAdapter == null) {
              this.couponAdapter = couponAdapter = gson.getAdapter(Coupon.class);
            }
            coupon = couponAdapter.read(jsonReader);
            break;
          }
          case "comment": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            comment = stringAdapter.read(jsonReader);
            break;
          }
          case "total_price": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // A value such as 19.99 is unboxed into totalPrice; the other three totals follow the
            // same path with the same shared adapter.
            totalPrice = doubleAdapter.read(jsonReader);
            break;
          }
          case "subtotal_items": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            subtotalItems = doubleAdapter.read(jsonReader);
            break;
          }
          case "subtotal_services": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            subtotalServices = doubleAdapter.read(jsonReader);
            break;
          }
          case "value_added_tax": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            valueAddedTax = doubleAdapter.read(jsonReader);
            break;
          }
          case "invoices": {
            TypeAdapter<List<Invoice>> listInvoiceAdapter = this.listInvoiceAdapter;
            if (listInvoiceAdapter == null) {
              this.listInvoiceAdapter = listInvoiceAdapter = (TypeAdapter<List<Invoice>>) gson.getAdapter(TypeToken.getParameterized(List.class, Invoice.class));
            }
            // Each array element is parsed by the adapter Gson resolves for Invoice, and the list
            // is stored as returned.
            invoices = listInvoiceAdapter.read(jsonReader);
            break;
          }
          case "submitted_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            submittedAt = stringAdapter.read(jsonReader);
            break;
          }
          case "initiate_payment_url": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            initiatePaymentUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "payment_form_fields": {
            TypeAdapter<Map<String, String>> mapStringStringAdapter = this.mapStringStringAdapter;
            if (mapStringStringAdapter == null) {
              this.mapStringStringAdapter = mapStringStringAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
            }
            // Reads a JSON object of string values into the map, for example {"a":"1"} becomes one
            // entry from a to 1.
            paymentFormFields = mapStringStringAdapter.read(jsonReader);
            break;
          }
          // Keys the switch does not name are consumed whole, including nested objects or arrays,
          // so the reader stays positioned at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Must run only after hasNext is false; it consumes the closing brace so a caller reading an
      // enclosing array or object can continue.
      jsonReader.endObject();
      // Builds the order from the collected locals in the same parameter order as the constructor;
      // for input {"id":7,"extra":[1]} this yields id 7, the extra key ignored, every total 0.0
      // and every reference field null.
      return new AutoValue_Order(id, number, state, states, items, services, shippingMethod, paymentMethod, pickupPoint, deliveryTime, shippingAddress, billingAddress, shippingAddressId, billingAddressId, coupon, comment, totalPrice, subtotalItems, subtotalServices, valueAddedTax, invoices, submittedAt, initiatePaymentUrl, paymentFormFields);
    }

    @Override
    public String toString() {
      // Names the handled type in the adapter's string form, which appears in logs or debugging
      // output.
      return "TypeAdapter(Order)";
    }
  }
}
