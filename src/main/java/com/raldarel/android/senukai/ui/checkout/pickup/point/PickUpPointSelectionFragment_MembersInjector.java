/*
 * A Dagger members injector that fills the fragment's two Lazy fields from providers. Each
 * injectMembers call wraps both providers in DoubleCheck.lazy. Each Lazy therefore computes its
 * value at most once and then returns that same instance, while a later injection gets fresh Lazy
 * wrappers.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PickUpPointSelectionFragment_MembersInjector implements MembersInjector<PickUpPointSelectionFragment> {
  public final Provider<PickUpPointSelectionPresenter> presenterProvider;

  public final Provider<PickUpPointSelectionViewState> viewStateProvider;

  public PickUpPointSelectionFragment_MembersInjector(
      Provider<PickUpPointSelectionPresenter> presenterProvider,
      Provider<PickUpPointSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PickUpPointSelectionFragment> create(
      Provider<PickUpPointSelectionPresenter> presenterProvider,
      Provider<PickUpPointSelectionViewState> viewStateProvider) {
    return new PickUpPointSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PickUpPointSelectionFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(PickUpPointSelectionFragment instance,
      Lazy<PickUpPointSelectionPresenter> presenterProvider) {
    // Writes the package-private field directly, which is possible only because this injector is
    // in the fragment's package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectLazyViewState(PickUpPointSelectionFragment instance,
      Lazy<PickUpPointSelectionViewState> viewStateProvider) {
    instance.viewStateProvider = viewStateProvider;
  }
}
