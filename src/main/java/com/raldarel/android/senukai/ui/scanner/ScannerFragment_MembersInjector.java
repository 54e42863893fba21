/*
 * Fills ScannerFragment's fields from four providers. The presenter, view state and detector are
 * wrapped in DoubleCheck.lazy and resolved on first use. The tracker is fetched at once. The
 * static inject methods write the package-visible fields directly.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScannerFragment_MembersInjector implements MembersInjector<ScannerFragment> {
  public final Provider<ScannerPresenter> presenterProvider;

  public final Provider<ScannerViewState> viewStateProvider;

  public final Provider<BarcodeTracker> trackerProvider;

  public final Provider<Detector<Barcode>> detectorProvider;

  public ScannerFragment_MembersInjector(
      Provider<ScannerPresenter> presenterProvider,
      Provider<ScannerViewState> viewStateProvider,
      Provider<BarcodeTracker> trackerProvider,
      Provider<Detector<Barcode>> detectorProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.trackerProvider = trackerProvider;
    this.detectorProvider = detectorProvider;
  }

  public static MembersInjector<ScannerFragment> create(
      Provider<ScannerPresenter> presenterProvider,
      Provider<ScannerViewState> viewStateProvider,
      Provider<BarcodeTracker> trackerProvider,
      Provider<Detector<Barcode>> detectorProvider) {
    return new ScannerFragment_MembersInjector(
        presenterProvider, viewStateProvider, trackerProvider, detectorProvider);
  }

  @Override
  public void injectMembers(ScannerFragment instance) {
    // Each DoubleCheck.lazy calls its provider at most once and then returns the cached value.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Resolved immediately, so building the tracker happens during injection rather than on first
    // use.
    injectTracker(instance, trackerProvider.get());
    injectLazyDetector(instance, DoubleCheck.lazy(detectorProvider));
  }

  public static void injectLazyPresenter(
      ScannerFragment instance, Lazy<ScannerPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(
      ScannerFragment instance, Lazy<ScannerViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }

  public static void injectTracker(ScannerFragment instance, BarcodeTracker barcodeTracker) {
    instance.barcodeTracker = barcodeTracker;
  }

  public static void injectLazyDetector(
      ScannerFragment instance, Lazy<Detector<Barcode>> detectorLazy) {
    instance.detectorLazy = detectorLazy;
  }
}
