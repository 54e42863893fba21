/*
 * Assigns the activity's presenter field. Each injectMembers call wraps the provider in
 * DoubleCheck.lazy, so the presenter is created on the first get() and that same instance is
 * returned after that.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParcelTerminalSelectionActivity_MembersInjector implements MembersInjector<ParcelTerminalSelectionActivity> {
  public final Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider;

  public ParcelTerminalSelectionActivity_MembersInjector(Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParcelTerminalSelectionActivity> create(Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider) {
    return new ParcelTerminalSelectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParcelTerminalSelectionActivity instance) {
    // Wrapping happens per injection, so every injected activity gets its own lazily created
    // presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(ParcelTerminalSelectionActivity instance,
      Lazy<ParcelTerminalSelectionActivityPresenter> lazyPresenter) {
    // This writes the package-private field directly, which is why the injector must live in the
    // same package.
    instance.presenterProvider = lazyPresenter;
  }
}
