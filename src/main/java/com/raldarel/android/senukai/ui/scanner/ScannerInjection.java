/*
 * Declares the dependency component and module for the scanner screen. The component, which
 * depends on ApplicationComponent, injects the activity, the fragment and the result dialog. The
 * module provides the three presenters, the barcode tracker and a barcode detector wired to that
 * tracker through a focusing processor. Every provision is @PerActivity, so within one component
 * the tracker given to the fragment is the same instance the detector's processor uses.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Application;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

import device.SettingBarcodeDetector;

public class ScannerInjection {

    @PerActivity
    @dagger.Component(
            dependencies = {ApplicationComponent.class},
            modules = {ActivityModule.class, ScannerModule.class}
    )
    public interface Component extends BaseActivityComponent {

        void inject(ScannerFragment fragment);

        void inject(ScannerResultDialog dialog);

        void inject(ProductScannerActivity activity);
    }

    @dagger.Module
    public static class ScannerModule {

        /**
         * The product presenter and the fragment presenter each receive the same scoped
         * Dispatcher, which lets their actions reach each other.
         */
        @PerActivity
        @Provides
        public ProductScannerPresenter provideProductScannerPresenter(AnalyticsLogger analyticsLogger,
                                                                      Dispatcher dispatcher) {
            return new ProductScannerPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public ScannerPresenter provideScannerPresenter(AnalyticsLogger analyticsLogger,
                                                        Dispatcher dispatcher) {
            return new ScannerPresenter(analyticsLogger, dispatcher);
        }

        @PerActivity
        @Provides
        public ScannerResultPresenter provideScannerResultPresenter(AnalyticsLogger analyticsLogger,
                                                                    Dispatcher dispatcher,
                                                                    Prefs prefs,
                                                                    ProductRepository productRepository,
                                                                    ListRepository listRepository,
                                                                    FirebaseTracker firebaseTracker) {
            return new ScannerResultPresenter(analyticsLogger, dispatcher, prefs, productRepository, listRepository, firebaseTracker);
        }

        /**
         * The tracker parameter resolves to the scoped BarcodeTracker, so detections processed
         * here reach the tracker the fragment pauses and resumes.
         */
        @PerActivity
        @Provides
        public Detector<Barcode> provideBarcodeDetector(Application application, BarcodeTracker tracker) {
            Detector<Barcode> barcodeDetector = new SettingBarcodeDetector(application);

            // The processor takes both the detector and the tracker, linking detector output to
            // the tracker.
            BarcodeFocusingProcessor processor = new BarcodeFocusingProcessor(
                    barcodeDetector, tracker);
            // releases any earlier processor before installing the new one
            barcodeDetector.setProcessor(processor);
            return barcodeDetector;
        }

        /**
         * Scoped so that the detector and the fragment share one tracker within the component.
         */
        @PerActivity
        @Provides
        public BarcodeTracker provideBarcodeTracker(AnalyticsLogger analyticsLogger,
                                                    Dispatcher dispatcher,
                                                    SearchRepository searchRepository,
                                                    ProductRepository productRepository) {
            return new BarcodeTracker(analyticsLogger, dispatcher, searchRepository, productRepository);
        }
    }
}
