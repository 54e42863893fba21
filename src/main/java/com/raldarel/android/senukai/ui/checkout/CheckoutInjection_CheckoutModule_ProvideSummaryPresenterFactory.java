/*
 * Builds a SummaryPresenter for Dagger through CheckoutInjection.CheckoutModule. It needs three
 * dependencies: an AnalyticsLogger, a Dispatcher and a SupportRepository, each held as its own
 * provider. get() resolves all three on every call and hands them to the static provide method.
 * That method forwards them to the module and fails on a null result. create and the public
 * constructor build the factory in the same way. The static method can also be called directly
 * with ready instances, without going through providers.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory implements Provider<SummaryPresenter> {
  public final CheckoutInjection.CheckoutModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SupportRepository> repositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SupportRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    // SupportRepository is the one dependency this summary factory has beyond the logger and
    // dispatcher used by the other checkout presenter factories.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SummaryPresenter get() {
    // The argument order here must match the module method's parameters: logger, dispatcher,
    // repository.
    return provideSummaryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory create(
      CheckoutInjection.CheckoutModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SupportRepository> repositoryProvider) {
    return new CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static SummaryPresenter provideSummaryPresenter(
      CheckoutInjection.CheckoutModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      SupportRepository repository) {
    SummaryPresenter presenter = instance.provideSummaryPresenter(logger, dispatcher, repository);
    // A null from the module makes Dagger throw, so callers of get() never receive a null
    // presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
