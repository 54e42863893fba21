/*
 * Wires the developer options screen into Dagger. The component builds on ApplicationComponent,
 * includes ActivityModule and DeveloperOptionsModule, and injects DeveloperOptionsActivity. The
 * module builds that activity's presenter from the logger and Prefs.
 */
package com.raldarel.android.senukai.ui.developer;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the developer options screen and the module with its presenter.
 */
public class DeveloperOptionsInjection {

    /**
     * The PerActivity scope ties the presenter to one component instance, so a newly built
     * component produces a new presenter.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    DeveloperOptionsModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(DeveloperOptionsActivity activity);
    }

    @dagger.Module
    public static class DeveloperOptionsModule {

        /**
         * This method's scope matches the component's. A scoped binding inside a component with a
         * different scope would fail Dagger's compile-time check.
         */
        @PerActivity
        @Provides
        public DeveloperOptionsPresenter provideDeveloperOptionsPresenter(AnalyticsLogger analyticsLogger,
                                                                          Prefs prefs) {
            return new DeveloperOptionsPresenter(analyticsLogger, prefs);
        }
    }
}
