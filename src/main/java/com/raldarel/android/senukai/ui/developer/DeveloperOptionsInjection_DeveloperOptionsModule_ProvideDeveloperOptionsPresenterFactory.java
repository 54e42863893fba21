/*
 * Adapts the DeveloperOptionsModule's presenter method into a Provider: it keeps the module plus
 * providers for the logger and prefs, and on each get resolves both dependencies and asks the
 * module for a presenter. The static helper lets callers invoke the module method with already
 * resolved arguments and the same null check.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory implements Provider {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final DeveloperOptionsInjection.DeveloperOptionsModule module;
    public final Provider<Prefs> prefsProvider;

    public DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory(DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule, Provider<AnalyticsLogger> provider, Provider<Prefs> provider2) {
        this.module = developerOptionsModule;
        this.analyticsLoggerProvider = provider;
        this.prefsProvider = provider2;
    }

    @Override
    public DeveloperOptionsPresenter get() {
        // Nothing is cached here, so every get returns whatever the module produces for fresh
        // dependency lookups; the component wraps this factory in DoubleCheck to keep one
        // instance.
        return provideDeveloperOptionsPresenter(this.module, this.analyticsLoggerProvider.get(), this.prefsProvider.get());
    }

    public static DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory create(DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule, Provider<AnalyticsLogger> provider, Provider<Prefs> provider2) {
        return new DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory(developerOptionsModule, provider, provider2);
    }

    public static DeveloperOptionsPresenter provideDeveloperOptionsPresenter(DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule, AnalyticsLogger analyticsLogger, Prefs prefs) {
        DeveloperOptionsPresenter presenter = developerOptionsModule.provideDeveloperOptionsPresenter(analyticsLogger, prefs);
        // Throws if the module method returned null, so callers never receive a null presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
