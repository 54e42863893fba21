/*
 * Provides the barcode detector to the dependency graph by calling
 * ScannerModule.provideBarcodeDetector with an application and tracker taken from their providers.
 * The static provideBarcodeDetector rejects a null result, so a module that returns null fails at
 * injection time.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Application;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory
        implements Provider<Detector<Barcode>> {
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
  public Detector<Barcode> get() {
    // Each get() fetches fresh arguments and calls the module again; caching for the scope has to
    // come from a wrapper around this factory.
    return provideBarcodeDetector(module, applicationProvider.get(), trackerProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory create(
      ScannerInjection.ScannerModule module,
      Provider<Application> applicationProvider,
      Provider<BarcodeTracker> trackerProvider) {
    return new ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory(module, applicationProvider, trackerProvider);
  }

  public static Detector<Barcode> provideBarcodeDetector(
      ScannerInjection.ScannerModule instance, Application application, BarcodeTracker tracker) {
    Detector<Barcode> detector = instance.provideBarcodeDetector(application, tracker);
    // Throws a NullPointerException if the @Provides method returned null, because that method
    // does not allow a null result.
    Preconditions.checkNotNullFromProvides(detector);
    return detector;
  }
}
