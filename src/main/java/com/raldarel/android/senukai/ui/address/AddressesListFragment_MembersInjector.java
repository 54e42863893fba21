/*
 * Fills the fragment's Lazy presenter field from a Provider. injectMembers wraps the provider with
 * DoubleCheck.lazy, so the first get() creates the presenter and later calls return that same
 * instance.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddressesListFragment_MembersInjector implements MembersInjector<AddressesListFragment> {
  public final Provider<AddressesListPresenter> presenterProvider;

  public AddressesListFragment_MembersInjector(Provider<AddressesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressesListFragment> create(
      Provider<AddressesListPresenter> presenterProvider) {
    return new AddressesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressesListFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      AddressesListFragment instance, Lazy<AddressesListPresenter> lazyPresenter) {
    // Writes the package-private field directly, which requires this class to stay in the
    // fragment's package.
    instance.presenterProvider = lazyPresenter;
  }
}
