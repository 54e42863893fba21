/*
 * Provider that builds a TopErrorPresenter by calling the error module's provide method with a
 * logger taken from its provider. get() delegates to the static provideTopErrorPresenter. Nothing
 * is cached here, so each get() builds a new presenter unless a caller wraps this factory, as the
 * component does with DoubleCheck.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory implements Provider<TopErrorPresenter> {
  public final ErrorInjection.ErrorModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory(
      ErrorInjection.ErrorModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public TopErrorPresenter get() {
    // The logger is resolved on every call, not at construction, so the factory can be created
    // before the logger is available.
    return provideTopErrorPresenter(module, analyticsLoggerProvider.get());
  }

  public static ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory create(
      ErrorInjection.ErrorModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory(module, analyticsLoggerProvider);
  }

  public static TopErrorPresenter provideTopErrorPresenter(ErrorInjection.ErrorModule instance,
      AnalyticsLogger analyticsLogger) {
    TopErrorPresenter presenter = instance.provideTopErrorPresenter(analyticsLogger);
    // Throws NullPointerException if the module method returns null, so get() never hands out a
    // null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
