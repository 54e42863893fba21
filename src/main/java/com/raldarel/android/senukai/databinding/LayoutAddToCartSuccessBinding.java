/*
 * Gives the add-to-cart success layout a typed handle, with inflate and bind entry points that
 * resolve to layout_add_to_cart_success and hand the work to ViewDataBinding. It declares no
 * bindable variables and keeps no view fields, so callers get the image and title only through the
 * root view.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

public abstract class LayoutAddToCartSuccessBinding extends ViewDataBinding {
  /**
   * The image and title views are passed in but not stored; only the base constructor arguments
   * are used.
   */
  public LayoutAddToCartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToCartSuccessImage, TextView addToCartSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddToCartSuccessBinding>inflateInternal(inflater, R.layout.layout_add_to_cart_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToCartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<LayoutAddToCartSuccessBinding>inflateInternal(inflater, R.layout.layout_add_to_cart_success, null, false, component);
  }

  public static LayoutAddToCartSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddToCartSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_add_to_cart_success.
    return (LayoutAddToCartSuccessBinding)bind(component, view, R.layout.layout_add_to_cart_success);
  }
}
