/*
 * Declares the product list screen's views and its single variable, the ProductsPresenter. The
 * subclass reads the presenter both for displayed values and for click handling. The layout can be
 * inflated with an optional parent. The eight view fields are fixed at construction, while the
 * presenter can be swapped later through setPresenter.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;

import lt.onea.android.app.R;

/**
 * Binding for fragment_products: the result count, the filter and sort buttons, the list/grid
 * switch, one chip per active filter and the product list.
 */
public abstract class FragmentProductsBinding extends ViewDataBinding {
  /**
   * Holds one chip per active filter. Nothing in this binding adds chips, so the holder of the
   * binding fills it.
   */
  @NonNull
  public final ChipGroup filterChips;

  @NonNull
  public final MaterialButton filterButton;

  /**
   * gridButton and listButton both send their clicks to the presenter, to switch to grid or list
   * layout.
   */
  @NonNull
  public final ImageButton gridButton;

  @NonNull
  public final ImageButton listButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton sortButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Shows the products_found plural text built from the presenter's totalCount.
   */
  @NonNull
  public final TextView totalCount;

  /**
   * May be null: the bound values then fall back to defaults, and clicks are ignored until a
   * presenter is set.
   */
  @Bindable
  public ProductsPresenter mPresenter;

  public FragmentProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup filterChips, MaterialButton filterButton, ImageButton gridButton,
      ImageButton listButton, RecyclerView recyclerView, MaterialButton sortButton,
      SwipeRefreshLayout swipeRefreshLayout, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterChips = filterChips;
    this.filterButton = filterButton;
    this.gridButton = gridButton;
    this.listButton = listButton;
    this.recyclerView = recyclerView;
    this.sortButton = sortButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalCount = totalCount;
  }

  public abstract void setPresenter(@Nullable ProductsPresenter presenter);

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component; there is no overload that takes one.
    return ViewDataBinding.<FragmentProductsBinding>inflateInternal(inflater, R.layout.fragment_products, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
