/*
 * Declares the typed binding for the product_list_tag_chip layout: the chip's root
 * ConstraintLayout, a bindable tag name and a bindable color, plus static factories that inflate
 * or bind the layout. The setters are abstract, so a subclass stores each value and schedules the
 * views to update, while the getters return the stored fields. The short factories fill in
 * DataBindingUtil's default component and forward to the overloads that accept one.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

public abstract class ProductListTagChipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chipContainer;

  @Bindable
  public String mTagName;

  /**
   * Boxed so it can be null before a color is set; the subclass turns null into 0 when binding.
   */
  @Bindable
  public Integer mColor;

  public ProductListTagChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chipContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // chipContainer is the layout root, supplied by the subclass after it maps the view tree.
    this.chipContainer = chipContainer;
  }

  public abstract void setTagName(@Nullable String tagName);

  @Nullable
  public String getTagName() {
    return mTagName;
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @NonNull
  public static ProductListTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductListTagChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductListTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListTagChipBinding>inflateInternal(inflater, R.layout.product_list_tag_chip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductListTagChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ProductListTagChipBinding>inflateInternal(inflater, R.layout.product_list_tag_chip, null, false, component);
  }

  public static ProductListTagChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListTagChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductListTagChipBinding)bind(component, view, R.layout.product_list_tag_chip);
  }
}
