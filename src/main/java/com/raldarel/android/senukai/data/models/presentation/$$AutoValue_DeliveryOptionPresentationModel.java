/*
 * Wraps one delivery option, which must not be null, and gives it value semantics. equals and
 * hashCode both rely on that single field.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;

abstract class $$AutoValue_DeliveryOptionPresentationModel extends DeliveryOptionPresentationModel {

  private final DeliveryOption deliveryOption;

  public $$AutoValue_DeliveryOptionPresentationModel(
      DeliveryOption deliveryOption) {
    // The null check runs before assignment, so every instance holds a non-null option. That lets
    // equals and hashCode call it without null guards.
    if (deliveryOption == null) {
      throw new NullPointerException("Null deliveryOption");
    }
    this.deliveryOption = deliveryOption;
  }

  @NonNull
  @Override
  public DeliveryOption getDeliveryOption() {
    return deliveryOption;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryOptionPresentationModel) {
      DeliveryOptionPresentationModel that = (DeliveryOptionPresentationModel) o;
      // Any DeliveryOptionPresentationModel can match, because the comparison goes through its
      // getter rather than its concrete class.
      return this.deliveryOption.equals(that.getDeliveryOption());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deliveryOption.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "DeliveryOptionPresentationModel{"
        + "deliveryOption=" + deliveryOption
        + "}";
  }

}
