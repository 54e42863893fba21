/*
 * Gives PaymentMethodSelectionFragment its presenter and view state as lazies. Each provider is
 * wrapped by DoubleCheck.lazy, so the object is built on its first get(), which happens in
 * createPresenter or createViewState, and that same instance is returned afterwards.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentMethodSelectionFragment_MembersInjector
    implements MembersInjector<PaymentMethodSelectionFragment> {
  public final Provider<PaymentMethodSelectionPresenter> presenterProvider;

  public final Provider<PaymentMethodSelectionViewState> viewStateProvider;

  public PaymentMethodSelectionFragment_MembersInjector(
      Provider<PaymentMethodSelectionPresenter> presenterProvider,
      Provider<PaymentMethodSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PaymentMethodSelectionFragment> create(
      Provider<PaymentMethodSelectionPresenter> presenterProvider,
      Provider<PaymentMethodSelectionViewState> viewStateProvider) {
    return new PaymentMethodSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSelectionFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * These static setters write the fragment's package-private fields directly, so they only work
   * from this package.
   */
  public static void injectLazyPresenter(PaymentMethodSelectionFragment instance,
      Lazy<PaymentMethodSelectionPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(PaymentMethodSelectionFragment instance,
      Lazy<PaymentMethodSelectionViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
