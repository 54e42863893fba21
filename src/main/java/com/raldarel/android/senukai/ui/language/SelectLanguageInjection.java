/*
 * Wires language selection into Dagger. One component, built on ApplicationComponent with
 * ActivityModule and SelectLanguageModule, injects SelectLanguageActivity and
 * SelectLanguageFragment. The module builds their presenter from the logger, the
 * LanguageRepository and Prefs.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the language selection screen and the module with its presenter.
 */
public class SelectLanguageInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    SelectLanguageModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(SelectLanguageActivity activity);

        // When the fragment is injected from the same component instance as its activity, the
        // PerActivity scope gives both the same presenter.
        void inject(SelectLanguageFragment fragment);
    }

    @dagger.Module
    public static class SelectLanguageModule {

        /**
         * Each presenter argument must be bound by the included modules or exposed by
         * ApplicationComponent. Otherwise Dagger fails at compile time instead of at run time.
         */
        @PerActivity
        @Provides
        public SelectLanguagePresenter provideSelectLanguagePresenter(AnalyticsLogger analyticsLogger,
                                                                      LanguageRepository languageRepository,
                                                                      Prefs prefs) {
            return new SelectLanguagePresenter(analyticsLogger, languageRepository, prefs);
        }
    }
}
