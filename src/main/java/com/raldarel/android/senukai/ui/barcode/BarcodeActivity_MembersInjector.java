/*
 * Fills the two Lazy fields of BarcodeActivity from a presenter provider and a view state
 * provider. injectMembers wraps each provider in DoubleCheck.lazy, so each field creates its
 * object on the first get and returns that same object afterwards. The static inject methods write
 * the fields directly, which lets a component assign its own Lazy values without building this
 * class.
 */
package com.raldarel.android.senukai.ui.barcode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
  public final Provider<BarcodePresenter> presenterProvider;

  public final Provider<BarcodeViewState> viewStateProvider;

  public BarcodeActivity_MembersInjector(Provider<BarcodePresenter> presenterProvider, Provider<BarcodeViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<BarcodeActivity> create(Provider<BarcodePresenter> presenterProvider, Provider<BarcodeViewState> viewStateProvider) {
    return new BarcodeActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
    // Each call makes new Lazy wrappers, so two injected activities get separate instances from an
    // unscoped provider but one instance per Lazy.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Assigns the package-private field directly, so this code must stay in the activity's package.
   */
  public static void injectLazyPresenter(BarcodeActivity instance, Lazy<BarcodePresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(BarcodeActivity instance, Lazy<BarcodeViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
