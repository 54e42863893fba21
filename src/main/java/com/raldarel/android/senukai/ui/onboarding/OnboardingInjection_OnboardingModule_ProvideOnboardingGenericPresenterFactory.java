/*
 * Dagger provider for OnboardingGenericPresenter. Unlike the other onboarding presenter factories,
 * it needs only a logger and a dispatcher, and takes no Prefs. Each get() pulls both values from
 * their providers and calls the module's provide method with them. Nothing is cached here, so
 * every call builds a new presenter.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory implements Provider<OnboardingGenericPresenter> {
    public final OnboardingInjection.OnboardingModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public OnboardingGenericPresenter get() {
        // Both dependencies are fetched at call time, so later changes to what the providers
        // return are seen here.
        return provideOnboardingGenericPresenter(module, loggerProvider.get(), dispatcherProvider.get());
    }

    public static OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory create(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
        return new OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(module, loggerProvider, dispatcherProvider);
    }

    /**
     * Proxies {@link OnboardingInjection.OnboardingModule#provideOnboardingGenericPresenter(AnalyticsLogger, Dispatcher)}.
     */
    public static OnboardingGenericPresenter provideOnboardingGenericPresenter(OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
        OnboardingGenericPresenter presenter = instance.provideOnboardingGenericPresenter(logger, dispatcher);
        // The module must not return null; if it does, this throws NullPointerException before the
        // value reaches any caller.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
