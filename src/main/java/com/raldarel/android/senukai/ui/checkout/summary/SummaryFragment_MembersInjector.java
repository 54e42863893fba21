/*
 * Dagger-style members injector that fills SummaryFragment's presenter, view state and address
 * repository fields.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  public final Provider<SummaryPresenter> presenterProvider;

  public final Provider<SummaryViewState> viewStateProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public SummaryFragment_MembersInjector(Provider<SummaryPresenter> presenterProvider,
      Provider<SummaryViewState> viewStateProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<SummaryPresenter> presenterProvider,
      Provider<SummaryViewState> viewStateProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SummaryFragment_MembersInjector(presenterProvider, viewStateProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // The presenter and view state are wrapped in DoubleCheck.lazy, so each is built once on first
    // get(). The repository is fetched at injection time.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  /**
   * Assigns package-private fields directly, so SummaryFragment has to stay in this package.
   */
  public static void injectLazyPresenter(SummaryFragment instance,
      Lazy<SummaryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(SummaryFragment instance,
      Lazy<SummaryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectAddressRepository(SummaryFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
