/*
 * Builds a LobbyProfilePresenter for injection. The module and the providers for the analytics
 * logger, dispatcher and UserRepository are stored once. Each get() resolves those three providers
 * and passes the values, through the static provideLobbyProfilePresenter, to the module method of
 * the same name, whose result must be non-null.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public final class LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory implements Provider<LobbyProfilePresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * References are stored without checks, so a null provider shows up only as a
     * NullPointerException in get().
     */
    public LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public LobbyProfilePresenter get() {
        // Providers are resolved in argument order on every call and nothing is memoized here. A
        // provider that throws aborts the call before the module runs.
        return provideLobbyProfilePresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory create(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
    }

    /**
     * Callers that hold resolved instances can use this directly and skip the Provider wrappers.
     */
    public static LobbyProfilePresenter provideLobbyProfilePresenter(LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
        LobbyProfilePresenter presenter = instance.provideLobbyProfilePresenter(analyticsLogger, dispatcher, userRepository);
        // Passed through Preconditions.checkNotNullFromProvides before the same reference is
        // returned.
        Preconditions.checkNotNullFromProvides(presenter);
        // Only a non-null presenter gets here, since Preconditions.checkNotNullFromProvides throws
        // NullPointerException otherwise.
        return presenter;
    }
}
