/*
 * Fills PersonalInfoEditFragment's lazy presenter and view-state handles from two providers. Each
 * is wrapped in DoubleCheck.lazy, so its object is created on the first get() and the same
 * instance is returned on later calls. A new handle is made on every injectMembers call.
 */
package com.raldarel.android.senukai.ui.account.profile;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class PersonalInfoEditFragment_MembersInjector
    implements MembersInjector<PersonalInfoEditFragment> {
  public final Provider<PersonalInfoEditPresenter> presenterProvider;

  public final Provider<PersonalInfoEditViewState> viewStateProvider;

  public PersonalInfoEditFragment_MembersInjector(
      Provider<PersonalInfoEditPresenter> presenterProvider,
      Provider<PersonalInfoEditViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PersonalInfoEditFragment> create(
      Provider<PersonalInfoEditPresenter> presenterProvider,
      Provider<PersonalInfoEditViewState> viewStateProvider) {
    return new PersonalInfoEditFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PersonalInfoEditFragment instance) {
    // The two assignments are independent, so their order does not matter. The static helpers
    // write the package-private fields directly and so must stay in the fragment's package.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      PersonalInfoEditFragment instance,
      Lazy<PersonalInfoEditPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      PersonalInfoEditFragment instance,
      Lazy<PersonalInfoEditViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }

}
