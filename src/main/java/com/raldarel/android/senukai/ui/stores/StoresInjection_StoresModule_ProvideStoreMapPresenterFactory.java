/*
 * Builds a store map presenter on demand: get() pulls a logger, dispatcher and store repository
 * from their providers, passes them to the stores module, and rejects a null result. It keeps no
 * instance, so each get() asks the providers and the module afresh; any caching must come from a
 * wrapper around this factory.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreMapPresenterFactory implements Provider {
    public final StoresInjection.StoresModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<StoreRepository> repositoryProvider;

    public StoresInjection_StoresModule_ProvideStoreMapPresenterFactory(StoresInjection.StoresModule module,
                                                                        Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<StoreRepository> repositoryProvider) {

        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StoreMapPresenter get() {
        return provideStoreMapPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
    }

    /**
     * Equivalent to the constructor: it only stores the module and providers and calls none of
     * them, so nothing is resolved until get() runs.
     */
    public static StoresInjection_StoresModule_ProvideStoreMapPresenterFactory create(StoresInjection.StoresModule module,
                                                                                      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<StoreRepository> repositoryProvider) {

        return new StoresInjection_StoresModule_ProvideStoreMapPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
    }

    /**
     * Also callable directly with ready values; checkNotNullFromProvides throws
     * NullPointerException when the module's provides method returns null, so that method must
     * never return null.
     */
    public static StoreMapPresenter provideStoreMapPresenter(StoresInjection.StoresModule instance, AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {

        StoreMapPresenter presenter = instance.provideStoreMapPresenter(logger, dispatcher, repository);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;

    }
}
