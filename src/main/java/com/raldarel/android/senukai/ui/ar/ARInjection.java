/*
 * Component combines ApplicationComponent bindings with ActivityModule and ARModule under
 * @PerActivity. It injects both an activity and a layout.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the AR product viewer and the AR promo strip, and the module with
 * their presenters.
 */
public class ARInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    ARModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(ProductsArActivity activity);

        // The layout is injected from the same component as ProductsArActivity. Under the scope,
        // any ARPromoPresenter they both request is one shared instance.
        void inject(ARPromoLayout layout);
    }

    @dagger.Module
    public static class ARModule {

        /**
         * Scoped: one ProductsArPresenter per component, reading AR models from ARModelRepository.
         */
        @PerActivity
        @Provides
        public ProductsArPresenter provideProductsArPresenter(AnalyticsLogger analyticsLogger,
                                                              ARModelRepository repository) {
            return new ProductsArPresenter(analyticsLogger, repository);
        }

        /**
         * Scoped: one ARPromoPresenter per component.
         */
        @PerActivity
        @Provides
        public ARPromoPresenter provideARPromoPresenter(AnalyticsLogger analyticsLogger,
                                                        Dispatcher dispatcher,
                                                        FirebaseTracker firebaseTracker) {
            return new ARPromoPresenter(analyticsLogger, dispatcher, firebaseTracker);
        }
    }
}
