/*
 * Gives the cart item price layout a typed handle: it holds the bindable
 * CartPricePresentationModel and offers inflate and bind entry points tied to
 * layout_cart_item_price_lc. The concrete subclass implements setPriceModel so that each new model
 * is marked dirty and triggers a rebind. That rebind reads the model's price, colour and sellable
 * flag into the layout's views.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;

import lt.onea.android.app.R;

public abstract class LayoutCartItemPriceLcBinding extends ViewDataBinding {
  /**
   * A nullable model read by getPriceModel. Only setPriceModel schedules a rebind; a direct write
   * to this public field waits for the next one.
   */
  @Bindable
  public CartPricePresentationModel mPriceModel;

  /**
   * Exposes no view fields; the views are held only by the concrete subclass.
   */
  public LayoutCartItemPriceLcBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPriceModel(@Nullable CartPricePresentationModel priceModel);

  @Nullable
  public CartPricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCartItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_cart_item_price_lc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartItemPriceLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, with no parent, for the caller to add.
    return ViewDataBinding.<LayoutCartItemPriceLcBinding>inflateInternal(inflater, R.layout.layout_cart_item_price_lc, null, false, component);
  }

  public static LayoutCartItemPriceLcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartItemPriceLcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_cart_item_price_lc.
    return (LayoutCartItemPriceLcBinding)bind(component, view, R.layout.layout_cart_item_price_lc);
  }
}
