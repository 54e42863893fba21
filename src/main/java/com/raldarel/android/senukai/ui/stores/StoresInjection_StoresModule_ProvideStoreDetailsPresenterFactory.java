/*
 * Builds a StoreDetailsPresenter on each get() by taking a logger and a repository from their
 * providers at that moment. It passes them to StoresModule.provideStoreDetailsPresenter, and
 * unlike the list and map presenters no dispatcher is involved. create only wraps the constructor,
 * and the static method can also be called directly with ready-made arguments.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory implements Provider<StoreDetailsPresenter> {
    public final StoresInjection.StoresModule module;

    public final Provider<AnalyticsLogger> loggerProvider;

    public final Provider<StoreRepository> repositoryProvider;

    public StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory(StoresInjection.StoresModule module,
            Provider<AnalyticsLogger> loggerProvider, Provider<StoreRepository> repositoryProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StoreDetailsPresenter get() {
        return provideStoreDetailsPresenter(module, loggerProvider.get(), repositoryProvider.get());
    }

    public static StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory create(
            StoresInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider,
            Provider<StoreRepository> repositoryProvider) {
        return new StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory(module, loggerProvider, repositoryProvider);
    }

    public static StoreDetailsPresenter provideStoreDetailsPresenter(StoresInjection.StoresModule instance,
            AnalyticsLogger logger, StoreRepository repository) {
        StoreDetailsPresenter presenter = instance.provideStoreDetailsPresenter(logger, repository);
        // Throws a NullPointerException if the module method returns null, so callers of get()
        // never receive null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
