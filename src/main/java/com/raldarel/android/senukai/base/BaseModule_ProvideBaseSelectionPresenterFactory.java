/*
 * Dagger provider for BaseSelectionPresenter. It works like the form-presenter factory: get()
 * fetches an AnalyticsLogger and a Dispatcher from their providers and hands them to the module's
 * provideBaseSelectionPresenter. The static create and provideBaseSelectionPresenter helpers work
 * without an existing factory.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseSelectionPresenterFactory implements Provider<BaseSelectionPresenter> {
  public final BaseModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public BaseModule_ProvideBaseSelectionPresenterFactory(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BaseSelectionPresenter get() {
    // Each call fetches fresh dependencies from the providers; this factory keeps no presenter of
    // its own.
    return provideBaseSelectionPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static BaseModule_ProvideBaseSelectionPresenterFactory create(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new BaseModule_ProvideBaseSelectionPresenterFactory(
        module, loggerProvider, dispatcherProvider);
  }

  public static BaseSelectionPresenter provideBaseSelectionPresenter(
      BaseModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    BaseSelectionPresenter presenter = instance.provideBaseSelectionPresenter(logger, dispatcher);
    // A null result from the module method is turned into a NullPointerException here, so it is
    // not passed on to the caller.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
