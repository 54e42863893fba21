/*
 * Turns the gallery module's presenter method into a Provider. get fetches the analytics logger
 * from its provider and passes it to the module. The static provideGalleryPresenter takes a module
 * and a logger directly, and rejects a null result from the module with a NullPointerException.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() creates a new GalleryPresenter; the component passes this factory through
 * DoubleCheck.provider.
 */
public final class GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory implements Provider<GalleryPresenter> {
  public final GalleryInjection.GalleryModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(GalleryInjection.GalleryModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GalleryPresenter get() {
    // The logger is fetched on every call, so the logger provider decides whether successive
    // presenters share one logger.
    return provideGalleryPresenter(module, analyticsLoggerProvider.get());
  }

  public static GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory create(
      GalleryInjection.GalleryModule module, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(module, analyticsLoggerProvider);
  }

  public static GalleryPresenter provideGalleryPresenter(GalleryInjection.GalleryModule instance,
      AnalyticsLogger analyticsLogger) {
    GalleryPresenter presenter = instance.provideGalleryPresenter(analyticsLogger);
    // A module method that returns null fails here instead of leaving null in an injected field.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
