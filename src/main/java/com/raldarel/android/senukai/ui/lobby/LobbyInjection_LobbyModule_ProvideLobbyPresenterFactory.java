package com.raldarel.android.senukai.ui.lobby;

import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Builds a LobbyPresenter from the module plus one provider per argument. Each get() reads every
 * provider again, and nothing is cached here.
 */
public final class LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory implements me.a_2<LobbyPresenter> {
    public final LobbyInjection.LobbyModule module;
    public final me.a_2<AnalyticsLogger> analyticsLoggerProvider;
    public final me.a_2<Dispatcher> dispatcherProvider;

    /**
     * Its value becomes globalDispatcher, the third presenter argument. Swapping it with
     * dispatcherProvider would cross the two dispatchers without any type error, since both are
     * Dispatcher.
     */
    public final me.a_2<Dispatcher> globalDispatcherProvider;
    public final me.a_2<Prefs> prefsProvider;
    public final me.a_2<FirebaseTracker> firebaseTrackerProvider;
    public final me.a_2<Features> featuresProvider;
    public final me.a_2<UserRepository> userRepositoryProvider;
    public final me.a_2<SupportRepository> supportRepositoryProvider;

    public LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(LobbyInjection.LobbyModule module, me.a_2<AnalyticsLogger> analyticsLoggerProvider, me.a_2<Dispatcher> dispatcherProvider, me.a_2<Dispatcher> globalDispatcherProvider, me.a_2<Prefs> prefsProvider, me.a_2<FirebaseTracker> firebaseTrackerProvider, me.a_2<Features> featuresProvider, me.a_2<UserRepository> userRepositoryProvider, me.a_2<SupportRepository> supportRepositoryProvider) {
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
        // Providers are read in the module method's parameter order: logger, dispatcher, global
        // dispatcher, prefs, tracker, features, user repository, support repository.
        return provideLobbyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(),
                globalDispatcherProvider.get(), prefsProvider.get(), firebaseTrackerProvider.get(),
                featuresProvider.get(), userRepositoryProvider.get(), supportRepositoryProvider.get());
    }

    public static LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory create(LobbyInjection.LobbyModule module, me.a_2<AnalyticsLogger> analyticsLoggerProvider, me.a_2<Dispatcher> dispatcherProvider, me.a_2<Dispatcher> globalDispatcherProvider, me.a_2<Prefs> prefsProvider, me.a_2<FirebaseTracker> firebaseTrackerProvider, me.a_2<Features> featuresProvider, me.a_2<UserRepository> userRepositoryProvider, me.a_2<SupportRepository> supportRepositoryProvider) {
        return new LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, globalDispatcherProvider, prefsProvider, firebaseTrackerProvider, featuresProvider, userRepositoryProvider, supportRepositoryProvider);
    }

    /**
     * Static form for callers that already hold the arguments; it needs no factory instance.
     */
    public static LobbyPresenter provideLobbyPresenter(LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, Dispatcher globalDispatcher, Prefs prefs, FirebaseTracker firebaseTracker, Features features, UserRepository userRepository, SupportRepository supportRepository) {
        LobbyPresenter presenter = instance.provideLobbyPresenter(analyticsLogger, dispatcher, globalDispatcher, prefs, firebaseTracker, features, userRepository, supportRepository);
        // The module's result goes through ed.c_2.d, and that same reference is returned.
        ed.c_2.d(presenter);
        return presenter;
    }
}
