/*
 * Fills a CheckoutActivity's presenter and view-state fields with Lazy wrappers around two
 * providers given at construction. The constructor and create are interchangeable. injectMembers
 * delegates to the two static setters, which can also be called on their own.
 */
package com.raldarel.android.senukai.ui.checkout;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Writes the activity's presenterLazy and viewStateLazy fields directly, so those fields must stay
 * non-private in CheckoutActivity. The activity receives Lazy handles, not the presenter and view
 * state objects themselves.
 */
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  public final Provider<CheckoutPresenter> presenterProvider;

  public final Provider<CheckoutViewState> viewStateProvider;

  public CheckoutActivity_MembersInjector(Provider<CheckoutPresenter> presenterProvider,
      Provider<CheckoutViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<CheckoutViewState> viewStateProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // DoubleCheck.lazy calls the provider on its first get() and returns that same object
    // afterwards. Each injectMembers call builds new wrappers, so every activity has its own
    // cache, though a scoped provider may still hand two activities the same object.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CheckoutActivity instance,
      Lazy<CheckoutPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(CheckoutActivity instance,
      Lazy<CheckoutViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
