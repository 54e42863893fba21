/*
 * Gives AddressSelectionFragment lazy wrappers around its presenter and view-state providers, so
 * neither object is created until the fragment first asks for it.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddressSelectionFragment_MembersInjector implements MembersInjector<AddressSelectionFragment> {
  public final Provider<AddressSelectionPresenter> presenterProvider;

  public final Provider<AddressSelectionViewState> viewStateProvider;

  public AddressSelectionFragment_MembersInjector(Provider<AddressSelectionPresenter> presenterProvider, Provider<AddressSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public void injectMembers(AddressSelectionFragment instance) {
    // DoubleCheck.lazy wraps each provider so the first get creates the object and later calls
    // return that same instance. Each injection makes fresh wrappers.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static MembersInjector<AddressSelectionFragment> create(Provider<AddressSelectionPresenter> presenterProvider, Provider<AddressSelectionViewState> viewStateProvider) {
    return new AddressSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Writes the fragment's package-private field directly, which requires this class to share the
   * fragment's package.
   */
  public static void injectLazyPresenter(AddressSelectionFragment instance, Lazy<AddressSelectionPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(AddressSelectionFragment instance, Lazy<AddressSelectionViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
