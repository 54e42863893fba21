/*
 * Dagger members injector for OnboardingBottomBar. It wraps the presenter provider in
 * DoubleCheck.lazy and writes the result into the bar's package-visible presenterLazy field. The
 * presenter is therefore created on first use, not at injection time.
 */
package com.raldarel.android.senukai.ui.onboarding;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingBottomBar_MembersInjector implements MembersInjector<OnboardingBottomBar> {
    public final Provider<OnboardingBottomBarPresenter> presenterProvider;

    public OnboardingBottomBar_MembersInjector(Provider<OnboardingBottomBarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OnboardingBottomBar instance) {
        // Each injectMembers call makes a new Lazy, so each bar instance gets its own presenter.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static MembersInjector<OnboardingBottomBar> create(Provider<OnboardingBottomBarPresenter> presenterProvider) {
        return new OnboardingBottomBar_MembersInjector(presenterProvider);
    }

    public static void injectLazyPresenter(OnboardingBottomBar instance, Lazy<OnboardingBottomBarPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
