/*
 * Builds a MorePresenter, a type from the ui.more package, through the lobby module. Providers for
 * the analytics logger, the dispatcher and MobileAPI are held from construction. Each get()
 * resolves them and passes the values through the static provideMorePresenter to the module, and
 * the module's non-null result is returned.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public final class LobbyInjection_LobbyModule_ProvideMorePresenterFactory implements Provider<MorePresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<MobileAPI> mobileApiProvider;

    public LobbyInjection_LobbyModule_ProvideMorePresenterFactory(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mobileApiProvider = mobileApiProvider;
    }

    @Override
    public MorePresenter get() {
        // All three providers are read again on each call, so this class shares no presenter
        // between calls.
        return provideMorePresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), mobileApiProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideMorePresenterFactory create(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<MobileAPI> mobileApiProvider) {
        // Equivalent to calling the constructor.
        return new LobbyInjection_LobbyModule_ProvideMorePresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider);
    }

    /**
     * Takes resolved instances, so it also serves callers that do not go through Provider objects.
     */
    public static MorePresenter provideMorePresenter(LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI mobileApi) {
        MorePresenter presenter = instance.provideMorePresenter(analyticsLogger, dispatcher, mobileApi);
        // Passed through Preconditions.checkNotNullFromProvides before returning.
        Preconditions.checkNotNullFromProvides(presenter);
        // A null module result makes checkNotNullFromProvides throw NullPointerException before
        // this return.
        return presenter;
    }
}
