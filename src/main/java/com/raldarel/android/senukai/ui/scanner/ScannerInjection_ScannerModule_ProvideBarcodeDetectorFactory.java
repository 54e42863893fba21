package com.raldarel.android.senukai.ui.scanner;

import a6.a_2;

import android.app.Application;

import ed.c_2;

import javax.inject.Provider;

/**
 * Each get() calls the module again and builds a new detector. Any reuse has to come from how the
 * component holds this provider.
 */
public final class ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory
        implements Provider<a_2> {
  public final ScannerInjection.ScannerModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<BarcodeTracker> trackerProvider;

  public ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory(
      ScannerInjection.ScannerModule module,
      Provider<Application> applicationProvider,
      Provider<BarcodeTracker> trackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public a_2 get() {
    // The application and tracker are resolved again on every call.
    return provideBarcodeDetector(module, applicationProvider.get(), trackerProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory create(
      ScannerInjection.ScannerModule module,
      Provider<Application> applicationProvider,
      Provider<BarcodeTracker> trackerProvider) {
    return new ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory(module, applicationProvider, trackerProvider);
  }

  public static a_2 provideBarcodeDetector(
      ScannerInjection.ScannerModule instance, Application application, BarcodeTracker tracker) {
    // Builds through the module instance passed in, not through this factory's own module field.
    a_2 detector = instance.provideBarcodeDetector(application, tracker);
    c_2.d(detector);
    return detector;
  }
}
