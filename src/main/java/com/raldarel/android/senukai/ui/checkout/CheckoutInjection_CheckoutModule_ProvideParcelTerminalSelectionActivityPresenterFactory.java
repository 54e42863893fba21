/*
 * Provides ParcelTerminalSelectionActivityPresenter instances through javax.inject.Provider, with
 * CheckoutInjection.CheckoutModule doing the construction from an AnalyticsLogger and a
 * Dispatcher. get() resolves both from the stored providers on each call and passes them to the
 * static provideParcelTerminalSelectionActivityPresenter. create is a static alternative to the
 * constructor.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory implements Provider<ParcelTerminalSelectionActivityPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ParcelTerminalSelectionActivityPresenter get() {
    // Resolves the logger before the dispatcher because Java evaluates arguments left to right. An
    // exception from either provider propagates out of get(), and no presenter is built.
    return provideParcelTerminalSelectionActivityPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ParcelTerminalSelectionActivityPresenter provideParcelTerminalSelectionActivityPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    // The presenter comes straight from the module, then goes through checkNotNullFromProvides before it is
    // returned.
    ParcelTerminalSelectionActivityPresenter presenter = instance.provideParcelTerminalSelectionActivityPresenter(logger, dispatcher);
    // Throws NullPointerException if the module returned null. Otherwise the same object is passed
    // back unchanged.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
