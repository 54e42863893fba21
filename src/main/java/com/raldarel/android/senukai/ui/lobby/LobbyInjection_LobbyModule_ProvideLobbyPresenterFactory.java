/*
 * Builds a LobbyPresenter for injection by passing the current values of eight dependency
 * providers to LobbyInjection.LobbyModule.provideLobbyPresenter. The constructor or create only
 * stores the module and the providers. get() resolves every provider at call time and hands the
 * values to the static provideLobbyPresenter, which calls the module and rejects a null result.
 * Nothing is cached here, so each get() call repeats the whole chain.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public final class LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory implements Provider<LobbyPresenter> {
    public final LobbyInjection.LobbyModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    /**
     * This has the same Dispatcher type as dispatcherProvider, so swapping the two in the
     * constructor or in create still compiles. The order must match provideLobbyPresenter's
     * parameters, where dispatcher comes before globalDispatcher.
     */
    public final Provider<Dispatcher> globalDispatcherProvider;
    public final Provider<Prefs> prefsProvider;
    public final Provider<FirebaseTracker> firebaseTrackerProvider;
    public final Provider<Features> featuresProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<SupportRepository> supportRepositoryProvider;

    /**
     * References are stored as given, with no null checks, so a null provider fails only later,
     * when get() dereferences it.
     */
    public LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Dispatcher> globalDispatcherProvider, Provider<Prefs> prefsProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<Features> featuresProvider, Provider<UserRepository> userRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.globalDispatcherProvider = globalDispatcherProvider;
        this.prefsProvider = prefsProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.featuresProvider = featuresProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.supportRepositoryProvider = supportRepositoryProvider;
    }

    @Override
    public LobbyPresenter get() {
        // Providers are read in the order of the module method's parameters, with one get() each
        // per call. A provider that throws stops construction before the module is reached.
        return provideLobbyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(),
                globalDispatcherProvider.get(), prefsProvider.get(), firebaseTrackerProvider.get(),
                featuresProvider.get(), userRepositoryProvider.get(), supportRepositoryProvider.get());
    }

    /**
     * Equivalent to the constructor, but reached through a static call.
     */
    public static LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory create(LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<Dispatcher> globalDispatcherProvider, Provider<Prefs> prefsProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<Features> featuresProvider, Provider<UserRepository> userRepositoryProvider, Provider<SupportRepository> supportRepositoryProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, globalDispatcherProvider, prefsProvider, firebaseTrackerProvider, featuresProvider, userRepositoryProvider, supportRepositoryProvider);
    }

    /**
     * Usable without Provider wrappers when the caller already holds resolved instances.
     */
    public static LobbyPresenter provideLobbyPresenter(LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Dispatcher globalDispatcher, Prefs prefs, FirebaseTracker firebaseTracker, Features features, UserRepository userRepository, SupportRepository supportRepository) {
        LobbyPresenter presenter = instance.provideLobbyPresenter(analyticsLogger, dispatcher, globalDispatcher, prefs, firebaseTracker, features, userRepository, supportRepository);
        // The module's result goes through Preconditions.checkNotNullFromProvides, and that same
        // reference is returned.
        Preconditions.checkNotNullFromProvides(presenter);
        // This line is reached only with a non-null result, because Dagger's
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return presenter;
    }
}
