/*
 * Wires the store screens into Dagger. One per-activity component type serves two activities and
 * three fragments, and objects injected by the same component instance share its scoped
 * presenters. ApplicationComponent supplies the logger and the store repository.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the store screens (list, map and details) and the module with
 * their presenters.
 */
public class StoresInjection {

    /**
     * Scoped bindings are shared only among objects injected by the same component instance; a
     * second instance builds its own presenters.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    StoresModule.class
            }
    )
    public interface Component extends BaseActivityComponent {
        void inject(StoreActivity activity);

        void inject(StoreDetailsActivity activity);

        void inject(StoreListFragment fragment);

        void inject(StoreMapFragment fragment);

        void inject(StoreDetailsFragment fragment);
    }

    @dagger.Module
    public static class StoresModule {

        /**
         * The store screen itself only handles location, so a plain LocationPresenter serves it.
         */
        @PerActivity
        @Provides
        public LocationPresenter<LocationView> provideStorePresenter(AnalyticsLogger analyticsLogger,
                                                                     Dispatcher dispatcher) {
            return new LocationPresenter<>(analyticsLogger, dispatcher);
        }

        /**
         * The list and map presenters are separate bindings with the same three dependencies, and
         * each is built once per component.
         */
        @PerActivity
        @Provides
        public StoreListPresenter provideStoreListPresenter(AnalyticsLogger analyticsLogger,
                                                            Dispatcher dispatcher,
                                                            StoreRepository repository) {
            return new StoreListPresenter(analyticsLogger, dispatcher, repository);
        }

        @PerActivity
        @Provides
        public StoreMapPresenter provideStoreMapPresenter(AnalyticsLogger analyticsLogger,
                                                          Dispatcher dispatcher,
                                                          StoreRepository repository) {
            return new StoreMapPresenter(analyticsLogger, dispatcher, repository);
        }

        /**
         * Scoped like the others, so any two targets injected by one component that ask for it get
         * the same presenter.
         */
        @PerActivity
        @Provides
        public StoreDetailsPresenter provideStoreDetailsPresenter(AnalyticsLogger analyticsLogger,
                                                                  StoreRepository repository) {
            return new StoreDetailsPresenter(analyticsLogger, repository);
        }
    }
}
