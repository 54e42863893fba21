/*
 * Dagger provider for OnboardingContainerPresenter. It keeps the module and providers for the
 * logger, dispatcher and prefs. On each get() it pulls current values from those providers and
 * passes them to the module's provide method. get() itself caches nothing, so callers share one
 * presenter only if something wrapping this provider caches it.
 */
package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory implements Provider<OnboardingContainerPresenter> {
    public final OnboardingInjection.OnboardingModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<Prefs> prefsProvider;

    public OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public OnboardingContainerPresenter get() {
        // Dependencies are resolved at call time, not at construction, so each get() uses whatever
        // the three providers return at that moment.
        return provideOnboadringContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get());
    }

    public static OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory create(OnboardingInjection.OnboardingModule module, Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        return new OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider);
    }

    /**
     * Proxies {@link OnboardingInjection.OnboardingModule#provideOnboadringContainerPresenter(AnalyticsLogger, Dispatcher, Prefs)}.
     */
    public static OnboardingContainerPresenter provideOnboadringContainerPresenter(OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs) {
        OnboardingContainerPresenter presenter = instance.provideOnboadringContainerPresenter(logger, dispatcher, prefs);
        // Throws NullPointerException, with a message about returning null from a provides method,
        // if the module returned null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
