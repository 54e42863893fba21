/*
 * Supplies a CartFragmentPresenter by calling LobbyInjection.LobbyModule with six dependencies,
 * each taken from its own provider. The constructor and create only store the module and the
 * providers, and nothing is resolved until get is called. Every get call asks each provider again
 * and calls the module again, so whether instances are shared depends on the providers passed in
 * and on the module method. The static provideCartFragmentPresenter lets the same construction run
 * without a factory instance.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public final class LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory implements Provider<CartFragmentPresenter> {
  /**
   * The module instance whose provideCartFragmentPresenter method builds the presenter.
   */
  public final LobbyInjection.LobbyModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ListRepository> listRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(
      LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CartFragmentPresenter get() {
    // The providers are called in the same order as the module method's parameters, and a provider
    // that throws stops construction before the module is called.
    return provideCartFragmentPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), cartRepositoryProvider.get(), listRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory create(
      LobbyInjection.LobbyModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Does the same as the constructor and adds no caching.
    return new LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, prefsProvider, cartRepositoryProvider, listRepositoryProvider, productRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from already resolved dependencies without a factory
   * instance. The module's result goes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static CartFragmentPresenter provideCartFragmentPresenter(
      LobbyInjection.LobbyModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      Prefs prefs, CartRepository cartRepository, ListRepository listRepository,
      ProductRepository productRepository) {
    CartFragmentPresenter presenter = instance.provideCartFragmentPresenter(analyticsLogger, dispatcher, prefs, cartRepository, listRepository, productRepository);
    // Throws if the module method returns null, so callers of get never receive a null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
