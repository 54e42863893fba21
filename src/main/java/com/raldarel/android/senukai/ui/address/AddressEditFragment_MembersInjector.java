/*
 * Assigns the fragment's two Lazy fields from Dagger providers. Each provider is wrapped in
 * DoubleCheck.lazy, so the first get() on a field calls the provider and later calls reuse that
 * result. The fragment's fields must stay visible within the package because the static inject
 * methods write them directly.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AddressEditFragment_MembersInjector implements MembersInjector<AddressEditFragment> {
  public final Provider<AddressEditPresenter> presenterProvider;

  public final Provider<AddressEditViewState> viewStateProvider;

  public AddressEditFragment_MembersInjector(Provider<AddressEditPresenter> presenterProvider,
      Provider<AddressEditViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<AddressEditFragment> create(
      Provider<AddressEditPresenter> presenterProvider,
      Provider<AddressEditViewState> viewStateProvider) {
    return new AddressEditFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AddressEditFragment instance) {
    // A fresh Lazy is made per injection, so the reuse holds per fragment instance; whether two
    // fragments share one object depends on the provider.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(AddressEditFragment instance,
      Lazy<AddressEditPresenter> lazyPresenter) {
    instance.presenterProvider = lazyPresenter;
  }

  public static void injectLazyViewState(
      AddressEditFragment instance, Lazy<AddressEditViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }
}
