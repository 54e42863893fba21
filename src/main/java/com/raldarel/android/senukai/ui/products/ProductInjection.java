/*
 * Dagger builds the product graph from the types ApplicationComponent exposes plus ActivityModule
 * and ProductModule, and fills the product, supply and attributes activities and fragments listed
 * on Component. Each provider in ProductModule is @PerActivity, so one component instance creates
 * each presenter once and hands it to every target that asks.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesFragment;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

/**
 * Holds the Dagger component of the product screens (product, store supply and attributes), the
 * mixin that lets another host inject a ProductsFragment, and the module with the product
 * presenters.
 */
public class ProductInjection {

    /**
     * Component does not extend ProductsFragmentComponent, so a ProductsFragment cannot be
     * injected through it even though ProductsPresenter is bound in ProductModule.
     */
    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, ProductModule.class}
    )
    public interface Component extends BaseActivityComponent {
        void inject(ProductActivity activity);

        void inject(SupplyActivity activity);

        void inject(SupplyFragment fragment);

        void inject(AttributesActivity activity);

        void inject(AttributesFragment fragment);
    }

    /**
     * Implemented by the component of any activity that hosts a ProductsFragment.
     */
    public interface ProductsFragmentComponent {
        /**
         * A component that extends this interface must itself bind every type ProductsFragment
         * injects; otherwise Dagger fails the build for that component.
         */
        void inject(ProductsFragment fragment);
    }

    @dagger.Module
    public static class ProductModule {

        /**
         * Dispatcher comes last here, unlike in the other providers; arguments must follow the
         * ProductPresenter constructor, and Dagger matches parameters by type.
         */
        @PerActivity
        @Provides
        public ProductPresenter provideProductActivityPresenter(AnalyticsLogger logger,
                                                                Prefs prefs,
                                                                ProductRepository productRepository,
                                                                CartRepository cartRepository,
                                                                ListRepository listRepository,
                                                                FirebaseTracker tracker,
                                                                Features features,
                                                                Dispatcher dispatcher) {
            return new ProductPresenter(logger, prefs, productRepository, cartRepository,
                    listRepository, tracker, features, dispatcher);
        }

        @PerActivity
        @Provides
        public ProductsPresenter provideProductsPresenter(AnalyticsLogger logger,
                                                          Dispatcher dispatcher,
                                                          ProductRepository productRepository,
                                                          Prefs prefs) {
            return new ProductsPresenter(logger, dispatcher, productRepository, prefs);
        }

        /**
         * Bound under the raw LocationPresenter type, so only requests for raw LocationPresenter
         * match; a request for LocationPresenter with type arguments is a different key in Dagger.
         */
        @PerActivity
        @Provides
        public LocationPresenter provideLocationPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new LocationPresenter<>(logger, dispatcher);
        }

        /**
         * Scoped like the rest, so every target injected from one component instance shares one
         * SupplyPresenter.
         */
        @PerActivity
        @Provides
        public SupplyPresenter provideSupplyPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new SupplyPresenter(logger, dispatcher);
        }
    }
}
