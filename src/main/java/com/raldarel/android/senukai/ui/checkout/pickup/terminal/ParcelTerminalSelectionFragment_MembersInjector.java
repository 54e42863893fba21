/*
 * Assigns the fragment's presenter and view-state fields. Each injection wraps its provider in
 * DoubleCheck.lazy, so each object is created on the first get() and then reused for that
 * fragment.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParcelTerminalSelectionFragment_MembersInjector implements MembersInjector<ParcelTerminalSelectionFragment> {
  public final Provider<ParcelTerminalSelectionPresenter> presenterProvider;

  public final Provider<ParcelTerminalSelectionViewState> viewStateProvider;

  public ParcelTerminalSelectionFragment_MembersInjector(
      Provider<ParcelTerminalSelectionPresenter> presenterProvider,
      Provider<ParcelTerminalSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ParcelTerminalSelectionFragment> create(
      Provider<ParcelTerminalSelectionPresenter> presenterProvider,
      Provider<ParcelTerminalSelectionViewState> viewStateProvider) {
    return new ParcelTerminalSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ParcelTerminalSelectionFragment instance) {
    // The fields are only wrapped at this point. Nothing is created until createPresenter or
    // createViewState calls get().
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ParcelTerminalSelectionFragment instance,
      Lazy<ParcelTerminalSelectionPresenter> lazyPresenter) {
    instance.presenterProvider = lazyPresenter;
  }

  /**
   * This writes the package-private field directly, which is why the injector shares the
   * fragment's package.
   */
  public static void injectLazyViewState(ParcelTerminalSelectionFragment instance,
      Lazy<ParcelTerminalSelectionViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }
}
