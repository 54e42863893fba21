/*
 * Builds the stores location presenter: get() takes a logger and a dispatcher from their providers
 * and passes them to the stores module's presenter method. Each get() call repeats this, and this
 * class keeps no cached instance.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStorePresenterFactory implements Provider {
    public final StoresInjection.StoresModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public StoresInjection_StoresModule_ProvideStorePresenterFactory(StoresInjection.StoresModule module,
                                                                     Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {

        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public LocationPresenter get() {
        return provideStorePresenter(module, loggerProvider.get(), dispatcherProvider.get());
    }

    /**
     * Stores the module and providers without invoking them, so dependencies are resolved only
     * when get() runs.
     */
    public static StoresInjection_StoresModule_ProvideStorePresenterFactory create(StoresInjection.StoresModule module,
                                                                                   Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {

        return new StoresInjection_StoresModule_ProvideStorePresenterFactory(module, loggerProvider, dispatcherProvider);
    }

    /**
     * The module's result is typed as a LocationPresenter; checkNotNullFromProvides throws
     * NullPointerException if the module returns null instead of a presenter.
     */
    public static LocationPresenter provideStorePresenter(StoresInjection.StoresModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {

        LocationPresenter presenter = instance.provideStorePresenter(logger, dispatcher);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;

    }
}
