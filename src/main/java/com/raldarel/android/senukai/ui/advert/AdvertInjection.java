/*
 * Component takes its outside bindings from ApplicationComponent and combines them with
 * ActivityModule and AdvertModule under @PerActivity. Scoped presenters are therefore built once
 * per component instance and shared by every activity and fragment it injects.
 * AdvertCategoryFragmentPresenter is the exception and is created anew for each injection.
 * AdvertFragment is not in Component's own inject list and goes through the separate mixin.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the advert category and promotion screens, the mixin that lets a
 * host component inject AdvertFragment, and the module with their presenters.
 */
public class AdvertInjection {

    /**
     * Anything AdvertModule needs but doesn't provide, such as MobileAPI, Prefs or the
     * repositories, must come from ApplicationComponent or ActivityModule. Otherwise the component
     * fails to build.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    AdvertModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(AdvertCategoryActivity activity);

        void inject(AdvertCategoryFragment fragment);

        void inject(PromotionActivity activity);

        void inject(PromotionFragment fragment);
    }

    /**
     * Implemented by the component of any activity that hosts an AdvertFragment.
     */
    public interface AdvertFragmentComponent {
        /**
         * The implementing host component must also be able to supply AdvertPresenter, for example
         * by including AdvertModule. Otherwise injecting AdvertFragment has no binding to use.
         */
        void inject(AdvertFragment fragment);
    }

    @dagger.Module
    public static class AdvertModule {

        /**
         * Scoped, so every class this component injects receives the same AdvertPresenter
         * instance.
         */
        @PerActivity
        @Provides
        public AdvertPresenter provideAdvertPresenter(AnalyticsLogger analytics,
                                                      Dispatcher dispatcher,
                                                      MobileAPI mobileAPI,
                                                      FirebaseTracker firebaseTracker) {
            return new AdvertPresenter(analytics, dispatcher, mobileAPI, firebaseTracker);
        }

        /**
         * Scoped: one AdvertCategoryActivityPresenter per component, built with the Prefs from the
         * graph.
         */
        @PerActivity
        @Provides
        public AdvertCategoryActivityPresenter provideAdvertCategoryActivityPresenter(
                AnalyticsLogger analytics, Prefs prefs) {
            return new AdvertCategoryActivityPresenter(analytics, prefs);
        }

        /**
         * Unscoped: every AdvertCategoryFragment page gets its own presenter.
         */
        @Provides
        public AdvertCategoryFragmentPresenter provideAdvertAdvertCategoryFragmentPresenter(
                AnalyticsLogger analytics) {
            return new AdvertCategoryFragmentPresenter(analytics);
        }

        /**
         * Scoped: if PromotionActivity and PromotionFragment both request a PromotionPresenter
         * from one component, they share a single instance.
         */
        @PerActivity
        @Provides
        public PromotionPresenter providePromotionPresenter(AnalyticsLogger analytics,
                                                            Dispatcher dispatcher,
                                                            PromotionRepository promotions,
                                                            ProductRepository products) {
            return new PromotionPresenter(analytics, dispatcher, promotions, products);
        }
    }
}
