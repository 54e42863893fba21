/*
 * Defines the typed binding for the activity_lobby layout. It declares no variables and serves
 * only to give typed access to the lobby's views: a bottom navigation bar, a ViewPager2 pager, a
 * search bar, a toolbar and the toolbar's title. The views are located once at inflate or bind
 * time. The static overloads resolve to R.layout.activity_lobby and use the default binding
 * component unless one is supplied.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;

import lt.onea.android.app.R;

public abstract class ActivityLobbyBinding extends ViewDataBinding {
  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLobbyBinding>inflateInternal(inflater, R.layout.activity_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root, for
    // example with setContentView.
    return ViewDataBinding.<ActivityLobbyBinding>inflateInternal(inflater, R.layout.activity_lobby, null, false, component);
  }

  public static ActivityLobbyBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_lobby.
    return (ActivityLobbyBinding)bind(component, view, R.layout.activity_lobby);
  }

  /**
   * Receives views already located by the concrete subclass. With no bindable state, there are no
   * getters or setters to pair with these fields.
   */
  public ActivityLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 pager, View searchBar,
      SmartNetBanner smartNetBanner, Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.pager = pager;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Typed as a plain View, so a caller that needs a specific widget API must cast it.
   */
  @NonNull
  public final View searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;
}
