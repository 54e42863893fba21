/*
 * Defines the typed binding for the activity_barcode layout. Every static inflate and bind
 * overload resolves to R.layout.activity_barcode and uses the default binding component unless the
 * caller passes one. The result is a concrete subclass that fills the barcode view from the
 * presenter. Callers first inflate or bind, then hand over a presenter through setPresenter, which
 * subclasses implement so that the change schedules a rebind.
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

import com.raldarel.android.senukai.ui.barcode.BarcodePresenter;

import lt.onea.android.app.R;

public abstract class ActivityBarcodeBinding extends ViewDataBinding {
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityBarcodeBinding>inflateInternal(inflater, R.layout.activity_barcode, null, false, component);
  }

  public static ActivityBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_barcode, because the layout id passed
    // to bind is fixed to that layout.
    return (ActivityBarcodeBinding)bind(component, view, R.layout.activity_barcode);
  }

  @Nullable
  public BarcodePresenter getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable BarcodePresenter presenter);

  public ActivityBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assign this through setPresenter rather than directly, because only the setter marks the
   * binding dirty in the concrete class.
   */
  @Bindable
  public BarcodePresenter presenter;
}
