package com.raldarel.android.senukai.ui.categories;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.ui.filter.FilterInjection;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the categories screen, which hosts either a CategoryFragment or a
 * ProductsFragment, the mixin that lets another host inject CategoryFragment, and the module with
 * the category presenters.
 */
public class CategoryInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    CategoryModule.class,
                    FilterInjection.FilterModule.class,
                    ProductInjection.ProductModule.class
            }
    )
    public interface Component extends BaseActivityComponent, CategoryFragmentComponent,
            ProductInjection.ProductsFragmentComponent {
        void inject(CategoriesActivity activity);
    }

    /**
     * Implemented by the component of any activity that hosts a CategoryFragment.
     */
    public interface CategoryFragmentComponent {
        void inject(CategoryFragment fragment);
    }

    @dagger.Module
    public static class CategoryModule {

        /**
         * Unscoped: each CategoryFragment gets its own presenter.
         */
        @Provides
        public CategoryPresenter provideCategoryPresenter(AnalyticsLogger logger,
                                                          Dispatcher dispatcher,
                                                          CategoriesRepository repository) {
            return new CategoryPresenter(logger, dispatcher, repository);
        }

        @PerActivity
        @Provides
        public CategoriesPresenter provideCategoriesPresenter(AnalyticsLogger logger,
                                                              Dispatcher dispatcher,
                                                              Prefs prefs,
                                                              CategoriesRepository repository) {
            return new CategoriesPresenter(logger, dispatcher, repository);
        }
    }
}
