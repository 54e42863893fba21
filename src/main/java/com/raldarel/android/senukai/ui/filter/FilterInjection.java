/*
 * Wires both filter screens into Dagger through a single component. It builds on
 * ApplicationComponent, includes ActivityModule and FilterModule, and injects FilterActivity and
 * FilterSelectionActivity. FilterModule builds the two presenters: both take the logger and Prefs,
 * and only FilterPresenter also takes the ProductRepository.
 */
package com.raldarel.android.senukai.ui.filter;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Provides;

/**
 * Holds the Dagger component of the filter screens and the module with their presenters.
 */
public class FilterInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, FilterModule.class}
    )
    public interface Component extends BaseActivityComponent {
        void inject(FilterActivity activity);

        // FilterSelectionActivity uses the same component type as FilterActivity, so it is offered
        // the same bindings. The presenters are shared only when one component instance injects
        // both activities.
        void inject(FilterSelectionActivity activity);
    }

    @dagger.Module
    public static class FilterModule {

        /**
         * Per-activity scoped: within one component instance, every request for FilterPresenter
         * gets the same object.
         */
        @PerActivity
        @Provides
        public FilterPresenter provideFilterPresenter(AnalyticsLogger logger,
                                                      Prefs prefs,
                                                      ProductRepository productRepository) {
            return new FilterPresenter(logger, prefs, productRepository);
        }

        /**
         * This presenter is scoped separately from FilterPresenter, so it is a distinct object
         * with its own lifetime inside the component.
         */
        @PerActivity
        @Provides
        public FilterSelectionPresenter provideFilterSelectionPresenter(AnalyticsLogger logger, Prefs prefs) {
            return new FilterSelectionPresenter(logger, prefs);
        }
    }
}
