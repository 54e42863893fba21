package com.raldarel.android.senukai.ui.onboarding;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Fills presenterLazy on a bottom bar. The presenter arrives as a Dagger Lazy, so it is obtained
 * only when createPresenter calls get().
 */
public final class OnboardingBottomBar_MembersInjector implements MembersInjector<OnboardingBottomBar> {
    public final a_2<OnboardingBottomBarPresenter> presenterProvider;

    public OnboardingBottomBar_MembersInjector(a_2<OnboardingBottomBarPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OnboardingBottomBar instance) {
        injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
    }

    public static MembersInjector<OnboardingBottomBar> create(a_2<OnboardingBottomBarPresenter> presenterProvider) {
        return new OnboardingBottomBar_MembersInjector(presenterProvider);
    }

    /**
     * Writes the package-private field directly, so this class and the bar must stay in the same
     * package.
     */
    public static void injectLazyPresenter(OnboardingBottomBar instance, Lazy<OnboardingBottomBarPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
