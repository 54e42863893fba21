/*
 * Fills the presenterLazy field of ScannerResultDialog from a presenter provider, wrapped so that
 * the dialog can create its presenter later.
 */
package com.raldarel.android.senukai.ui.scanner;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScannerResultDialog_MembersInjector implements MembersInjector<ScannerResultDialog> {
  public final Provider<ScannerResultPresenter> presenterProvider;

  public ScannerResultDialog_MembersInjector(Provider<ScannerResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerResultDialog> create(
      Provider<ScannerResultPresenter> presenterProvider) {
    return new ScannerResultDialog_MembersInjector(presenterProvider);
  }

  /**
   * DoubleCheck.lazy calls the provider at most once and caches the result, so repeated get()
   * calls on the field return one presenter.
   */
  @Override
  public void injectMembers(ScannerResultDialog instance) {
    // DoubleCheck.lazy turns the provider into the Lazy that injectLazyPresenter takes.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(ScannerResultDialog instance,
      Lazy<ScannerResultPresenter> presenterLazy) {
    // Plain field write; it replaces any Lazy set before.
    instance.presenterLazy = presenterLazy;
  }
}
