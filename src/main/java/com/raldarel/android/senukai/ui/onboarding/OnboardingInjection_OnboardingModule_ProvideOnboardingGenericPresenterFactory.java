package com.raldarel.android.senukai.ui.onboarding;

import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ed.c_2;

import me.a_2;

/**
 * Each get() resolves logger and dispatcher and asks the module for a generic presenter; this
 * factory caches nothing between calls.
 */
public final class OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory implements a_2 {
    public final OnboardingInjection.OnboardingModule module;

    public final a_2<AnalyticsLogger> loggerProvider;

    public final a_2<Dispatcher> dispatcherProvider;

    public OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(OnboardingInjection.OnboardingModule module, a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public OnboardingGenericPresenter get() {
        // Argument order must follow the module method's parameters: logger, then dispatcher.
        return provideOnboardingGenericPresenter(module, loggerProvider.get(), dispatcherProvider.get());
    }

    /**
     * Only stores the module and providers; nothing is resolved until get().
     */
    public static OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory create(OnboardingInjection.OnboardingModule module, a_2<AnalyticsLogger> loggerProvider, a_2<Dispatcher> dispatcherProvider) {
        return new OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory(module, loggerProvider, dispatcherProvider);
    }

    /**
     * Proxies {@link OnboardingInjection.OnboardingModule#provideOnboardingGenericPresenter(AnalyticsLogger, Dispatcher)}.
     */
    public static OnboardingGenericPresenter provideOnboardingGenericPresenter(OnboardingInjection.OnboardingModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
        // Calls the module directly, so the method's name and parameters must match its
        // declaration.
        OnboardingGenericPresenter presenter = instance.provideOnboardingGenericPresenter(logger, dispatcher);
        c_2.d(presenter);
        return presenter;
    }
}
