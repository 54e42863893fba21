/*
 * Dagger provider for BaseFormPresenter. Each get() asks the logger and dispatcher providers for
 * their current values and passes them to the module's provideBaseFormPresenter. The static create
 * builds the factory, and the static provideBaseFormPresenter lets the module method be called
 * without a factory instance.
 */
package com.raldarel.android.senukai.base;

import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideBaseFormPresenterFactory implements Provider<BaseFormPresenter> {
  public final BaseModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public BaseModule_ProvideBaseFormPresenterFactory(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BaseFormPresenter get() {
    // Dependencies are requested from their providers on every call rather than cached in this
    // factory.
    return provideBaseFormPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static BaseModule_ProvideBaseFormPresenterFactory create(
      BaseModule module,
      Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new BaseModule_ProvideBaseFormPresenterFactory(
        module, loggerProvider, dispatcherProvider);
  }

  public static BaseFormPresenter provideBaseFormPresenter(
      BaseModule instance, AnalyticsLogger logger, Dispatcher dispatcher) {
    BaseFormPresenter presenter = instance.provideBaseFormPresenter(logger, dispatcher);
    // Throws NullPointerException if the module method returned null, because a provides method
    // may not yield null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
