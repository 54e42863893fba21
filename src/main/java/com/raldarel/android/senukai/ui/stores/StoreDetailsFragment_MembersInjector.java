/*
 * Injects StoreDetailsFragment's presenterProvider field. injectMembers wraps the presenter
 * Provider in DoubleCheck.lazy, so the fragment's first get() creates the presenter and later
 * calls return that same instance.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class StoreDetailsFragment_MembersInjector
    implements MembersInjector<StoreDetailsFragment> {
  public final Provider<StoreDetailsPresenter> presenterProvider;

  public StoreDetailsFragment_MembersInjector(
      Provider<StoreDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreDetailsFragment> create(
      Provider<StoreDetailsPresenter> presenterProvider) {
    return new StoreDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailsFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      StoreDetailsFragment instance, Lazy<StoreDetailsPresenter> lazyPresenter) {
    // Assigns the package-visible field directly, so the field must stay accessible from this
    // package.
    instance.presenterProvider = lazyPresenter;
  }
}
