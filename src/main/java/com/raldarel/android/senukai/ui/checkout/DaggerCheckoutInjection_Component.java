/*
 * Builds and holds the dependency graph for the checkout screens, and hands it to their
 * activities, fragments and custom views. builder() collects an ActivityModule, an
 * ApplicationComponent and three optional modules. The constructor then runs initialize(), which
 * creates one Provider per presenter or shared service. App-wide services are read from
 * ApplicationComponent through small adapter Providers that null-check every value. Presenters and
 * the activity-level objects are wrapped in DoubleCheck, so each is created at most once per
 * component. The public inject overloads delegate to private injectors, which mostly store Lazy
 * handles, so a presenter is only built the first time its view asks for it.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.app.Activity;

import banklink.BanklinkClient;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseFormPresenterFactory;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionPresenterFactory;
import com.raldarel.android.senukai.base.BaseModule_ProvideBaseSelectionViewStateFactory;
import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState_Factory;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BankLinkSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentInfoFormPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerPresenter;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivityPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionActivity_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.pickup.terminal.ParcelTerminalSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierFormPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionActivity;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.shipping.DeliveryTimeSelectionViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionAdapter_Factory;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.shipping.ShippingMethodSelectionPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.ConfirmationViewState_Factory;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListActivity;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.ItemListPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryPresenter;
import com.raldarel.android.senukai.ui.checkout.summary.SummaryViewState_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All memoized presenters live in this object, so every view injected by one instance of it shares
 * them; a second component built for another screen holds its own separate set.
 */
public final class DaggerCheckoutInjection_Component implements CheckoutInjection.Component {
  /**
   * Kept so that the form and summary injectors can call addressRepository() directly; the adapter
   * Providers each hold their own reference to the same component.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Memoized through ActivityModule; no factory in initialize() takes it, and it is read only
   * through activity().
   */
  public Provider<Activity> activity;

  /**
   * Memoized so all presenters built here share one dispatcher. It is passed to most presenter
   * factories, but not to the bank link, pick-up point, delivery time, confirmation or city
   * factories. It is also read directly by the InfoStateView injector and by dispatcher().
   */
  public Provider<Dispatcher> dispatcher;

  /**
   * An adapter, not memoized here, so every get() asks ApplicationComponent again. Every presenter
   * factory in initialize() receives it.
   */
  public Provider<AnalyticsLogger> analyticsLogger;

  /**
   * Adapter over ApplicationComponent.prefs(); read by the banner, checkout, pick-up point,
   * courier form and parcel terminal presenter factories.
   */
  public Provider<Prefs> prefs;

  /**
   * Adapter whose only consumer in initialize() is the SmartNet banner presenter factory.
   */
  public Provider<AppRemoteConfig> appRemoteConfig;

  /**
   * Memoized; the only consumer is the SmartNetBanner injector, which wraps it in a Lazy.
   */
  public Provider<SmartNetBannerPresenter> smartNetBannerPresenter;

  /**
   * Adapter passed to the checkout, pick-up point, courier form, parcel terminal and city
   * presenter factories.
   */
  public Provider<MobileAPI> mobileApi;

  /**
   * Always passed alongside mobileApi and prefs: to the checkout, pick-up point and parcel
   * terminal factories.
   */
  public Provider<RetryUnauthorized> retryUnauthorized;

  /**
   * Adapter used only by the checkout presenter factory.
   */
  public Provider<BanklinkClient> banklinkClient;

  /**
   * Memoized; it takes the largest set of inputs here: logger, dispatcher, API, prefs, retry
   * handler and bank link client.
   */
  public Provider<CheckoutPresenter> checkoutPresenter;

  public Provider<WebPayContainerPresenter> webPayContainerPresenter;

  public Provider<ParcelTerminalSelectionActivityPresenter>
      parcelTerminalSelectionActivityPresenter;

  /**
   * Adapter given to four presenter factories: address selection, bill payment, pickup delivery
   * and courier delivery. The form and summary injectors do not go through it.
   */
  public Provider<AddressRepository> addressRepository;

  public Provider<AddressSelectionPresenter> addressSelectionPresenter;

  public Provider<BankLinkSelectionPresenter> bankLinkSelectionPresenter;

  /**
   * One memoized instance, shared by the base-level presenter of both PaymentInfoFormFragment and
   * CourierFormFragment.
   */
  public Provider<BaseFormPresenter> baseFormPresenter;

  public Provider<PaymentInfoFormPresenter> paymentInfoFormPresenter;

  public Provider<PaymentMethodSelectionPresenter> paymentMethodSelectionPresenter;

  /**
   * Adapter consumed by the bill payment and confirmation presenter factories.
   */
  public Provider<Features> features;

  public Provider<BillPaymentPresenter> billPaymentPresenter;

  public Provider<WebPayPresenter> webPayPresenter;

  public Provider<PickUpPointSelectionPresenter> pickUpPointSelectionPresenter;

  public Provider<PickupDeliveryPresenter> pickupDeliveryPresenter;

  public Provider<CourierFormPresenter> courierFormPresenter;

  public Provider<CourierDeliveryPresenter> courierDeliveryPresenter;

  public Provider<DeliveryTimeSelectionPresenter> deliveryTimeSelectionPresenter;

  /**
   * Comes from BaseModule rather than CheckoutModule; the shipping method fragment is its only
   * consumer.
   */
  public Provider<BaseSelectionPresenter> baseSelectionPresenter;

  /**
   * The only view state held in a memoized field, so every ShippingMethodSelectionFragment
   * injected here shares it.
   */
  public Provider<BaseSelectionViewState> baseSelectionViewState;

  public Provider<ShippingMethodSelectionPresenter> shippingMethodSelectionPresenter;

  public Provider<ConfirmationPresenter> confirmationPresenter;

  /**
   * Adapter whose single consumer is the summary presenter factory.
   */
  public Provider<SupportRepository> supportRepository;

  public Provider<SummaryPresenter> summaryPresenter;

  public Provider<ItemListPresenter> itemListPresenter;

  public Provider<ParcelTerminalSelectionPresenter> parcelTerminalSelectionPresenter;

  /**
   * Built from CityLayoutModule, the only binding taken from that module.
   */
  public Provider<CitySelectPresenter> citySelectPresenter;

  /**
   * Private: instances come only from Builder.build(), which has already checked the two required
   * arguments and filled in the optional modules.
   */
  private DaggerCheckoutInjection_Component(
      ActivityModule activityModuleParam,
      BaseModule baseModuleParam,
      CheckoutInjection.CheckoutModule checkoutModuleParam,
      CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Must be set here, because the field is final and the injectors read it later; initialize()
    // itself uses the parameter.
    this.applicationComponent = applicationComponentParam;
    // Builds every Provider up front, but no presenter is created here: DoubleCheck only creates a
    // value on the first get().
    initialize(activityModuleParam, baseModuleParam, checkoutModuleParam, cityLayoutModuleParam, applicationComponentParam);

  }

  /**
   * Starting point for callers: set the modules and the ApplicationComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam, final BaseModule baseModuleParam, final CheckoutInjection.CheckoutModule checkoutModuleParam, final CityLayoutInjection.CityLayoutModule cityLayoutModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Each factory below takes the current field values as its arguments. Every field must
    // therefore be assigned before the line that passes it, or the factory would hold null. For
    // example, moving this line below the banner presenter would hand that factory a null
    // dispatcher.
    this.dispatcher = DoubleCheck
        .provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Adapters are plain Providers with no DoubleCheck, so whether repeated gets return one object
    // is up to ApplicationComponent.
    this.analyticsLogger = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefs = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfig = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Needs the four fields assigned just above it, which is why the dispatcher and the three
    // adapters come first.
    this.smartNetBannerPresenter = DoubleCheck
        .provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam,
                analyticsLogger, dispatcher, prefs, appRemoteConfig));
    // Safe to create at this point because no later factory in this method takes it.
    this.activity = DoubleCheck
        .provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.mobileApi = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponentParam);
    this.retryUnauthorized = new com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized(applicationComponentParam);
    this.banklinkClient = new com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(applicationComponentParam);
    // mobileApi, retryUnauthorized and banklinkClient are assigned on the three lines above, just
    // before this, their first consumer.
    this.checkoutPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideCheckoutPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, mobileApi, prefs, retryUnauthorized, banklinkClient));
    // Like the next presenter, it needs only the logger and dispatcher, both assigned at the top.
    this.webPayContainerPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideWebPayContainerPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    this.parcelTerminalSelectionActivityPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionActivityPresenterFactory
                .create(checkoutModuleParam, analyticsLogger, dispatcher));
    // Assigned before the first of the four presenter factories that capture it.
    this.addressRepository = new com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(applicationComponentParam);
    this.addressSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideAddressSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, addressRepository));
    this.bankLinkSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideBankLinkSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger));
    // The factory comes from BaseModule, so a default BaseModule from the builder is enough for
    // it.
    this.baseFormPresenter = DoubleCheck
        .provider(
            BaseModule_ProvideBaseFormPresenterFactory.create(baseModuleParam, analyticsLogger,
                dispatcher));
    // Separate from baseFormPresenter: the payment form fragment receives both, one through each
    // injector.
    this.paymentInfoFormPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvidePaymentInfoFormPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    this.paymentMethodSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvidePaymentMethodSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    // Must precede the bill payment and confirmation factories, which capture it.
    this.features = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    this.billPaymentPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideBillPaymentPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, features, addressRepository));
    this.webPayPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideWebPayPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    // Takes no dispatcher, unlike most presenters here; its inputs are the logger, API, prefs and
    // retry handler.
    this.pickUpPointSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvidePickUpPointSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, mobileApi, prefs, retryUnauthorized));
    // Stored as pickupDeliveryPresenter, although the factory behind it is named for pick-up
    // points; the PickupDeliveryFragment injector reads this field.
    this.pickupDeliveryPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvidePickUpPointDeliveryPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, addressRepository));
    this.courierFormPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideCourierFormPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, mobileApi, prefs));
    this.courierDeliveryPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, addressRepository));
    this.deliveryTimeSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideDeliveryTimeSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger));
    this.baseSelectionPresenter = DoubleCheck
        .provider(
            BaseModule_ProvideBaseSelectionPresenterFactory.create(baseModuleParam, analyticsLogger,
                dispatcher));
    // Memoized, unlike every other view state here, which is created through a Lazy over an
    // unscoped factory at injection time.
    this.baseSelectionViewState = DoubleCheck
        .provider(BaseModule_ProvideBaseSelectionViewStateFactory.create(baseModuleParam));
    this.shippingMethodSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideShippingMethodSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    this.confirmationPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideConfirmationPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, features));
    // Assigned immediately before its single consumer, the summary presenter.
    this.supportRepository = new com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(applicationComponentParam);
    this.summaryPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideSummaryPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, supportRepository));
    this.itemListPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideItemListPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher));
    this.parcelTerminalSelectionPresenter = DoubleCheck
        .provider(
            CheckoutInjection_CheckoutModule_ProvideParcelTerminalSelectionPresenterFactory.create(checkoutModuleParam,
                analyticsLogger, dispatcher, mobileApi, prefs, retryUnauthorized));
    // The one factory driven by cityLayoutModuleParam; it takes the logger and the API.
    this.citySelectPresenter = DoubleCheck
        .provider(
            CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(cityLayoutModuleParam,
                analyticsLogger, mobileApi));
  }

  /**
   * Each overload below forwards to a private injector, apart from the activities whose bodies are
   * empty.
   */
  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(SmartNetBanner banner) {
    injectSmartNetBanner(banner);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    injectCheckoutActivity(activity);
  }

  @Override
  public void inject(WebPayContainerActivity activity) {
    injectWebPayContainerActivity(activity);
  }

  @Override
  public void inject(ParcelTerminalSelectionActivity activity) {
    injectParcelTerminalSelectionActivity(activity);
  }

  @Override
  public void inject(AddressSelectionActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(AddressSelectionFragment fragment) {
    injectAddressSelectionFragment(fragment);
  }

  @Override
  public void inject(BankLinkSelectionActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(BankLinkSelectionFragment fragment) {
    injectBankLinkSelectionFragment(fragment);
  }

  @Override
  public void inject(PaymentInfoFormFragment fragment) {
    injectPaymentInfoFormFragment(fragment);
  }

  @Override
  public void inject(PaymentMethodSelectionActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(PaymentMethodSelectionFragment fragment) {
    injectPaymentMethodSelectionFragment(fragment);
  }

  @Override
  public void inject(BillPaymentFragment fragment) {
    injectBillPaymentFragment(fragment);
  }

  @Override
  public void inject(WebPayFragment fragment) {
    injectWebPayFragment(fragment);
  }

  @Override
  public void inject(PickUpPointSelectionActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(PickUpPointSelectionFragment fragment) {
    injectPickUpPointSelectionFragment(fragment);
  }

  @Override
  public void inject(PickupDeliveryFragment fragment) {
    injectPickupDeliveryFragment(fragment);
  }

  @Override
  public void inject(CourierFormFragment fragment) {
    injectCourierFormFragment(fragment);
  }

  @Override
  public void inject(CourierDeliveryFragment fragment) {
    injectCourierDeliveryFragment(fragment);
  }

  @Override
  public void inject(DeliveryTimeSelectionActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(DeliveryTimeSelectionFragment fragment) {
    injectDeliveryTimeSelectionFragment(fragment);
  }

  @Override
  public void inject(ShippingMethodSelectionFragment fragment) {
    injectShippingMethodSelectionFragment(fragment);
  }

  @Override
  public void inject(ConfirmationFragment fragment) {
    injectConfirmationFragment(fragment);
  }

  @Override
  public void inject(SummaryFragment fragment) {
    injectSummaryFragment(fragment);
  }

  @Override
  public void inject(ItemListActivity activity) {
    // This class has no dependencies.
  }

  @Override
  public void inject(ItemListFragment fragment) {
    injectItemListFragment(fragment);
  }

  @Override
  public void inject(ParcelTerminalSelectionFragment fragment) {
    injectParcelTerminalSelectionFragment(fragment);
  }

  @Override
  public void inject(CitySelectLayout layout) {
    injectCitySelectLayout(layout);
  }

  /**
   * The first call builds the Activity through ActivityModule_ActivityFactory; later calls return
   * that same object.
   */
  @Override
  public Activity activity() {
    return activity.get();
  }

  /**
   * Returns the same memoized dispatcher that the presenters built here received.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcher.get();
  }

  /**
   * Two kinds of Lazy are set here. The presenter Lazy reads a memoized provider, so two
   * CheckoutActivity instances injected by this component end up with one presenter. The view
   * state Lazy wraps an unscoped factory, so its value is cached only inside this activity's own
   * Lazy.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    CheckoutActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(checkoutPresenter));
    CheckoutActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CheckoutViewState_Factory.create()));
    return instance;
  }

  /**
   * Gets only a presenter Lazy; no view state is injected for this activity.
   */
  private WebPayContainerActivity injectWebPayContainerActivity(
      WebPayContainerActivity instance) {
    WebPayContainerActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(webPayContainerPresenter));
    return instance;
  }

  /**
   * Uses parcelTerminalSelectionActivityPresenter, which is separate from the presenter its
   * fragment receives.
   */
  private ParcelTerminalSelectionActivity injectParcelTerminalSelectionActivity(
      ParcelTerminalSelectionActivity instance) {
    ParcelTerminalSelectionActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(parcelTerminalSelectionActivityPresenter));
    return instance;
  }

  /**
   * Presenter and view state follow the same shared-versus-per-Lazy pattern as the checkout
   * activity.
   */
  private AddressSelectionFragment injectAddressSelectionFragment(AddressSelectionFragment instance) {
    AddressSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(addressSelectionPresenter));
    AddressSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AddressSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * The bank link presenter was built without a dispatcher; the view state is cached per Lazy.
   */
  private BankLinkSelectionFragment injectBankLinkSelectionFragment(
      BankLinkSelectionFragment instance) {
    BankLinkSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(bankLinkSelectionPresenter));
    BankLinkSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BankLinkSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Runs the base form injector first and then this fragment's own injector. The fragment
   * therefore ends up with the shared baseFormPresenter, a BaseFormViewState Lazy, and separately
   * its own PaymentInfoFormPresenter.
   */
  private PaymentInfoFormFragment injectPaymentInfoFormFragment(PaymentInfoFormFragment instance) {
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenter));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    PaymentInfoFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(paymentInfoFormPresenter));
    // Fetched straight from applicationComponent on every injection rather than through the
    // addressRepository field. It passes through checkNotNullFromComponent before the fragment sees it, the same
    // way the wrappers' get() methods treat their values.
    AddressRepository repository = applicationComponent.addressRepository();
    Preconditions.checkNotNullFromComponent(repository);
    PaymentInfoFormFragment_MembersInjector.injectAddressRepository(instance, repository);
    return instance;
  }

  /**
   * Standard presenter and view state pair; nothing besides these two is injected.
   */
  private PaymentMethodSelectionFragment injectPaymentMethodSelectionFragment(
      PaymentMethodSelectionFragment instance) {
    PaymentMethodSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(paymentMethodSelectionPresenter));
    PaymentMethodSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PaymentMethodSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * The presenter behind this Lazy captured features and the address repository adapter in
   * initialize().
   */
  private BillPaymentFragment injectBillPaymentFragment(BillPaymentFragment instance) {
    BillPaymentFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(billPaymentPresenter));
    BillPaymentFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BillPaymentViewState_Factory.create()));
    return instance;
  }

  /**
   * Presenter only, matching the web pay container activity's injector.
   */
  private WebPayFragment injectWebPayFragment(WebPayFragment instance) {
    WebPayFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(webPayPresenter));
    return instance;
  }

  /**
   * The view state Lazy wraps an unscoped factory, so it is cached only per injected fragment.
   */
  private PickUpPointSelectionFragment injectPickUpPointSelectionFragment(
      PickUpPointSelectionFragment instance) {
    PickUpPointSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(pickUpPointSelectionPresenter));
    PickUpPointSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PickUpPointSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Reads the pickupDeliveryPresenter field.
   */
  private PickupDeliveryFragment injectPickupDeliveryFragment(PickupDeliveryFragment instance) {
    PickupDeliveryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(pickupDeliveryPresenter));
    PickupDeliveryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(PickupDeliveryViewState_Factory.create()));
    return instance;
  }

  /**
   * Follows the payment form injector's three steps. The base-level presenter Lazy resolves to the
   * same BaseFormPresenter the payment form fragment gets, so state kept there is shared between
   * the two forms within one component.
   */
  private CourierFormFragment injectCourierFormFragment(CourierFormFragment instance) {
    BaseFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseFormPresenter));
    BaseFormFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BaseFormViewState_Factory.create()));
    CourierFormFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(courierFormPresenter));
    // Fetched directly, as in the payment form injector, and null-checked before the fragment
    // receives it.
    AddressRepository repository = applicationComponent.addressRepository();
    Preconditions.checkNotNullFromComponent(repository);
    CourierFormFragment_MembersInjector.injectAddressRepository(instance, repository);
    return instance;
  }

  /**
   * The presenter behind this Lazy shares the addressRepository adapter with three other
   * presenters.
   */
  private CourierDeliveryFragment injectCourierDeliveryFragment(CourierDeliveryFragment instance) {
    CourierDeliveryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(courierDeliveryPresenter));
    CourierDeliveryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CourierDeliveryViewState_Factory.create()));
    return instance;
  }

  /**
   * The presenter factory for this screen received only the logger.
   */
  private DeliveryTimeSelectionFragment injectDeliveryTimeSelectionFragment(
      DeliveryTimeSelectionFragment instance) {
    DeliveryTimeSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(deliveryTimeSelectionPresenter));
    DeliveryTimeSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(DeliveryTimeSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Unlike the other injectors, three Lazies here read memoized sources: base presenter, base view
   * state and shipping presenter. Only the adapter comes from an unscoped factory, so only it is
   * cached per fragment.
   */
  private ShippingMethodSelectionFragment injectShippingMethodSelectionFragment(
      ShippingMethodSelectionFragment instance) {
    BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(baseSelectionPresenter));
    BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(baseSelectionViewState));
    ShippingMethodSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(shippingMethodSelectionPresenter));
    ShippingMethodSelectionFragment_MembersInjector.injectLazyAdapter(instance, DoubleCheck.lazy(ShippingMethodSelectionAdapter_Factory.create()));
    return instance;
  }

  /**
   * The presenter was built with features but without the dispatcher.
   */
  private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
    ConfirmationFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(confirmationPresenter));
    ConfirmationFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ConfirmationViewState_Factory.create()));
    return instance;
  }

  /**
   * Adds a directly fetched address repository after the Lazy pair, the third injector to do so.
   */
  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    SummaryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(summaryPresenter));
    SummaryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SummaryViewState_Factory.create()));
    AddressRepository repository = applicationComponent.addressRepository();
    Preconditions.checkNotNullFromComponent(repository);
    SummaryFragment_MembersInjector.injectAddressRepository(instance, repository);
    return instance;
  }

  /**
   * Presenter only; no view state is injected here.
   */
  private ItemListFragment injectItemListFragment(ItemListFragment instance) {
    ItemListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(itemListPresenter));
    return instance;
  }

  /**
   * Receives parcelTerminalSelectionPresenter, the fragment-level presenter, not the activity one.
   */
  private ParcelTerminalSelectionFragment injectParcelTerminalSelectionFragment(
      ParcelTerminalSelectionFragment instance) {
    ParcelTerminalSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(parcelTerminalSelectionPresenter));
    ParcelTerminalSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ParcelTerminalSelectionViewState_Factory.create()));
    return instance;
  }

  /**
   * Presenter from CityLayoutModule, with a view state Lazy cached per layout.
   */
  private CitySelectLayout injectCitySelectLayout(CitySelectLayout instance) {
    CitySelectLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(citySelectPresenter));
    CitySelectLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(CitySelectViewState_Factory.create()));
    return instance;
  }

  /**
   * The only injector here that resolves its value at once. dispatcher.get() runs during
   * injection, while the others receive DoubleCheck.lazy wrapping a field or factory.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // If nothing has called dispatcher.get() yet, this call creates the dispatcher through
    // ActivityModule.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcher.get());
    return instance;
  }

  /**
   * Shares the memoized banner presenter among all banners injected by this component.
   */
  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenter));
    return instance;
  }

  /**
   * Fields are public and may be set directly, but only the setters reject null, and only build()
   * applies defaults and requirement checks.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public BaseModule baseModule;

    public CheckoutInjection.CheckoutModule checkoutModule;

    public CityLayoutInjection.CityLayoutModule cityLayoutModule;

    public ApplicationComponent applicationComponent;

    /**
     * Private so that builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * getClass() on a null argument throws NullPointerException at once, so a null module is
     * reported here rather than inside build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      activityModule.getClass();
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Null check as above; skipping this setter is allowed because build() supplies a default
     * BaseModule.
     */
    public Builder baseModule(BaseModule baseModule) {
      baseModule.getClass();
      this.baseModule = baseModule;
      return this;
    }

    /**
     * Optional: build() creates a CheckoutModule if this is never called.
     */
    public Builder checkoutModule(CheckoutInjection.CheckoutModule checkoutModule) {
      checkoutModule.getClass();
      this.checkoutModule = checkoutModule;
      return this;
    }

    /**
     * Optional: build() creates a CityLayoutModule when none was set.
     */
    public Builder cityLayoutModule(CityLayoutInjection.CityLayoutModule cityLayoutModule) {
      cityLayoutModule.getClass();
      this.cityLayoutModule = cityLayoutModule;
      return this;
    }

    /**
     * Required: build() fails if this was never set, and this setter rejects null up front.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      applicationComponent.getClass();
      this.applicationComponent = applicationComponent;
      return this;
    }

    public CheckoutInjection.Component build() {
      // activityModule gets no default. It is handed to checkBuilderRequirement with its class before any module
      // is defaulted.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The three optional modules are created with their no-argument constructors only when left
      // null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutInjection.CheckoutModule();
      }
      if (cityLayoutModule == null) {
        this.cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
      }
      // The second required value; checkBuilderRequirement throws IllegalStateException naming
      // ApplicationComponent if it is still null.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each argument is non-null at this point, because of the two checks and the three defaults
      // above.
      return new DaggerCheckoutInjection_Component(activityModule, baseModule, checkoutModule, cityLayoutModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.analyticsLogger() to the Provider shape expected by the factories in
   * initialize(). The other nested classes below follow the same pattern for their own accessor.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    /**
     * Stored so that every get() can call the accessor fresh; nothing is cached in the adapter.
     */
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // Called on each get(); any factory that calls get() more than once repeats this call.
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // Throws NullPointerException when the component returns null, so a missing logger fails at
      // the first get() rather than later in a presenter.
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  /**
   * Read by five presenter factories: banner, checkout, pick-up point, courier form and parcel
   * terminal.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      // Asked for on each get(), with the same null check as the logger adapter.
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  /**
   * Its only consumer is the SmartNet banner presenter factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // A null config fails here, when the banner presenter is first created.
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  /**
   * Read by the checkout, pick-up point, courier form, parcel terminal and city presenter
   * factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi
      implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      // Fetched anew on each get(); nothing here keeps the returned API object.
      MobileAPI api = applicationComponent.mobileApi();
      Preconditions.checkNotNullFromComponent(api);
      return api;
    }
  }

  /**
   * Consumed by the three factories that also take mobileApi and prefs.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized
      implements Provider<RetryUnauthorized> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_retryUnauthorized(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RetryUnauthorized get() {
      // A null retry handler throws at the first get() from one of those factories.
      RetryUnauthorized unauthorized = applicationComponent.retryUnauthorized();
      Preconditions.checkNotNullFromComponent(unauthorized);
      return unauthorized;
    }
  }

  /**
   * The checkout presenter factory is its only consumer.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient
      implements Provider<BanklinkClient> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BanklinkClient get() {
      // Fetched and null-checked only when the checkout presenter is first created.
      BanklinkClient client = applicationComponent.banklinkClient();
      Preconditions.checkNotNullFromComponent(client);
      return client;
    }
  }

  /**
   * Backs the addressRepository field. The form and summary injectors skip this adapter, but apply
   * the same null check when they call the component themselves.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository
      implements Provider<AddressRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AddressRepository get() {
      // Null-checked so that the four presenters capturing this adapter never receive null.
      AddressRepository repository = applicationComponent.addressRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Consumed by the bill payment and confirmation presenter factories.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features
      implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      // Read each time a consuming factory asks; a null value throws here.
      Features features = applicationComponent.features();
      Preconditions.checkNotNullFromComponent(features);
      return features;
    }
  }

  /**
   * Used only by the summary presenter factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository
      implements Provider<SupportRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportRepository get() {
      // Fetched and null-checked on each get(), like every other adapter.
      SupportRepository repository = applicationComponent.supportRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
