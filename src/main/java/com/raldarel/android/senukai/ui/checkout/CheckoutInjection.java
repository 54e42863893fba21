/*
 * Wires the checkout flow's screens to their presenters through Dagger. The nested Component lists
 * one inject method per activity, fragment or layout that receives fields, and takes its bindings
 * from ApplicationComponent plus three modules. CheckoutModule builds one presenter per screen
 * type from shared services such as the analytics logger and dispatcher. Every binding there
 * carries @PerActivity, so within one component instance each presenter is built once and handed
 * to every target that asks for it. A component instance must be built with an
 * ApplicationComponent before any inject call.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.dagger.PerActivity;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import banklink.BanklinkClient;
import dagger.Provides;

public class CheckoutInjection {

    @PerActivity
    @dagger.Component(
            dependencies = ApplicationComponent.class,
            modules = {
                    ActivityModule.class,
                    CheckoutModule.class,
                    CityLayoutInjection.CityLayoutModule.class
            }
    )
    public interface Component extends BaseActivityComponent, CityLayoutInjection.Component {
        // Members injection follows the declared parameter type, so a subclass passed to one of
        // these methods gets only the fields of that type. Each new screen class needs its own
        // inject method.
        void inject(CheckoutActivity activity);

        void inject(AddressSelectionActivity activity);

        void inject(AddressSelectionFragment fragment);

        // A parent interface declares this same method, as @Override shows, so one component
        // serves both the city layout and the checkout screens.
        @Override
        void inject(CitySelectLayout layout);

        void inject(BankLinkSelectionActivity activity);

        void inject(BankLinkSelectionFragment fragment);

        void inject(BillPaymentFragment fragment);

        void inject(PaymentInfoFormFragment fragment);

        void inject(PaymentMethodSelectionActivity activity);

        void inject(PaymentMethodSelectionFragment fragment);

        void inject(WebPayContainerActivity activity);

        void inject(WebPayFragment fragment);

        void inject(PickupDeliveryFragment fragment);

        void inject(PickUpPointSelectionActivity activity);

        void inject(PickUpPointSelectionFragment fragment);

        void inject(ParcelTerminalSelectionActivity activity);

        void inject(ParcelTerminalSelectionFragment fragment);

        void inject(CourierDeliveryFragment fragment);

        void inject(CourierFormFragment fragment);

        void inject(DeliveryTimeSelectionActivity activity);

        void inject(DeliveryTimeSelectionFragment fragment);

        void inject(ShippingMethodSelectionFragment fragment);

        void inject(ConfirmationFragment fragment);

        void inject(ItemListActivity activity);

        void inject(ItemListFragment fragment);

        void inject(SummaryFragment fragment);
    }

    /**
     * The provide methods are instance methods, so Dagger needs a module object. The class has
     * only the implicit no-argument constructor, so the component can create it itself. Bindings
     * are keyed by return type, so a second method returning one of these presenters would be a
     * duplicate binding.
     */
    @dagger.Module
    public static class CheckoutModule {
        /**
         * Takes the widest set of services of any presenter here: besides logger and dispatcher,
         * it gets the API client, prefs, the RetryUnauthorized instance and the bank link client.
         */
        @PerActivity
        @Provides
        public CheckoutPresenter provideCheckoutPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                MobileAPI mobileAPI,
                Prefs prefs,
                RetryUnauthorized retryUnauthorized,
                BanklinkClient banklinkClient
        ) {
            // Arguments go to the constructor in parameter order, and the factory's static method
            // calls this method in that same order.
            return new CheckoutPresenter(
                    logger,
                    dispatcher,
                    mobileAPI,
                    prefs,
                    retryUnauthorized,
                    banklinkClient
            );
        }

        /**
         * The only presenter here that takes SupportRepository.
         */
        @PerActivity
        @Provides
        public SummaryPresenter provideSummaryPresenter(AnalyticsLogger logger, Dispatcher dispatcher,
                                                        SupportRepository supportRepository) {
            return new SummaryPresenter(logger, dispatcher, supportRepository);
        }

        /**
         * Takes the same three inputs as the courier delivery and pickup delivery presenters:
         * logger, dispatcher and AddressRepository.
         */
        @PerActivity
        @Provides
        public AddressSelectionPresenter provideAddressSelectionPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                AddressRepository addressRepository
        ) {
            return new AddressSelectionPresenter(
                    logger,
                    dispatcher,
                    addressRepository
            );
        }

        /**
         * This is a distinct presenter type, so under the same scope it is cached apart from the
         * address selection presenter.
         */
        @PerActivity
        @Provides
        public CourierDeliveryPresenter provideCourierDeliveryPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                AddressRepository addressRepository
        ) {
            return new CourierDeliveryPresenter(
                    logger,
                    dispatcher,
                    addressRepository
            );
        }

        /**
         * Bound for the parcel terminal activity. ParcelTerminalSelectionPresenter further down is
         * a separate type with its own instance.
         */
        @PerActivity
        @Provides
        public ParcelTerminalSelectionActivityPresenter provideParcelTerminalSelectionActivityPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher) {
            return new ParcelTerminalSelectionActivityPresenter(
                    logger,
                    dispatcher
            );
        }

        /**
         * The method name says pickup point, but Dagger keys the binding by return type, so this
         * supplies PickupDeliveryPresenter to any target that asks for it.
         */
        @PerActivity
        @Provides
        public PickupDeliveryPresenter providePickUpPointDeliveryPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                AddressRepository addressRepository
        ) {
            return new PickupDeliveryPresenter(
                    logger,
                    dispatcher,
                    addressRepository
            );
        }

        /**
         * Needs only logger and dispatcher, like several presenters below.
         */
        @PerActivity
        @Provides
        public PaymentInfoFormPresenter providePaymentInfoFormPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new PaymentInfoFormPresenter(logger, dispatcher);
        }

        /**
         * The only presenter here that receives both Features and AddressRepository.
         */
        @PerActivity
        @Provides
        public BillPaymentPresenter provideBillPaymentPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                Features features,
                AddressRepository addressRepository
        ) {
            return new BillPaymentPresenter(
                    logger,
                    dispatcher,
                    features,
                    addressRepository
            );
        }

        @PerActivity
        @Provides
        public PaymentMethodSelectionPresenter providePaymentMethodSelectionPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new PaymentMethodSelectionPresenter(logger, dispatcher);
        }

        /**
         * Takes only the logger, as DeliveryTimeSelectionPresenter does; no dispatcher is passed.
         */
        @PerActivity
        @Provides
        public BankLinkSelectionPresenter provideBankLinkSelectionPresenter(AnalyticsLogger logger) {
            return new BankLinkSelectionPresenter(logger);
        }

        /**
         * The container and inner web pay presenters are separate bindings with the same two
         * inputs, so each gets its own scoped instance.
         */
        @PerActivity
        @Provides
        public WebPayContainerPresenter provideWebPayContainerPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new WebPayContainerPresenter(logger, dispatcher);
        }

        @PerActivity
        @Provides
        public WebPayPresenter provideWebPayPresenter(AnalyticsLogger logger, Dispatcher dispatcher) {
            return new WebPayPresenter(logger, dispatcher);
        }

        /**
         * Gets the API, prefs and RetryUnauthorized but, unlike the parcel terminal presenter, no
         * Dispatcher.
         */
        @PerActivity
        @Provides
        public PickUpPointSelectionPresenter providePickUpPointSelectionPresenter(
                AnalyticsLogger logger,
                MobileAPI mobileAPI,
                Prefs prefs,
                RetryUnauthorized retryUnauthorized
        ) {
            return new PickUpPointSelectionPresenter(
                    logger,
                    mobileAPI,
                    prefs,
                    retryUnauthorized
            );
        }

        @PerActivity
        @Provides
        public ParcelTerminalSelectionPresenter provideParcelTerminalSelectionPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                MobileAPI mobileAPI,
                Prefs prefs,
                RetryUnauthorized retryUnauthorized
        ) {
            return new ParcelTerminalSelectionPresenter(
                    logger,
                    dispatcher,
                    mobileAPI,
                    prefs,
                    retryUnauthorized
            );
        }

        @PerActivity
        @Provides
        public DeliveryTimeSelectionPresenter provideDeliveryTimeSelectionPresenter(AnalyticsLogger logger) {
            return new DeliveryTimeSelectionPresenter(logger);
        }

        /**
         * Receives Features but no Dispatcher, unlike BillPaymentPresenter.
         */
        @PerActivity
        @Provides
        public ConfirmationPresenter provideConfirmationPresenter(
                AnalyticsLogger logger,
                Features features
        ) {
            return new ConfirmationPresenter(
                    logger,
                    features
            );
        }

        @PerActivity
        @Provides
        public ShippingMethodSelectionPresenter provideShippingMethodSelectionPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher
        ) {
            return new ShippingMethodSelectionPresenter(logger, dispatcher);
        }

        /**
         * Takes logger and dispatcher only. It is scoped like the rest, so the item list activity
         * and fragment injected by one component share it.
         */
        @PerActivity
        @Provides
        public ItemListPresenter provideItemListPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher
        ) {
            return new ItemListPresenter(logger, dispatcher);
        }

        /**
         * The only presenter here that gets MobileAPI without RetryUnauthorized.
         */
        @PerActivity
        @Provides
        public CourierFormPresenter provideCourierFormPresenter(
                AnalyticsLogger logger,
                Dispatcher dispatcher,
                MobileAPI mobileAPI,
                Prefs prefs
        ) {
            return new CourierFormPresenter(
                    logger,
                    dispatcher,
                    mobileAPI,
                    prefs
            );
        }
    }
}
