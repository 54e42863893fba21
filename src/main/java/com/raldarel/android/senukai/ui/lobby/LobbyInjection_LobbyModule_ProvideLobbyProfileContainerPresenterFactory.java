/*
 * Builds a LobbyProfileContainerPresenter for injection from the module plus providers for the
 * analytics logger, the dispatcher and Prefs. get() resolves the three providers on each call and
 * forwards their values through the static provideLobbyProfileContainerPresenter to the module,
 * whose result must not be null. The constructor and create only store references.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public final class LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory implements Provider<LobbyProfileContainerPresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Prefs> prefsProvider;

    public LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public LobbyProfileContainerPresenter get() {
        // Each call fetches fresh values from all three providers and calls the module again,
        // because this class keeps no presenter.
        return provideLobbyProfileContainerPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), prefsProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory create(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, prefsProvider);
    }

    /**
     * Parameters come in the same order as LobbyProfileContainerPresenter's constructor: logger,
     * dispatcher, then Prefs.
     */
    public static LobbyProfileContainerPresenter provideLobbyProfileContainerPresenter(LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Prefs prefs) {
        LobbyProfileContainerPresenter presenter = instance.provideLobbyProfileContainerPresenter(analyticsLogger, dispatcher, prefs);
        // Passed through Preconditions.checkNotNullFromProvides before returning, as in the other
        // lobby factories.
        Preconditions.checkNotNullFromProvides(presenter);
        // A null from the module makes checkNotNullFromProvides throw NullPointerException, so
        // this line is reached only with a presenter.
        return presenter;
    }
}
