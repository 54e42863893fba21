/*
 * Sets the fields of a CourierFormFragment from Dagger providers: the base form's lazy presenter
 * and view state, the fragment's own lazy CourierFormPresenter, and its AddressRepository.
 * injectMembers first fills the base fragment's members through BaseFormFragment_MembersInjector,
 * then fills the fragment's own fields through the static inject methods below.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CourierFormFragment_MembersInjector implements MembersInjector<CourierFormFragment> {
  public final Provider<BaseFormPresenter> presenterProvider;

  public final Provider<BaseFormViewState> viewStateProvider;

  public final Provider<CourierFormPresenter> courierPresenterProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public CourierFormFragment_MembersInjector(
      Provider<BaseFormPresenter> presenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<CourierFormPresenter> courierPresenterProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.courierPresenterProvider = courierPresenterProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<CourierFormFragment> create(
      Provider<BaseFormPresenter> presenterProvider,
      Provider<BaseFormViewState> viewStateProvider,
      Provider<CourierFormPresenter> courierPresenterProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new CourierFormFragment_MembersInjector(presenterProvider, viewStateProvider, courierPresenterProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(CourierFormFragment instance) {
    // The presenter and view-state providers pass through DoubleCheck.lazy, and createPresenter only calls
    // presenterLazy.get() later.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // This is the injectLazyPresenter declared below, which sets presenterLazy in
    // CourierFormFragment, the field that createPresenter reads. The base call above instead
    // passes a Lazy over the BaseFormPresenter provider to BaseFormFragment_MembersInjector.
    injectLazyPresenter(instance, DoubleCheck.lazy(courierPresenterProvider));
    // Unlike the presenters, the repository is taken from its provider right away, during
    // injection.
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectLazyPresenter(CourierFormFragment instance,
      Lazy<CourierFormPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectAddressRepository(CourierFormFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
