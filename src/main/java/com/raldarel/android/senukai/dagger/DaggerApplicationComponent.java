/*
 * Wires the application's long-lived objects together with Dagger: analytics trackers, remote
 * configuration and feature flags, an OkHttp client that feeds three API clients, retry
 * strategies, a SQL database and the data repositories built on them. The Builder checks and
 * collects the two modules, and the constructor hands them to initialize, which wraps every module
 * factory in a DoubleCheck provider and chains the providers in dependency order. Because of that
 * wrapping, each object is built on its first request and the same instance is then returned on
 * every later request. Accessors, the SenukaiApplication injector and child components (such as
 * DaggerBaseActivityComponent) all draw from these shared providers.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;
import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.raldarel.android.senukai.data.DBHelper;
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
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideARModelRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideAddressRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideCartRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideCategoriesRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideLanguageRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideListRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideOrderRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideProductRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvidePromotionRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSearchRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSmartNetRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideStoreRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideSupportRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideUrbanAirshipRepositoryFactory;
import com.raldarel.android.senukai.data.repository.RepositoryModule_ProvideUserRepositoryFactory;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UrbanAirshipRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.CacheInterceptor;
import com.raldarel.android.senukai.services.ExceptionParseInterceptor;
import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.OfflineCacheInterceptor;
import com.raldarel.android.senukai.services.RetailApi;
import com.raldarel.android.senukai.services.retry.AddressRetryStrategy;
import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.services.retry.ScannerRetryStrategy;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryStrategy;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import com.raldarel.android.senukai.services.retry.UrbanAirshipRetryStrategy;
import com.raldarel.android.senukai.services.retry.UserRetryStrategy;
import com.raldarel.android.senukai.ui.SenukaiApplication;
import com.raldarel.android.senukai.ui.SenukaiApplication_MembersInjector;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.analytics.TrackHelper;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.squareup.sqlbrite.BriteDatabase;

import banklink.BanklinkApiCountry;
import banklink.BanklinkClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * ApplicationComponent implementation whose state is one provider field per dependency, all filled
 * once by initialize. ApplicationModule supplies most of them and RepositoryModule supplies the
 * repositories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<AppEventsLogger> appEventsLoggerProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<TrackHelper> trackHelperProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public Provider<Gson> gsonProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<Features> featuresProvider;

  /**
   * Kept apart from contextProvider below: each comes from its own module factory and has its own
   * cached instance.
   */
  public Provider<Application> applicationProvider;

  public Provider<Cache> cacheProvider;

  public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  public Provider<CacheInterceptor> cacheInterceptorProvider;

  public Provider<ExceptionParseInterceptor> exceptionParseInterceptorProvider;

  public Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * One client instance is shared by MobileAPI, MobileOAuth and RetailApi, so all three go through
   * the same cache and interceptors.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<MobileAPI> mobileAPIProvider;

  public Provider<MobileOAuth> mobileOAuthProvider;

  public Provider<RetailApi> retailApiProvider;

  public Provider<RetryWithDelay> retryWithDelayProvider;

  public Provider<ScannerRetryStrategy> scannerRetryStrategyProvider;

  public Provider<Context> contextProvider;

  public Provider<DBHelper> dBHelperProvider;

  /**
   * Most repositories take this provider, so they all work on one BriteDatabase instance.
   */
  public Provider<BriteDatabase> provideBriteDatabaseProvider;

  public Provider<StoreRepository> provideStoreRepositoryProvider;

  public Provider<SearchRepository> provideSearchRepositoryProvider;

  public Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  /**
   * Shared base for the address, user and cart retry strategies and for the product, list and
   * order repositories.
   */
  public Provider<RetryUnauthorized> retryUnauthorizedProvider;

  public Provider<AddressRetryStrategy> addressRetryStrategyProvider;

  public Provider<AddressRepository> addressRepositoryProvider;

  public Provider<UserRetryStrategy> userRetryStrategyProvider;

  public Provider<CartRetryStrategy> cartRetryStrategyProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<CategoriesRepository> categoriesRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<UrbanAirshipRetryStrategy> urbanAirshipRetryStrategyProvider;

  public Provider<UrbanAirshipRepository> urbanAirshipRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<PromotionRepository> promotionRepositoryProvider;

  public Provider<SupportRepository> supportRepositoryProvider;

  public Provider<SmartNetCardRetryStrategy> smartNetCardRetryStrategyProvider;

  public Provider<SmartNetCardRetryUnauthorized> smartNetCardRetryUnauthorizedProvider;

  public Provider<SmartNetRepository> smartNetRepositoryProvider;

  public Provider<ARModelRepository> provideARModelRepositoryProvider;

  public Provider<LanguageRepository> languageRepositoryProvider;

  public Provider<BanklinkApiCountry> banklinkApiCountryProvider;

  public Provider<BanklinkClient> provideBanklinkClientProvider;

  public Provider<Dispatcher> globalDispatcherProvider;

  /**
   * Private, so instances come only from Builder.build; every provider field is assigned before
   * the constructor returns.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      RepositoryModule repositoryModuleParam) {

    initialize(applicationModuleParam, repositoryModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it at that moment, so a
   * dependency assigned later would be handed over as a null reference. For example,
   * trackerProvider comes after contextProvider, and listRepositoryProvider comes after
   * productRepositoryProvider.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final RepositoryModule repositoryModuleParam) {
    // DoubleCheck.provider makes the first get() call the factory and later calls return that same
    // object, guarded for concurrent first calls.
    this.appEventsLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppEventsLoggerFactory.create(applicationModuleParam));
    this.prefsProvider = DoubleCheck.provider(ApplicationModule_ProvidePrefsFactory.create(applicationModuleParam));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsFactory.create(applicationModuleParam));
    this.firebaseTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseTrackerFactory.create(applicationModuleParam, firebaseAnalyticsProvider));
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseRemoteConfigFactory.create(applicationModuleParam));
    this.gsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    // Remote config is read through the Firebase config plus Gson, and Features is derived from
    // it, so both must be assigned before this line.
    this.appRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideAppRemoteConfigFactory.create(applicationModuleParam, firebaseRemoteConfigProvider, gsonProvider));
    this.featuresProvider = DoubleCheck.provider(ApplicationModule_ProvideFeaturesFactory.create(applicationModuleParam, appRemoteConfigProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(applicationModuleParam));
    this.cacheProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheFactory.create(applicationModuleParam));
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpLoggingInterceptorFactory.create(applicationModuleParam));
    this.offlineCacheInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideOfflineCacheInterceptorFactory.create(applicationModuleParam));
    this.cacheInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheInterceptorFactory.create(applicationModuleParam));
    this.exceptionParseInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideExceptionParseInterceptorFactory.create(applicationModuleParam));
    // The header interceptor reads Prefs, so the shared Prefs instance is also reachable from the
    // HTTP layer.
    this.headerInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideHeaderInterceptorFactory.create(applicationModuleParam, prefsProvider));
    // Builds the single HTTP client from the cache and five interceptors; every provider passed
    // here is already assigned above.
    this.okHttpClientProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientFactory.create(applicationModuleParam, cacheProvider, httpLoggingInterceptorProvider, offlineCacheInterceptorProvider, cacheInterceptorProvider, exceptionParseInterceptorProvider, headerInterceptorProvider));
    // MobileAPI and MobileOAuth take the same client, Gson and Prefs, while RetailApi below gets
    // no Prefs.
    this.mobileAPIProvider = DoubleCheck.provider(ApplicationModule_ProvideMobileApiFactory.create(applicationModuleParam, okHttpClientProvider, gsonProvider, prefsProvider));
    this.mobileOAuthProvider = DoubleCheck.provider(ApplicationModule_ProvideMobileOAuthFactory.create(applicationModuleParam, okHttpClientProvider, gsonProvider, prefsProvider));
    this.retailApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRetailApiFactory.create(applicationModuleParam, okHttpClientProvider, gsonProvider));
    // One RetryWithDelay instance is reused by the scanner strategy, RetryUnauthorized and several
    // repositories.
    this.retryWithDelayProvider = DoubleCheck.provider(ApplicationModule_ProvideRetryWithDelayFactory.create(applicationModuleParam));
    this.scannerRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideScannerRetryStrategyFactory.create(applicationModuleParam, retryWithDelayProvider));
    this.contextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam));
    // Declared near the top but assigned only here, after contextProvider, which its factory
    // needs.
    this.trackerProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackerFactory.create(applicationModuleParam, contextProvider));
    this.trackHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideTrackHelperFactory.create(applicationModuleParam, trackerProvider));
    // Database chain: Context to DBHelper to BriteDatabase, all three cached, so one helper backs
    // the one database.
    this.dBHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDBHelperFactory.create(applicationModuleParam, contextProvider));
    this.provideBriteDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBriteDatabaseFactory.create(applicationModuleParam, dBHelperProvider));
    this.provideStoreRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStoreRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, retryWithDelayProvider, gsonProvider));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, retailApiProvider, scannerRetryStrategyProvider, featuresProvider));
    this.appsFlyerTrackerProvider = DoubleCheck.provider(ApplicationModule_ProvideAppsFlyerTrackerFactory.create(applicationModuleParam));
    // Combines the OAuth client, Prefs and the delay retry; the address, user and cart strategies
    // below wrap this one instance.
    this.retryUnauthorizedProvider = DoubleCheck.provider(ApplicationModule_ProvideRetryUnauthorizedFactory.create(applicationModuleParam, mobileOAuthProvider, prefsProvider, retryWithDelayProvider));
    this.addressRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideAddressRetryStrategyFactory.create(applicationModuleParam, retryUnauthorizedProvider));
    this.addressRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAddressRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, addressRetryStrategyProvider));
    this.userRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRetryStrategyFactory.create(applicationModuleParam, retryUnauthorizedProvider));
    this.cartRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideCartRetryStrategyFactory.create(applicationModuleParam, retryUnauthorizedProvider, prefsProvider));
    this.cartRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, prefsProvider, cartRetryStrategyProvider));
    this.categoriesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCategoriesRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, retryWithDelayProvider));
    this.productRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProductRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, prefsProvider, gsonProvider, retryUnauthorizedProvider, featuresProvider));
    // Needs productRepositoryProvider, which is why product is set up on the line above.
    this.listRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideListRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, prefsProvider, productRepositoryProvider, retryUnauthorizedProvider));
    this.orderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, prefsProvider, retryUnauthorizedProvider));
    this.urbanAirshipRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideUrbanAirshipRetryStrategyFactory.create(applicationModuleParam));
    this.urbanAirshipRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUrbanAirshipRepositoryFactory.create(repositoryModuleParam));
    // Uses MobileOAuth instead of MobileAPI and needs both Urban Airship providers, which are
    // assigned on the two preceding lines.
    this.userRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileOAuthProvider, prefsProvider, userRetryStrategyProvider, urbanAirshipRetryStrategyProvider, urbanAirshipRepositoryProvider));
    this.promotionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePromotionRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, retryWithDelayProvider));
    this.supportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, prefsProvider, retryWithDelayProvider));
    this.smartNetCardRetryStrategyProvider = DoubleCheck.provider(ApplicationModule_ProvideSmartNetCardRetryStrategyFactory.create(applicationModuleParam));
    // A separate unauthorized-retry chain for SmartNet cards, built from its own card strategy
    // rather than from retryUnauthorizedProvider.
    this.smartNetCardRetryUnauthorizedProvider = DoubleCheck.provider(ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory.create(applicationModuleParam, mobileOAuthProvider, prefsProvider, smartNetCardRetryStrategyProvider));
    this.smartNetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSmartNetRepositoryFactory.create(repositoryModuleParam, provideBriteDatabaseProvider, mobileAPIProvider, smartNetCardRetryUnauthorizedProvider));
    // Depends only on Context, not on the network or the database.
    this.provideARModelRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideARModelRepositoryFactory.create(repositoryModuleParam, contextProvider));
    this.languageRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLanguageRepositoryFactory.create(repositoryModuleParam, mobileAPIProvider, retryWithDelayProvider));
    this.banklinkApiCountryProvider = DoubleCheck.provider(ApplicationModule_ProvideBanklinkApiCountryFactory.create(applicationModuleParam));
    // The client is created from the cached BanklinkApiCountry, so every request for a client gets
    // the same country setting.
    this.provideBanklinkClientProvider = DoubleCheck.provider(ApplicationModule_ProvideBanklinkClientFactory.create(applicationModuleParam, banklinkApiCountryProvider));
    this.globalDispatcherProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalDispatcherFactory.create(applicationModuleParam));
  }

  /**
   * Each accessor returns its provider's cached instance; on the first call it builds that
   * instance and any not-yet-built dependencies.
   */
  @Override
  public ARModelRepository ARModelRepository() {
    return provideARModelRepositoryProvider.get();
  }

  @Override
  public AddressRepository addressRepository() {
    return addressRepositoryProvider.get();
  }

  /**
   * Not cached: every call builds a new AnalyticsLogger, but from the same four cached trackers.
   */
  @Override
  public AnalyticsLogger analyticsLogger() {
    return new AnalyticsLogger(firebaseTrackerProvider.get(), trackHelperProvider.get(), appEventsLoggerProvider.get(), appsFlyerTrackerProvider.get());
  }

  @Override
  public AppEventsLogger appEventsLogger() {
    return appEventsLoggerProvider.get();
  }

  @Override
  public AppRemoteConfig appRemoteConfig() {
    return appRemoteConfigProvider.get();
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public AppsFlyerTracker appsFlyerTracker() {
    return appsFlyerTrackerProvider.get();
  }

  @Override
  public BanklinkClient banklinkClient() {
    return provideBanklinkClientProvider.get();
  }

  @Override
  public CartRepository cartRepository() {
    return cartRepositoryProvider.get();
  }

  @Override
  public CategoriesRepository categoriesRepository() {
    return categoriesRepositoryProvider.get();
  }

  /**
   * Exposed as database() but backed by the same BriteDatabase the repositories use.
   */
  @Override
  public BriteDatabase database() {
    return provideBriteDatabaseProvider.get();
  }

  @Override
  public Features features() {
    return featuresProvider.get();
  }

  @Override
  public FirebaseTracker firebaseTracker() {
    return firebaseTrackerProvider.get();
  }

  @Override
  public Dispatcher globalDispatcher() {
    return globalDispatcherProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  /**
   * Sets fields on an already constructed application object; the component does not create the
   * application itself.
   */
  @Override
  public void inject(SenukaiApplication application) {
    injectSenukaiApplication(application);
  }

  @Override
  public LanguageRepository languageRepository() {
    return languageRepositoryProvider.get();
  }

  @Override
  public ListRepository listRepository() {
    return listRepositoryProvider.get();
  }

  @Override
  public MobileAPI mobileApi() {
    return mobileAPIProvider.get();
  }

  @Override
  public MobileOAuth mobileOAuth() {
    return mobileOAuthProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public Prefs prefs() {
    return prefsProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return productRepositoryProvider.get();
  }

  @Override
  public PromotionRepository promotionRepository() {
    return promotionRepositoryProvider.get();
  }

  @Override
  public RetailApi retailApi() {
    return retailApiProvider.get();
  }

  /**
   * The retry accessors return the cached strategies, so callers share them with the repositories
   * that received them above.
   */
  @Override
  public AddressRetryStrategy retryAddress() {
    return addressRetryStrategyProvider.get();
  }

  @Override
  public CartRetryStrategy retryCart() {
    return cartRetryStrategyProvider.get();
  }

  @Override
  public RetryUnauthorized retryUnauthorized() {
    return retryUnauthorizedProvider.get();
  }

  @Override
  public UserRetryStrategy retryUser() {
    return userRetryStrategyProvider.get();
  }

  @Override
  public RetryWithDelay retryWithDelay() {
    return retryWithDelayProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public SmartNetRepository smartNetRepository() {
    return smartNetRepositoryProvider.get();
  }

  @Override
  public StoreRepository storeRepository() {
    return provideStoreRepositoryProvider.get();
  }

  @Override
  public SupportRepository supportRepository() {
    return supportRepositoryProvider.get();
  }

  @Override
  public Tracker tracker() {
    return trackerProvider.get();
  }

  @Override
  public UrbanAirshipRepository urbanAirshipRepository() {
    return urbanAirshipRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  /**
   * Fills the application's fields from the shared providers and returns the same instance it was
   * given.
   */
  private SenukaiApplication injectSenukaiApplication(SenukaiApplication instance) {
    SenukaiApplication_MembersInjector.injectPrefs(instance, prefsProvider.get());
    SenukaiApplication_MembersInjector.injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    SenukaiApplication_MembersInjector.injectRemoteConfig(instance, appRemoteConfigProvider.get());
    // Uses analyticsLogger(), so the application gets its own new logger, not an instance shared
    // with other callers.
    SenukaiApplication_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger());
    SenukaiApplication_MembersInjector.injectFeatures(instance, featuresProvider.get());
    // Same provider as injectRemoteConfig above, so both fields receive the same cached
    // AppRemoteConfig.
    SenukaiApplication_MembersInjector.injectAppRemoteConfig(instance, appRemoteConfigProvider.get());
    return instance;
  }

  /**
   * Collects the two modules. Only the application module is mandatory.
   */
  public static final class Builder {
    public ApplicationModule applicationModule;

    public RepositoryModule repositoryModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Fails when the required application module was not set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // A missing repository module is replaced by a new default RepositoryModule, so callers may
      // omit it.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The modules are passed straight to the constructor, which runs initialize once.
      return new DaggerApplicationComponent(applicationModule, repositoryModule);
    }

    /**
     * A null argument throws NullPointerException here, at the call site, rather than later in
     * build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      Objects.requireNonNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Optional; a module set here replaces the default that build would otherwise create.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      this.repositoryModule = repositoryModule;
      return this;
    }
  }
}
