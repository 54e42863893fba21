package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Stores Lazy wrappers, so presenter and view state are only built when the fragment first calls
 * get() in createPresenter or createViewState.
 */
public final class BillPaymentFragment_MembersInjector implements MembersInjector<BillPaymentFragment> {
  public final me.a_2<BillPaymentPresenter> presenterProvider;

  public final me.a_2<BillPaymentViewState> viewStateProvider;

  public BillPaymentFragment_MembersInjector(me.a_2<BillPaymentPresenter> presenterProvider,
      me.a_2<BillPaymentViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<BillPaymentFragment> create(
      me.a_2<BillPaymentPresenter> presenterProvider,
      me.a_2<BillPaymentViewState> viewStateProvider) {
    return new BillPaymentFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BillPaymentFragment instance) {
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static void injectLazyPresenter(BillPaymentFragment instance,
      Lazy<BillPaymentPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(BillPaymentFragment instance,
      Lazy<BillPaymentViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
