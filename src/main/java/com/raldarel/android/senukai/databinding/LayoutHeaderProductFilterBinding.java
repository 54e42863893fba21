/*
 * Abstract binding for R.layout.layout_header_product_filter that exposes no bindable variables
 * and offers only static factories. The factories without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * call ViewDataBinding.bind or inflateInternal with this layout's id and cast the result to this
 * type. The constructor receives the layout's buttons, indicator, result text, containers and tag
 * list from its subclass and hands only the component, root and field count to ViewDataBinding.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import lt.onea.android.app.R;

public abstract class LayoutHeaderProductFilterBinding extends ViewDataBinding {

  public static LayoutHeaderProductFilterBinding bind(@NonNull View v) {
    return bind(v, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutHeaderProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutHeaderProductFilterBinding bind(@NonNull View v, @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout resolves to a binding of an
    // unrelated class.
    return (LayoutHeaderProductFilterBinding) ViewDataBinding.bind(component, v, R.layout.layout_header_product_filter);
  }
  @Deprecated
  @NonNull
  public static LayoutHeaderProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutHeaderProductFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_product_filter, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutHeaderProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutHeaderProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the root to a parent itself.
    return (LayoutHeaderProductFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_product_filter, null, false, component);
  }


  /**
   * A subclass passes the nine views in this exact parameter order, so reordering the parameters
   * here requires the same change in every caller.
   */
  public LayoutHeaderProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout buttonArea, MaterialButton buttonFilter, MaterialButton buttonShowGrid, MaterialButton buttonShowList, ImageView filterIndicator, TextView foundResults, ConstraintLayout layoutSelectButton, MaterialButton sortButton, RecyclerView tagRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
