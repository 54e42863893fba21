package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Presenter and view state are both injected as Lazy, so each is only created when createPresenter
 * or createViewState calls get.
 */
public final class PaymentMethodSelectionFragment_MembersInjector
    implements MembersInjector<PaymentMethodSelectionFragment> {
  public final me.a_2<PaymentMethodSelectionPresenter> presenterProvider;

  public final me.a_2<PaymentMethodSelectionViewState> viewStateProvider;

  public PaymentMethodSelectionFragment_MembersInjector(
      me.a_2<PaymentMethodSelectionPresenter> presenterProvider,
      me.a_2<PaymentMethodSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PaymentMethodSelectionFragment> create(
      me.a_2<PaymentMethodSelectionPresenter> presenterProvider,
      me.a_2<PaymentMethodSelectionViewState> viewStateProvider) {
    return new PaymentMethodSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PaymentMethodSelectionFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  /**
   * Writes the package-private fields directly, so this class must stay in the fragment's package.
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
