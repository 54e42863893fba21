package com.raldarel.android.senukai.ui.checkout.address;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Fills the fragment's package-private presenterLazy and viewStateLazy fields by direct
 * assignment, which is why this class lives in the same package.
 */
public final class AddressSelectionFragment_MembersInjector implements MembersInjector<AddressSelectionFragment> {
  public final a_2<AddressSelectionPresenter> presenterProvider;

  public final a_2<AddressSelectionViewState> viewStateProvider;

  public AddressSelectionFragment_MembersInjector(a_2<AddressSelectionPresenter> presenterProvider, a_2<AddressSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public void injectMembers(AddressSelectionFragment instance) {
    // Must run before createPresenter or createViewState, which call get() on these fields and
    // would hit null otherwise.
    injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
  }

  public static MembersInjector<AddressSelectionFragment> create(a_2<AddressSelectionPresenter> presenterProvider, a_2<AddressSelectionViewState> viewStateProvider) {
    return new AddressSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(AddressSelectionFragment instance, Lazy<AddressSelectionPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(AddressSelectionFragment instance, Lazy<AddressSelectionViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
