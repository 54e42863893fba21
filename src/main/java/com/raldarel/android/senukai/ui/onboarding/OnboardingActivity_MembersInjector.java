/*
 * Sets the two Lazy fields that OnboardingActivity reads in createPresenter and createViewState.
 * injectMembers wraps each Provider in DoubleCheck.lazy, so nothing is built until the activity
 * first calls get, and from then on that Lazy returns the same object. The static inject methods
 * let a component assign the fields directly with its own Lazy instances.
 */
package com.raldarel.android.senukai.ui.onboarding;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector
    implements MembersInjector<OnboardingActivity> {
  public final Provider<OnboardingContainerPresenter> presenterProvider;

  public final Provider<OnboardingContainerViewState> viewStateProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingContainerPresenter> presenterProvider,
      Provider<OnboardingContainerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingContainerPresenter> presenterProvider,
      Provider<OnboardingContainerViewState> viewStateProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      OnboardingActivity instance, Lazy<OnboardingContainerPresenter> lazyPresenter) {
    // Writes the package-private field directly, which is why this class must stay in the
    // activity's package.
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(
      OnboardingActivity instance, Lazy<OnboardingContainerViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
