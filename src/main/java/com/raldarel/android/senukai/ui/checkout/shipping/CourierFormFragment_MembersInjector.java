package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * The base presenter and view state are injected first, then this fragment's own presenter and
 * repository.
 */
public final class CourierFormFragment_MembersInjector implements MembersInjector<CourierFormFragment> {
  public final me.a_2<BaseFormPresenter> presenterProvider;

  public final me.a_2<BaseFormViewState> viewStateProvider;

  public final me.a_2<CourierFormPresenter> courierPresenterProvider;

  public final me.a_2<AddressRepository> addressRepositoryProvider;

  public CourierFormFragment_MembersInjector(
      me.a_2<BaseFormPresenter> presenterProvider,
      me.a_2<BaseFormViewState> viewStateProvider,
      me.a_2<CourierFormPresenter> courierPresenterProvider,
      me.a_2<AddressRepository> addressRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.courierPresenterProvider = courierPresenterProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<CourierFormFragment> create(
      me.a_2<BaseFormPresenter> presenterProvider,
      me.a_2<BaseFormViewState> viewStateProvider,
      me.a_2<CourierFormPresenter> courierPresenterProvider,
      me.a_2<AddressRepository> addressRepositoryProvider) {
    return new CourierFormFragment_MembersInjector(presenterProvider, viewStateProvider, courierPresenterProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(CourierFormFragment instance) {
    // The presenter and view-state providers pass through ed.a_2.a, and createPresenter only calls
    // presenterLazy.get() later.
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    injectLazyPresenter(instance, ed.a_2.a(courierPresenterProvider));
    // Unlike the others, the repository is resolved right away through get() at injection time.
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
