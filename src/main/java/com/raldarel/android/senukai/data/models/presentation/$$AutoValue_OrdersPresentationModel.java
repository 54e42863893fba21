/*
 * Holds a required list of orders and gives it value semantics. The constructor and the Builder
 * both reject a null list, so getOrders never returns null, and equals and hashCode use the list
 * without null guards. The Builder has no way to start from an existing model.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.List;

abstract class $$AutoValue_OrdersPresentationModel extends OrdersPresentationModel {

  private final List<Order> orders;

  public $$AutoValue_OrdersPresentationModel(
      List<Order> orders) {
    if (orders == null) {
      throw new NullPointerException("Null orders");
    }
    this.orders = orders;
  }

  @Override
  public List<Order> getOrders() {
    return orders;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrdersPresentationModel) {
      OrdersPresentationModel that = (OrdersPresentationModel) o;
      return this.orders.equals(that.getOrders());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= orders.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "OrdersPresentationModel{"
        + "orders=" + orders
        + "}";
  }

  public static class Builder extends OrdersPresentationModel.Builder {
    private List<Order> orders;
    public Builder() {
    }
    @Override
    public OrdersPresentationModel.Builder orders(List<Order> orders) {
      // Null is rejected at once, so a null reaching build can only mean orders was never called.
      if (orders == null) {
        throw new NullPointerException("Null orders");
      }
      this.orders = orders;
      return this;
    }
    @Override
    public OrdersPresentationModel build() {
      // With orders unset, this throws "Missing required properties: orders" rather than building
      // a model with a null list.
      String missing = "";
      if (this.orders == null) {
        missing += " orders";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrdersPresentationModel(
          this.orders);
    }
  }

}
