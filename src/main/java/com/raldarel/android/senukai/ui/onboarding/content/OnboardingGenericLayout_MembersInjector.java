/*
 * Injects OnboardingGenericLayout by assigning its package-visible lazyPresenter field a Lazy that
 * wraps the presenter provider.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OnboardingGenericLayout_MembersInjector implements MembersInjector<OnboardingGenericLayout> {
  public final Provider<OnboardingGenericPresenter> presenterProvider;

  public OnboardingGenericLayout_MembersInjector(Provider<OnboardingGenericPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingGenericLayout> create(
      Provider<OnboardingGenericPresenter> presenterProvider) {
    return new OnboardingGenericLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingGenericLayout instance) {
    // DoubleCheck.lazy memoizes the first get, so each layout keeps one presenter however often it
    // asks for it. A fresh Lazy is made on each call, so separate layouts never share a wrapper.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(OnboardingGenericLayout instance,
      Lazy<OnboardingGenericPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
