/*
 * Turns SelectLanguageModule's presenter method into a Provider that the component can cache. get
 * resolves the logger, repository and prefs from their providers at call time and passes them to
 * the module. The static helper does the same for values that are already resolved and rejects a
 * null result.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory implements Provider<SelectLanguagePresenter> {
    public final SelectLanguageInjection.SelectLanguageModule module;

    public final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public final Provider<LanguageRepository> languageRepositoryProvider;

    public final Provider<Prefs> prefsProvider;

    /**
     * Stores providers, not instances, so nothing is resolved until get runs; the component wraps
     * this factory in DoubleCheck, so there get runs only once.
     */
    public SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(
            SelectLanguageInjection.SelectLanguageModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<LanguageRepository> languageRepositoryProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SelectLanguagePresenter get() {
        // Each call resolves all three dependencies anew and asks the module for another
        // presenter; any caching comes from the caller.
        return provideSelectLanguagePresenter(module, analyticsLoggerProvider.get(), languageRepositoryProvider.get(), prefsProvider.get());
    }

    public static SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory
            create(SelectLanguageInjection.SelectLanguageModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
                   Provider<LanguageRepository> languageRepositoryProvider, Provider<Prefs> prefsProvider) {
        return new SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(
                module, analyticsLoggerProvider, languageRepositoryProvider, prefsProvider);
    }

    public static SelectLanguagePresenter provideSelectLanguagePresenter(
            SelectLanguageInjection.SelectLanguageModule instance, AnalyticsLogger analyticsLogger,
            LanguageRepository languageRepository, Prefs prefs) {
        SelectLanguagePresenter presenter = instance.provideSelectLanguagePresenter(analyticsLogger, languageRepository, prefs);
        // Throws NullPointerException if the module method returns null, so a null presenter never
        // reaches the fragment.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
