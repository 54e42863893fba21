/*
 * Holds the single text view of a promotion text row, and calling code writes to it directly. The
 * static inflate and bind methods either inflate li_promotion_text or wrap an existing view. The
 * shorter overloads pass the default binding component on to the deprecated forms, which take it
 * explicitly.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

/**
 * Binding for li_promotion_text. It has no variables, only the row's text view.
 */
public abstract class LiPromotionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public LiPromotionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static LiPromotionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiPromotionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LiPromotionTextBinding>inflateInternal(inflater, R.layout.li_promotion_text, root, attachToRoot, component);
  }

  public static LiPromotionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPromotionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view hierarchy that was already inflated from this layout id.
    return (LiPromotionTextBinding)bind(component, view, R.layout.li_promotion_text);
  }
}
