/*
 * Declares how the promotion suggestions screen gets its dependencies. Its component takes
 * app-wide services from ApplicationComponent and screen objects from ActivityModule and the
 * module below, all scoped to one activity.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the promotion suggestions screen and the module with its
 * presenter.
 */
public class PromoSuggestionsInjection {

    /**
     * Bindings marked PerActivity are made once for each instance of this component.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    PromoSuggestionsModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        // Fills the activity's injected members, here its presenter.
        void inject(PromoSuggestionsActivity activity);
    }

    @dagger.Module
    public static class PromoSuggestionsModule {

        /**
         * The scope makes the presenter one per component. The logger and repository are supplied
         * through the ApplicationComponent dependency.
         */
        @PerActivity
        @Provides
        public PromoSuggestionsPresenter provideSuggestionsPresenter(AnalyticsLogger logger,
                                                                     PromotionRepository repository) {
            return new PromoSuggestionsPresenter(logger, repository);
        }
    }
}
