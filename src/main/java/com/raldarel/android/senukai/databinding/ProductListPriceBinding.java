/*
 * Declares the typed binding for the product_list_price layout: seven price-related views held as
 * final fields, the bindable price model, and static factories that inflate or bind that layout. A
 * subclass constructor passes in the views after it has located them. setPriceModel is left
 * abstract so that subclass stores the model and schedules view updates. Each short factory fills
 * in DataBindingUtil's default component and forwards to an overload that takes one explicitly.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.ProductPricePresentationModel;

import lt.onea.android.app.R;

public abstract class ProductListPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullPriceText;

  @NonNull
  public final TextView mainPriceText;

  @NonNull
  public final TextView rawPricePerUnitText;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final TextView discountPercentText;

  @NonNull
  public final TextView rawValueUnitText;

  /**
   * Read by getPriceModel and written by the subclass setter; it stays null until a model is set.
   */
  @Bindable
  public ProductPricePresentationModel mPriceModel;

  public ProductListPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullPriceText, TextView mainPriceText, TextView rawPricePerUnitText,
      ImageView discountIcon, TextView savingsText, TextView discountPercentText,
      TextView rawValueUnitText) {
    // The local field count tells the base how many observable fields this layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullPriceText = fullPriceText;
    this.mainPriceText = mainPriceText;
    this.rawPricePerUnitText = rawPricePerUnitText;
    this.discountIcon = discountIcon;
    this.savingsText = savingsText;
    this.discountPercentText = discountPercentText;
    this.rawValueUnitText = rawValueUnitText;
  }

  public abstract void setPriceModel(@Nullable ProductPricePresentationModel priceModel);

  @Nullable
  public ProductPricePresentationModel getPriceModel() {
    return mPriceModel;
  }

  @NonNull
  public static ProductListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListPriceBinding>inflateInternal(inflater, R.layout.product_list_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductListPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a container, and the
    // caller must add it to one.
    return ViewDataBinding.<ProductListPriceBinding>inflateInternal(inflater, R.layout.product_list_price, null, false, component);
  }

  public static ProductListPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes the view came from product_list_price.
    return (ProductListPriceBinding)bind(component, view, R.layout.product_list_price);
  }
}
