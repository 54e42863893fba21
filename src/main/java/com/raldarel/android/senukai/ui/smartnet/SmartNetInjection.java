/*
 * Declares the loyalty card screen's Dagger graph. The component reads the logger, prefs,
 * repository and features from ApplicationComponent and activity bindings from ActivityModule, and
 * SmartNetModule turns them into the presenter.
 */
package com.raldarel.android.senukai.ui.smartnet;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the loyalty card screen and the module with its presenter.
 */
public class SmartNetInjection {

    /**
     * PerActivity lets each component instance cache one instance of each scoped binding; a newly
     * built component starts with none.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, SmartNetModule.class}
    )
    public interface Component extends BaseActivityComponent {
        void inject(SmartNetActivity activity);
    }

    @dagger.Module
    public static class SmartNetModule {

        /**
         * Scoped, so the presenter is built once per component however often it is requested.
         */
        @PerActivity
        @Provides
        public SmartNetPresenter provideSmartNetPresenter(AnalyticsLogger logger,
                                                          Prefs prefs,
                                                          SmartNetRepository repository,
                                                          Features features) {
            return new SmartNetPresenter(logger, prefs, repository, features);
        }
    }
}
