/*
 * Gives a BillPaymentFragment its presenter and view state as Lazy handles built from the two
 * providers. injectMembers sets both fields, and the fragment only calls get() later, in
 * createPresenter and createViewState.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BillPaymentFragment_MembersInjector implements MembersInjector<BillPaymentFragment> {
  public final Provider<BillPaymentPresenter> presenterProvider;

  public final Provider<BillPaymentViewState> viewStateProvider;

  public BillPaymentFragment_MembersInjector(Provider<BillPaymentPresenter> presenterProvider,
      Provider<BillPaymentViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<BillPaymentFragment> create(
      Provider<BillPaymentPresenter> presenterProvider,
      Provider<BillPaymentViewState> viewStateProvider) {
    return new BillPaymentFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BillPaymentFragment instance) {
    // DoubleCheck.lazy makes the first get() create the instance, and later calls return that same
    // one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * These static setters write the package-private fields directly, which is why the fragment must
   * stay in this package.
   */
  public static void injectLazyPresenter(BillPaymentFragment instance,
      Lazy<BillPaymentPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(BillPaymentFragment instance,
      Lazy<BillPaymentViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
