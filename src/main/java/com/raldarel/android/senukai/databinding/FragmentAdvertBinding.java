/*
 * Exposes four views of fragment_advert as final fields: the info panel, the image slider, the
 * suggestions view and the categories list. Factories inflate the layout without a parent or bind
 * an existing view. With no bindable variables, callers fill these views themselves.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.infopanel.InfoPanel;
import com.raldarel.android.senukai.utils.views.imageslider.ImageSlider;

import lt.onea.android.app.R;

/**
 * Binding for fragment_advert. It has no variables, only the views AdvertFragment wires itself.
 */
public abstract class FragmentAdvertBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id categories_recycler.
   */
  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final InfoPanel infoPanel;

  /**
   * Typed as a plain View, so callers that need a more specific type must cast it.
   */
  @NonNull
  public final View suggestionsView;

  public FragmentAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecycler, ImageSlider imageSlider, InfoPanel infoPanel,
      View suggestionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecycler = categoriesRecycler;
    this.imageSlider = imageSlider;
    this.infoPanel = infoPanel;
    this.suggestionsView = suggestionsView;
  }

  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller adds it.
    return ViewDataBinding.<FragmentAdvertBinding>inflateInternal(inflater, R.layout.fragment_advert, null, false, component);
  }

  public static FragmentAdvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_advert.
    return (FragmentAdvertBinding)bind(component, view, R.layout.fragment_advert);
  }
}
