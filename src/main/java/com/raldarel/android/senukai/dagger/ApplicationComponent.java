/*
 * Declares the application-wide Dagger graph, built from ApplicationModule and RepositoryModule,
 * for which Dagger generates the implementation. inject fills SenukaiApplication's injected
 * members. Every other method takes no arguments and returns one binding, covering analytics,
 * network clients, retry strategies, storage and repositories. Under Dagger's component-dependency
 * rules, a component that depends on this one can use only the types listed here. The interface
 * carries no scope annotation, so Dagger rejects scoped bindings in its modules.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UrbanAirshipRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.squareup.sqlbrite.BriteDatabase;

import banklink.BanklinkClient;

import dagger.Component;

/**
 * Application-level component.
 * Injects the Application object and provides dependencies for other components.
 */
@Component(modules = { ApplicationModule.class, RepositoryModule.class })
public interface ApplicationComponent {
  // Members injection sets the application's @Inject fields and methods from this graph. Those
  // members hold nothing until this call has run.
  void inject(SenukaiApplication application);

  // Repeated calls to a provision method return the same object only if the binding is @Reusable
  // or its module method returns an instance it holds. Otherwise each call builds a new one.
  Application application();

  AppsFlyerTracker appsFlyerTracker();

  FirebaseTracker firebaseTracker();

  AnalyticsLogger analyticsLogger();

  BanklinkClient banklinkClient();

  Dispatcher globalDispatcher();

  UrbanAirshipRepository urbanAirshipRepository();

  Gson gson();

  Features features();

  // Prefs
  Prefs prefs();

  // Net
  Tracker tracker();

  MobileAPI mobileApi();

  MobileOAuth mobileOAuth();

  RetailApi retailApi();

  // These retry types are exposed alongside the APIs so that dependent components can inject them.
  // Removing any of these methods makes those bindings unreachable outside this component, even
  // though the modules still provide them.
  RetryUnauthorized retryUnauthorized();

  RetryWithDelay retryWithDelay();

  //retry
  AddressRetryStrategy retryAddress();

  UserRetryStrategy retryUser();

  CartRetryStrategy retryCart();

  // Data
  BriteDatabase database();

  CategoriesRepository categoriesRepository();

  StoreRepository storeRepository();

  ProductRepository productRepository();

  SearchRepository searchRepository();

  ListRepository listRepository();

  SupportRepository supportRepository();

  UserRepository userRepository();

  AddressRepository addressRepository();

  OrderRepository orderRepository();

  CartRepository cartRepository();

  LanguageRepository languageRepository();

  PromotionRepository promotionRepository();

  SmartNetRepository smartNetRepository();

  AppEventsLogger appEventsLogger();

  AppRemoteConfig appRemoteConfig();

  //AR models
  ARModelRepository ARModelRepository();
}
