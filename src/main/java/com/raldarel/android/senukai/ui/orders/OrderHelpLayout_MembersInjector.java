/*
 * Fills OrderHelpLayout's presenter and view-state fields. injectMembers wraps each Provider in
 * DoubleCheck.lazy, so the layout's Lazy handles call the provider on the first get() and return
 * the same instance afterwards. The static inject methods write the package-private fields
 * directly, so this class must stay in the layout's package.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderHelpLayout_MembersInjector implements MembersInjector<OrderHelpLayout> {
  public final Provider<OrderHelpPresenter> presenterProvider;

  public final Provider<OrderHelpViewState> viewStateProvider;

  public OrderHelpLayout_MembersInjector(Provider<OrderHelpPresenter> presenterProvider,
      Provider<OrderHelpViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<OrderHelpLayout> create(
      Provider<OrderHelpPresenter> presenterProvider,
      Provider<OrderHelpViewState> viewStateProvider) {
    return new OrderHelpLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(OrderHelpLayout instance) {
    // Each injectMembers call makes new Lazy wrappers, so each layout caches its own presenter and
    // view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(OrderHelpLayout instance,
      Lazy<OrderHelpPresenter> lazyPresenterProvider) {
    instance.presenterProvider = lazyPresenterProvider;
  }

  public static void injectLazyViewState(OrderHelpLayout instance,
      Lazy<OrderHelpViewState> lazyViewStateProvider) {
    instance.viewStateProvider = lazyViewStateProvider;
  }
}
