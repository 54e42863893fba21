/*
 * Fills a PaymentInfoFormFragment's injected fields from providers. The base form presenter and
 * view state go through BaseFormFragment's injector, while the fragment's own presenter and
 * address repository are written directly. The presenters and the view state are wrapped in
 * DoubleCheck.lazy, so each is built on its first get() and then reused. The repository is fetched
 * as soon as injection runs.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentInfoFormFragment_MembersInjector
    implements MembersInjector<PaymentInfoFormFragment> {
  public final Provider<BaseFormPresenter> basePresenterProvider;

  public final Provider<BaseFormViewState> viewStateProvider;

  public final Provider<PaymentInfoFormPresenter> presenterProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public PaymentInfoFormFragment_MembersInjector(
      Provider<BaseFormPresenter> basePresenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<PaymentInfoFormPresenter> presenterProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<PaymentInfoFormFragment> create(
      Provider<BaseFormPresenter> basePresenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<PaymentInfoFormPresenter> presenterProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new PaymentInfoFormFragment_MembersInjector(
        basePresenterProvider, viewStateProvider, presenterProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentInfoFormFragment instance) {
    // Fields of the base class are set first, through the superclass injector's static methods.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance,
        DoubleCheck.lazy(basePresenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance,
        DoubleCheck.lazy(viewStateProvider));
    // The fragment's createPresenter returns this lazy, so the presenter is only built when the
    // form first asks for it.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  /**
   * These static setters write the fragment's package-private fields, which is why they must live
   * in the same package.
   */
  public static void injectLazyPresenter(
      PaymentInfoFormFragment instance, Lazy<PaymentInfoFormPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectAddressRepository(
      PaymentInfoFormFragment instance, AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
