package com.raldarel.android.senukai.ui.scanner;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Stores the presenter as a Lazy on the dialog, so the dialog decides when the presenter is first
 * built.
 */
public final class ScannerResultDialog_MembersInjector implements MembersInjector<ScannerResultDialog> {
  public final a_2<ScannerResultPresenter> presenterProvider;

  public ScannerResultDialog_MembersInjector(a_2<ScannerResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScannerResultDialog> create(
      a_2<ScannerResultPresenter> presenterProvider) {
    return new ScannerResultDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScannerResultDialog instance) {
    // ed.a_2.a turns the provider into the Lazy that injectLazyPresenter takes.
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
  }

  public static void injectLazyPresenter(ScannerResultDialog instance,
      Lazy<ScannerResultPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
