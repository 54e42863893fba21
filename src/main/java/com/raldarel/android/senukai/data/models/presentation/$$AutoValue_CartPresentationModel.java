/*
 * Immutable value holder for a cart: a required list of cart items, a required boxed total price,
 * and optional lists of error and warning strings. Both required values are null-checked in the
 * constructor and in their builder setters, so a null fails at the call that supplies it. build()
 * reports any required value that was never supplied. Equality, hashing and toString cover all
 * four fields.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.List;

abstract class $$AutoValue_CartPresentationModel extends CartPresentationModel {

  private final List<CartItem> cartItems;
  private final Double totalPrice;
  private final List<String> errors;
  private final List<String> warnings;

  public $$AutoValue_CartPresentationModel(
      List<CartItem> cartItems,
      Double totalPrice,
      @Nullable List<String> errors,
      @Nullable List<String> warnings) {
    // cartItems is checked before totalPrice, so when both are null the NullPointerException names
    // cartItems.
    if (cartItems == null) {
      throw new NullPointerException("Null cartItems");
    }
    this.cartItems = cartItems;
    if (totalPrice == null) {
      throw new NullPointerException("Null totalPrice");
    }
    this.totalPrice = totalPrice;
    this.errors = errors;
    this.warnings = warnings;
  }

  @Override
  public List<CartItem> getCartItems() {
    return cartItems;
  }

  @Override
  public Double getTotalPrice() {
    return totalPrice;
  }

  @Nullable
  @Override
  public List<String> getErrors() {
    return errors;
  }

  @Nullable
  @Override
  public List<String> getWarnings() {
    return warnings;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPresentationModel) {
      CartPresentationModel that = (CartPresentationModel) o;
      // totalPrice uses Double.equals, which compares bit patterns: 0.0 and -0.0 are unequal,
      // while NaN equals NaN. Errors and warnings are compared null-safely.
      return this.cartItems.equals(that.getCartItems())
          && this.totalPrice.equals(that.getTotalPrice())
          && (this.errors == null ? that.getErrors() == null : this.errors.equals(that.getErrors()))
          && (this.warnings == null ? that.getWarnings() == null : this.warnings.equals(that.getWarnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cartItems.hashCode();
    h$ *= 1000003;
    // Double.hashCode is derived from the value's bits, which matches the bit-pattern comparison
    // in equals.
    h$ ^= totalPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (errors == null) ? 0 : errors.hashCode();
    h$ *= 1000003;
    h$ ^= (warnings == null) ? 0 : warnings.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CartPresentationModel{"
        + "cartItems=" + cartItems + ", "
        + "totalPrice=" + totalPrice + ", "
        + "errors=" + errors + ", "
        + "warnings=" + warnings
        + "}";
  }

  @Override
  public CartPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends CartPresentationModel.Builder {
    private List<CartItem> cartItems;
    private Double totalPrice;
    private List<String> errors;
    private List<String> warnings;
    public Builder() {
    }
    /**
     * Copies all four values from the source's getters without checking them again.
     */
    private Builder(CartPresentationModel source) {
      this.cartItems = source.getCartItems();
      this.totalPrice = source.getTotalPrice();
      this.errors = source.getErrors();
      this.warnings = source.getWarnings();
    }
    @Override
    public CartPresentationModel.Builder cartItems(List<CartItem> cartItems) {
      if (cartItems == null) {
        throw new NullPointerException("Null cartItems");
      }
      this.cartItems = cartItems;
      return this;
    }
    @Override
    public CartPresentationModel.Builder totalPrice(Double totalPrice) {
      // Rejects null at once, so a builder never reaches build() with totalPrice explicitly set to
      // null; build() sees null only when this setter was never called.
      if (totalPrice == null) {
        throw new NullPointerException("Null totalPrice");
      }
      this.totalPrice = totalPrice;
      return this;
    }
    @Override
    public CartPresentationModel.Builder errors(@Nullable List<String> errors) {
      this.errors = errors;
      return this;
    }
    @Override
    public CartPresentationModel.Builder warnings(@Nullable List<String> warnings) {
      this.warnings = warnings;
      return this;
    }
    @Override
    public CartPresentationModel build() {
      // Missing names are added one after another, so a new builder with neither required setter
      // called fails with "Missing required properties: cartItems totalPrice".
      String missing = "";
      if (this.cartItems == null) {
        missing += " cartItems";
      }
      if (this.totalPrice == null) {
        missing += " totalPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CartPresentationModel(
          this.cartItems,
          this.totalPrice,
          this.errors,
          this.warnings);
    }
  }

}
