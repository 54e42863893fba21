/*
 * Component draws its bindings from ApplicationComponent and ActivityModule. BarcodeModule adds
 * the one presenter, and the component injects only BarcodeActivity.
 */
package com.raldarel.android.senukai.ui.barcode;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the card barcode screen and the module with its presenter.
 */
public class BarcodeInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    BarcodeModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(BarcodeActivity activity);
    }

    @dagger.Module
    public static class BarcodeModule {

        /**
         * Scoped, so repeated injections from one component give BarcodeActivity the same
         * presenter.
         */
        @PerActivity
        @Provides
        public BarcodePresenter provideBarcodePresenter(AnalyticsLogger analyticsLogger) {
            return new BarcodePresenter(analyticsLogger);
        }
    }
}
