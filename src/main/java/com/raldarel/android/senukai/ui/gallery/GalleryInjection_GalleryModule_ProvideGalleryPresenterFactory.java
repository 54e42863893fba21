package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import ed.c_2;

import me.a_2;

/**
 * Each get() creates a new GalleryPresenter; the component passes this factory through ed.a_2.b.
 */
public final class GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory implements a_2 {
  public final GalleryInjection.GalleryModule module;

  public final a_2<AnalyticsLogger> analyticsLoggerProvider;

  public GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(GalleryInjection.GalleryModule module,
      a_2<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GalleryPresenter get() {
    // The logger is fetched from its provider on every call.
    return provideGalleryPresenter(module, analyticsLoggerProvider.get());
  }

  public static GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory create(
      GalleryInjection.GalleryModule module, a_2<AnalyticsLogger> analyticsLoggerProvider) {
    return new GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory(module, analyticsLoggerProvider);
  }

  public static GalleryPresenter provideGalleryPresenter(GalleryInjection.GalleryModule instance,
      AnalyticsLogger analyticsLogger) {
    // GalleryModule does the actual construction; this method only supplies the logger argument.
    GalleryPresenter presenter = instance.provideGalleryPresenter(analyticsLogger);
    c_2.d(presenter);
    return presenter;
  }
}
