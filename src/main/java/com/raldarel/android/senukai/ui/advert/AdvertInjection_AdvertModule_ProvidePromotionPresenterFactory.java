/*
 * Supplies a PromotionPresenter, a type from the promotion package, through the advert module for
 * dependency injection. It keeps providers for the analytics logger, dispatcher, promotion
 * repository and product repository. get resolves each of them and passes them to the static
 * provide method. That method calls the module's providePromotionPresenter and rejects a null
 * result through Dagger's Preconditions.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory implements Provider<PromotionPresenter> {
  public final AdvertInjection.AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<PromotionRepository> promotionsProvider;

  public final Provider<ProductRepository> productsProvider;

  public AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory(AdvertInjection.AdvertModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<PromotionRepository> promotionsProvider,
      Provider<ProductRepository> productsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.promotionsProvider = promotionsProvider;
    this.productsProvider = productsProvider;
  }

  @Override
  public PromotionPresenter get() {
    // All four providers are resolved on every call.
    return providePromotionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), promotionsProvider.get(), productsProvider.get());
  }

  /**
   * Wraps the given module and providers without resolving them; the constructor only stores the
   * references.
   */
  public static AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory create(
      AdvertInjection.AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<PromotionRepository> promotionsProvider,
      Provider<ProductRepository> productsProvider) {
    return new AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory(module, loggerProvider, dispatcherProvider, promotionsProvider, productsProvider);
  }

  /**
   * This can also be called directly with dependencies that are already resolved. The repositories
   * go in the order promotions, then products, to match the module method.
   */
  public static PromotionPresenter providePromotionPresenter(AdvertInjection.AdvertModule instance,
      AnalyticsLogger analytics, Dispatcher dispatcher, PromotionRepository promotions,
      ProductRepository products) {
    PromotionPresenter presenter = instance.providePromotionPresenter(analytics, dispatcher, promotions, products);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
