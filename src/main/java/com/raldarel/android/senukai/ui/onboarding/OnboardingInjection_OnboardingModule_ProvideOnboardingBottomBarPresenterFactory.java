/*
 * Dagger provider for OnboardingBottomBarPresenter. It holds the onboarding module and providers
 * for the logger, dispatcher and prefs. Each get() asks those providers for instances and hands
 * them to the module's provide method. get() keeps no instance, so
 * OnboardingBottomBar_MembersInjector wraps this provider in DoubleCheck.lazy to keep one
 * presenter per bar.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory implements Provider<OnboardingBottomBarPresenter> {
    public final OnboardingInjection.OnboardingModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<Prefs> prefsProvider;

    public OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public OnboardingBottomBarPresenter get() {
        // The providers are asked at each call, not when this factory is built, so their current
        // bindings are the ones used.
        return provideOnboardingBottomBarPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get());
    }

    public static OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory create(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        return new OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider);
    }

    /**
     * Proxies {@link OnboardingInjection.OnboardingModule#provideOnboardingBottomBarPresenter(AnalyticsLogger, Dispatcher, Prefs)}.
     */
    public static OnboardingBottomBarPresenter provideOnboardingBottomBarPresenter(OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs) {
        OnboardingBottomBarPresenter presenter = instance.provideOnboardingBottomBarPresenter(logger, dispatcher, prefs);
        // A null result from the module method raises NullPointerException here, so callers never
        // receive null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
