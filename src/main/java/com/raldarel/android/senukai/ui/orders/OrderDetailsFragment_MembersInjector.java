/*
 * Fills OrderDetailsFragment's presenter and view-state fields. injectMembers wraps each Provider
 * in DoubleCheck.lazy, so the fragment gets Lazy handles that call the provider on the first get()
 * and return that same instance afterwards. The static inject methods assign the package-private
 * fields directly, which is why this class sits in the fragment's package.
 */
package com.raldarel.android.senukai.ui.orders;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  public final Provider<OrderDetailsPresenter> presenterProvider;

  public final Provider<OrderDetailsViewState> viewStateProvider;

  public OrderDetailsFragment_MembersInjector(Provider<OrderDetailsPresenter> presenterProvider,
      Provider<OrderDetailsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderDetailsPresenter> presenterProvider,
      Provider<OrderDetailsViewState> viewStateProvider) {
    return new OrderDetailsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // A new Lazy is made on each injectMembers call, so each injected fragment caches its own
    // presenter and view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(OrderDetailsFragment instance,
      Lazy<OrderDetailsPresenter> lazyPresenterProvider) {
    instance.presenterProvider = lazyPresenterProvider;
  }

  public static void injectLazyViewState(OrderDetailsFragment instance,
      Lazy<OrderDetailsViewState> lazyViewStateProvider) {
    instance.viewStateProvider = lazyViewStateProvider;
  }
}
