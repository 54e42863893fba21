/*
 * Wires the gallery into Dagger. One component, built on ApplicationComponent with ActivityModule
 * and GalleryModule, injects both GalleryActivity and GalleryFragment. GalleryModule builds a
 * presenter that needs only the analytics logger.
 */
package com.raldarel.android.senukai.ui.gallery;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the gallery screen and the module with its presenter.
 */
public class GalleryInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, GalleryModule.class}
    )
    public interface Component extends BaseActivityComponent {
        void inject(GalleryActivity activity);

        // The presenter is PerActivity scoped, so an activity and a fragment injected from the
        // same component instance receive the same presenter.
        void inject(GalleryFragment fragment);
    }

    @dagger.Module
    public static class GalleryModule {

        @PerActivity
        @Provides
        public GalleryPresenter provideGalleryPresenter(AnalyticsLogger logger) {
            return new GalleryPresenter(logger);
        }
    }
}
