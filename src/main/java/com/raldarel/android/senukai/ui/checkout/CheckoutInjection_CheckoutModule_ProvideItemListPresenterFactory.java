/*
 * Creates ItemListPresenter objects for the javax.inject Provider contract by calling
 * CheckoutInjection.CheckoutModule with an AnalyticsLogger and a Dispatcher. The two providers are
 * stored at construction and queried only inside get(). After that, the static
 * provideItemListPresenter builds the presenter through the module and rejects null.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory implements Provider<ItemListPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory(CheckoutInjection.CheckoutModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ItemListPresenter get() {
    return provideItemListPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ItemListPresenter provideItemListPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    ItemListPresenter presenter = instance.provideItemListPresenter(logger, dispatcher);
    // Turns a null result from the module into a NullPointerException rather than returning it.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
