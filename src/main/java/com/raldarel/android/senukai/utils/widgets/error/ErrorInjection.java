/*
 * Declares the Dagger component that injects the top error banner and the module that supplies the
 * banner's presenter. The component extends BaseActivityComponent, uses ApplicationComponent as a
 * dependency and joins the activity, repository and error modules.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component that injects the error banner, which screen components extend, and
 * the module with the banner's presenter.
 */
public class ErrorInjection {

    /**
     * Per-activity scope: scoped bindings live as long as one component instance.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    RepositoryModule.class,
                    ErrorModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        // Fills the injected fields of the given banner.
        void inject(TopErrorLayout topErrorLayout);
    }

    @dagger.Module
    public static class ErrorModule {

        /**
         * Scoped, so every banner injected by one component shares a single presenter.
         */
        @PerActivity
        @Provides
        public TopErrorPresenter provideTopErrorPresenter(AnalyticsLogger analyticsLogger) {
            return new TopErrorPresenter(analyticsLogger);
        }
    }
}
