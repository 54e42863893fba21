/*
 * Abstract binding for R.layout.layout_loading that holds a single nullable Boolean loading flag.
 * Static factories bind an existing view or inflate the layout, filling in DataBindingUtil's
 * default component where none is given. The subclass implements setLoading so that the stored
 * value reaches the views on the next rebind.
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

import lt.onea.android.app.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {

  public static LayoutLoadingBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout is bound by a class outside this
    // hierarchy.
    return (LayoutLoadingBinding) ViewDataBinding.bind(component, v, R.layout.layout_loading);
  }
  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }


  /**
   * A Boolean rather than a primitive, so it can be null. The subclass handles null when unboxing
   * and when choosing visibility.
   */
  @Bindable
  public Boolean loading;
  public LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations store the value in loading so that getLoading returns it, and then request a
   * rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);
  @Nullable
  public Boolean getLoading() {
    return loading;
  }
}
