/*
 * Wires the address screens through Dagger. One per-activity component, dependent on the
 * application component, injects the address list, edit and creation screens, the city selection
 * screens and the CityFieldLayout view. It extends BaseActivityComponent, so activities can
 * receive it through injectComponent, and CityLayoutInjection.Component, whose bindings come from
 * CityLayoutModule. AddressModule builds each presenter from the analytics logger plus, as each
 * needs, the dispatcher, address repository or user repository.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the address list, edit and creation screens and the city pickers,
 * and the module with their presenters.
 */
public class AddressInjection {

    /**
     * The PerActivity scope on the component and on every provider means one presenter of each
     * type per component instance. A newly built component creates new presenters.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    AddressModule.class,
                    CityLayoutInjection.CityLayoutModule.class
            }
    )
    public interface Component extends BaseActivityComponent, CityLayoutInjection.Component {
        // The custom city view is injected like the screens, so a CityFieldLayout in any of these
        // screens is filled from this component's bindings.
        void inject(CityFieldLayout layout);

        void inject(AddressCreationActivity activity);

        void inject(AddressCreationFragment fragment);

        void inject(AddressEditActivity activity);

        void inject(AddressEditFragment fragment);

        void inject(AddressesListActivity activity);

        void inject(AddressesListFragment fragment);

        void inject(CitySelectionActivity activity);

        void inject(CitySelectionFragment fragment);
    }

    @dagger.Module
    public static class AddressModule {

        @PerActivity
        @Provides
        public AddressCreationPresenter provideAddressCreationPresenter(AnalyticsLogger logger,
                                                                        AddressRepository repository,
                                                                        UserRepository userRepository) {
            return new AddressCreationPresenter(logger, repository, userRepository);
        }

        @PerActivity
        @Provides
        public AddressEditPresenter provideAddressEditPresenter(AnalyticsLogger logger,
                                                                Dispatcher dispatcher,
                                                                AddressRepository repository) {
            return new AddressEditPresenter(logger, dispatcher, repository);
        }

        @PerActivity
        @Provides
        public AddressesListPresenter provideAddressesListPresenter(AnalyticsLogger logger,
                                                                    Dispatcher dispatcher,
                                                                    AddressRepository repository) {
            return new AddressesListPresenter(logger, dispatcher, repository);
        }

        @PerActivity
        @Provides
        public CityFieldPresenter provideCityFieldPresenter(AnalyticsLogger logger,
                                                            Dispatcher dispatcher) {
            return new CityFieldPresenter(logger, dispatcher);
        }

        @PerActivity
        @Provides
        public CityQueryPresenter provideCityQueryPresenter(AnalyticsLogger logger,
                                                            Dispatcher dispatcher) {
            return new CityQueryPresenter(logger, dispatcher);
        }

        @PerActivity
        @Provides
        public CityListSelectionPresenter provideCitySelectionPresenter(AnalyticsLogger logger,
                                                                        Dispatcher dispatcher,
                                                                        AddressRepository repository) {
            return new CityListSelectionPresenter(logger, dispatcher, repository);
        }
    }
}
