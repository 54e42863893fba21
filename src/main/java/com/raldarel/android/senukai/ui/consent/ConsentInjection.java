/*
 * Wires the consent screen into Dagger. The component builds on ApplicationComponent, adds
 * ActivityModule and ConsentModule, and injects ConsentActivity. ConsentModule builds the
 * presenter from the logger, the UserRepository and Features.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the consent screen and the module with its presenter.
 */
public class ConsentInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    ConsentModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(ConsentActivity activity);
    }

    @dagger.Module
    public static class ConsentModule {

        /**
         * Each argument must be bound by the included modules or exposed by ApplicationComponent;
         * otherwise Dagger fails at compile time.
         */
        @PerActivity
        @Provides
        public ConsentPresenter provideConsentPresenter(AnalyticsLogger logger,
                                                        UserRepository repository,
                                                        Features features) {
            return new ConsentPresenter(logger, repository, features);
        }
    }
}
