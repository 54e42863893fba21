/*
 * Declares the typed binding for the product_price layout, exposing the same seven price views and
 * bindable price model as ProductListPriceBinding. A subclass constructor hands in the views it
 * has located and implements setPriceModel to store the model and schedule view updates. The
 * static inflate and bind factories default to DataBindingUtil's default component and forward to
 * overloads that pass R.layout.product_price to the base helpers.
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

public abstract class ProductPriceBinding extends ViewDataBinding {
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
   * Null until a model is set; getPriceModel returns it as is.
   */
  @Bindable
  public ProductPricePresentationModel mPriceModel;

  public ProductPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullPriceText, TextView mainPriceText, TextView rawPricePerUnitText,
      ImageView discountIcon, TextView savingsText, TextView discountPercentText,
      TextView rawValueUnitText) {
    // The views are kept as the exact instances passed in, so a subclass must pass the ones from
    // the inflated layout.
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
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the root to the given parent
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductPriceBinding>inflateInternal(inflater, R.layout.product_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ProductPriceBinding>inflateInternal(inflater, R.layout.product_price, null, false, component);
  }

  public static ProductPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast expects that view to carry the product_price layout.
    return (ProductPriceBinding)bind(component, view, R.layout.product_price);
  }
}
