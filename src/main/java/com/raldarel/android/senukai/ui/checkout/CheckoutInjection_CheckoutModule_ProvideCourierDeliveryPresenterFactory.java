package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

/**
 * Builds courier delivery presenters from the module and three providers, which are read in the
 * same order as the module method's parameters.
 */
public final class CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory implements me.a_2 {
  public final CheckoutInjection.CheckoutModule module;

  public final me.a_2<AnalyticsLogger> loggerProvider;

  public final me.a_2<Dispatcher> dispatcherProvider;

  public final me.a_2<AddressRepository> addressRepositoryProvider;

  public CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider,
      me.a_2<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public CourierDeliveryPresenter get() {
    // If a provider throws, the module is never called. A null provider fails here with a
    // NullPointerException, not in create.
    return provideCourierDeliveryPresenter(module, loggerProvider.get(), dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory create(
      CheckoutInjection.CheckoutModule module, me.a_2<AnalyticsLogger> loggerProvider,
      me.a_2<Dispatcher> dispatcherProvider,
      me.a_2<AddressRepository> addressRepositoryProvider) {
    // create only forwards to the constructor and checks nothing.
    return new CheckoutInjection_CheckoutModule_ProvideCourierDeliveryPresenterFactory(module, loggerProvider, dispatcherProvider, addressRepositoryProvider);
  }

  public static CourierDeliveryPresenter provideCourierDeliveryPresenter(CheckoutInjection.CheckoutModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, AddressRepository addressRepository) {
    CourierDeliveryPresenter presenter = instance.provideCourierDeliveryPresenter(logger, dispatcher, addressRepository);
    ed.c_2.d(presenter);
    return presenter;
  }
}
