/*
 * Wraps layout_smart_net_banner so it can be inflated, with an optional parent, or bound from an
 * existing view. It declares no variables and no view fields, so callers reach its views only
 * through getRoot.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for layout_smart_net_banner. It has no variables and exposes no views.
 */
public abstract class LayoutSmartNetBannerBinding extends ViewDataBinding {
  public LayoutSmartNetBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSmartNetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartNetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: when it is true and root is non-null, the banner is added to
    // root during inflation.
    return ViewDataBinding.<LayoutSmartNetBannerBinding>inflateInternal(inflater, R.layout.layout_smart_net_banner, root, attachToRoot, component);
  }

  public static LayoutSmartNetBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartNetBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_smart_net_banner.
    return (LayoutSmartNetBannerBinding)bind(component, view, R.layout.layout_smart_net_banner);
  }
}
