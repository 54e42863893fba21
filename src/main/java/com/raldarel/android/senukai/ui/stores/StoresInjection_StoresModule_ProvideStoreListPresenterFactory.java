/*
 * Builds a StoreListPresenter on each get(). The logger, dispatcher and repository are pulled from
 * their providers at that moment and handed to StoresModule.provideStoreListPresenter, and the
 * result is checked for null before it is returned. Whether repeated calls share one presenter
 * depends on those providers and the module, not on this class.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreListPresenterFactory implements Provider<StoreListPresenter> {
    public final StoresInjection.StoresModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<Dispatcher> dispatcherProvider;

    public final Provider<StoreRepository> repositoryProvider;

    public StoresInjection_StoresModule_ProvideStoreListPresenterFactory(StoresInjection.StoresModule module,
            Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
            Provider<StoreRepository> repositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StoreListPresenter get() {
        // The providers are read in argument order: logger, then dispatcher, then repository.
        return provideStoreListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
    }

    public static StoresInjection_StoresModule_ProvideStoreListPresenterFactory create(
            StoresInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<StoreRepository> repositoryProvider) {
        return new StoresInjection_StoresModule_ProvideStoreListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
    }

    public static StoreListPresenter provideStoreListPresenter(StoresInjection.StoresModule instance,
            AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
        StoreListPresenter presenter = instance.provideStoreListPresenter(logger, dispatcher, repository);
        // Throws a NullPointerException when the module returns null, so callers of get() never
        // receive null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
