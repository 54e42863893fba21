/*
 * Gives AddressCreationFragment its presenter. injectMembers wraps the presenter provider in
 * Dagger's DoubleCheck lazy and stores it in the fragment's field. The first get fetches the
 * presenter, and every later get returns that same object. The fragment must be injected this way
 * before it creates its presenter.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Fills the presenter Lazy of AddressCreationFragment; its view state is created by the fragment.
 */
public final class AddressCreationFragment_MembersInjector implements MembersInjector<AddressCreationFragment> {
  public final Provider<AddressCreationPresenter> presenterProvider;

  public AddressCreationFragment_MembersInjector(Provider<AddressCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressCreationFragment> create(
      Provider<AddressCreationPresenter> presenterProvider) {
    return new AddressCreationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressCreationFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(AddressCreationFragment instance,
      Lazy<AddressCreationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
