/*
 * Fills SupplyFragment's presenterLazy from a Provider, wrapping it with DoubleCheck.lazy so the
 * presenter is obtained at most once per fragment, on the first get in createPresenter.
 */
package com.raldarel.android.senukai.ui.products;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SupplyFragment_MembersInjector implements MembersInjector<SupplyFragment> {
  private final Provider<SupplyPresenter> presenterProvider;

  public SupplyFragment_MembersInjector(Provider<SupplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupplyFragment> create(Provider<SupplyPresenter> presenterProvider) {
    return new SupplyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SupplyFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * Assigns the protected field directly, which works because this class shares the fragment's
   * package.
   */
  public static void injectLazyPresenter(
      SupplyFragment instance, Lazy<SupplyPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
