/*
 * Sets up dependency injection for the order screens. A per-activity Dagger component depends on
 * ApplicationComponent, uses ActivityModule and ListModule, and injects the order list, details,
 * items and help screens. ListModule builds the four presenters those screens use, each scoped
 * with PerActivity so one component instance hands out a single presenter of each kind.
 */
package com.raldarel.android.senukai.ui.orders;

import banklink.BanklinkClient;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.Provides;

public class OrdersInjection {

    @dagger.Component(dependencies = ApplicationComponent.class,
            modules = {ActivityModule.class, ListModule.class})
    @PerActivity
    public interface Component extends BaseActivityComponent {
        // One inject method per target type; Dagger fills the @Inject members of the instance
        // passed in.
        void inject(OrderItemsActivity orderItemsActivity);
        void inject(OrderItemsFragment orderItemsFragment);
        void inject(OrderDetailsActivity orderDetailsActivity);
        void inject(OrderDetailsFragment orderDetailsFragment);
        void inject(OrderListActivity orderListActivity);
        void inject(OrderListFragment orderListFragment);
        void inject(OrderHelpLayout orderHelpLayout);
    }

    @dagger.Module
    public static class ListModule {

        /**
         * Each call builds a new presenter; reuse within an activity comes from the PerActivity
         * scope, not from this method.
         */
        @PerActivity
        @Provides
        public OrderListPresenter provideOrderListPresenter(AnalyticsLogger logger,
                                                            Dispatcher dispatcher,
                                                            OrderRepository repository) {
            return new OrderListPresenter(
                    logger,
                    dispatcher,
                    repository
            );
        }

        @PerActivity
        @Provides
        public OrderItemsPresenter provideOrderItemsPresenter(AnalyticsLogger logger) {
            return new OrderItemsPresenter(logger);
        }

        @PerActivity
        @Provides
        public OrderDetailsPresenter provideOrderDetailsPresenter(AnalyticsLogger logger,
                                                                  OrderRepository repository,
                                                                  BanklinkClient banklinkClient) {
            // The banklink client is passed only to the details presenter, which is the single
            // provider here that needs it.
            return new OrderDetailsPresenter(logger, repository, banklinkClient);
        }

        @PerActivity
        @Provides
        public OrderHelpPresenter provideOrderHelpPresenter(AnalyticsLogger logger) {
            return new OrderHelpPresenter(logger);
        }
    }

}
