/*
 * Abstract binding for li_cart_item_lc that exposes the binding of the included price row and the
 * priceModel variable. The subclass forwards priceModel to priceBinding on each binding pass.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;

/**
 * Binding for li_cart_item_lc. Its one variable, priceModel, is handed on to the included price
 * row.
 */
public abstract class LiCartItemLcBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCartItemPriceLcBinding priceBinding;

  @Bindable
  public CartPricePresentationModel mPriceModel;

  public LiCartItemLcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCartItemPriceLcBinding priceBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceBinding = priceBinding;
  }

  /**
   * Storing the model does not change any view until the next binding pass forwards it.
   */
  public abstract void setPriceModel(@Nullable CartPricePresentationModel priceModel);
}
