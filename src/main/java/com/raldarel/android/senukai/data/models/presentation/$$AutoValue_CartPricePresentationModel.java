/*
 * Immutable value holder pairing a boolean differentPriceInStore flag with a cart item, with
 * equality, hashing and toString over both. Neither value is checked, so cartItem may be null, and
 * equality and hashing treat null as a value.
 */
package com.raldarel.android.senukai.data.models.presentation;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

abstract class $$AutoValue_CartPricePresentationModel extends CartPricePresentationModel {

  private final boolean differentPriceInStore;
  private final CartItem cartItem;

  public $$AutoValue_CartPricePresentationModel(
      boolean differentPriceInStore,
      CartItem cartItem) {
    this.differentPriceInStore = differentPriceInStore;
    this.cartItem = cartItem;
  }

  @Override
  public boolean isDifferentPriceInStore() {
    return differentPriceInStore;
  }

  @Override
  public CartItem getCartItem() {
    return cartItem;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CartPricePresentationModel) {
      CartPricePresentationModel that = (CartPricePresentationModel) o;
      // Two models are equal only when the flags match and the cart items are both null or equal.
      return this.differentPriceInStore == that.isDifferentPriceInStore()
          && (this.cartItem == null ? that.getCartItem() == null : this.cartItem.equals(that.getCartItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    h$ ^= differentPriceInStore ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (cartItem == null) ? 0 : cartItem.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "CartPricePresentationModel{"
        + "differentPriceInStore=" + differentPriceInStore + ", "
        + "cartItem=" + cartItem
        + "}";
  }

}
