package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ed.c_2;
import me.a_2;

/**
 * Presenter provider backed by SelectLanguageModule. Each get() resolves the three dependencies
 * and calls the module again.
 */
public final class SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory implements a_2<SelectLanguagePresenter> {
    public final SelectLanguageInjection.SelectLanguageModule module;

    public final a_2<AnalyticsLogger> analyticsLoggerProvider;

    public final a_2<LanguageRepository> languageRepositoryProvider;

    public final a_2<Prefs> prefsProvider;

    public SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(
            SelectLanguageInjection.SelectLanguageModule module, a_2<AnalyticsLogger> analyticsLoggerProvider,
            a_2<LanguageRepository> languageRepositoryProvider, a_2<Prefs> prefsProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.languageRepositoryProvider = languageRepositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SelectLanguagePresenter get() {
        return provideSelectLanguagePresenter(module, analyticsLoggerProvider.get(), languageRepositoryProvider.get(), prefsProvider.get());
    }

    public static SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory
            create(SelectLanguageInjection.SelectLanguageModule module, a_2<AnalyticsLogger> analyticsLoggerProvider,
                   a_2<LanguageRepository> languageRepositoryProvider, a_2<Prefs> prefsProvider) {
        return new SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(
                module, analyticsLoggerProvider, languageRepositoryProvider, prefsProvider);
    }

    /**
     * Static entry point reused by get(). The module receives already resolved dependencies, not
     * providers.
     */
    public static SelectLanguagePresenter provideSelectLanguagePresenter(
            SelectLanguageInjection.SelectLanguageModule instance, AnalyticsLogger analyticsLogger,
            LanguageRepository languageRepository, Prefs prefs) {
        SelectLanguagePresenter presenter = instance.provideSelectLanguagePresenter(analyticsLogger, languageRepository, prefs);
        c_2.d(presenter);
        return presenter;
    }
}
