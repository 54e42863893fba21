/*
 * Gives the add-to-cart bar layout a typed handle: its buttons, quantity field and root are public
 * fields, and it holds the bindable minus-enabled flag. Static inflate and bind entry points all
 * resolve to layout_add_to_cart_bar and hand the work to ViewDataBinding, which creates the
 * concrete binding. The subclass implements setMinusEnabled so that setting the flag marks it
 * dirty and schedules a rebind that enables or disables the minus button.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lt.onea.android.app.R;

public abstract class LayoutAddToCartBarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final MaterialButton plusButton;

  @NonNull
  public final AppCompatEditText quantityEditText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nullable flag read by getMinusEnabled. Only the setter marks it dirty and requests a rebind,
   * so assigning this public field directly shows nothing until some later rebind picks it up.
   */
  @Bindable
  public Boolean mMinusEnabled;

  /**
   * amountButtonArea is accepted but not kept in a field, so callers reach that view through the
   * root view.
   */
  public LayoutAddToCartBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialButton addToCartButton, ConstraintLayout amountButtonArea,
      MaterialButton minusButton, MaterialButton plusButton, AppCompatEditText quantityEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.addToCartButton = addToCartButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityEditText = quantityEditText;
  }

  public abstract void setMinusEnabled(@Nullable Boolean minusEnabled);

  @Nullable
  public Boolean getMinusEnabled() {
    return mMinusEnabled;
  }

  @NonNull
  public static LayoutAddToCartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToCartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddToCartBarBinding>inflateInternal(inflater, R.layout.layout_add_to_cart_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddToCartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddToCartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutAddToCartBarBinding>inflateInternal(inflater, R.layout.layout_add_to_cart_bar, null, false, component);
  }

  public static LayoutAddToCartBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddToCartBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds only if the view came from
    // layout_add_to_cart_bar.
    return (LayoutAddToCartBarBinding)bind(component, view, R.layout.layout_add_to_cart_bar);
  }
}
