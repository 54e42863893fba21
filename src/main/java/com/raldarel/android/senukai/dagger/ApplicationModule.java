/*
 * Builds the application's dependency graph for Dagger: each @Provides method constructs one
 * object, and Dagger passes the results of some methods into others as parameters. Network traffic
 * flows from the Cache and interceptor providers into one OkHttpClient, which, together with the
 * AutoValue-aware Gson, backs the Retrofit interfaces for the mobile, OAuth and retail APIs. The
 * retry strategies are layered on top: RetryWithDelay feeds RetryUnauthorized, which wraps the
 * address, user and cart strategies and is also handed MobileOAuth and Prefs. Analytics, remote
 * config, database and Banklink providers all draw on the held Application, the only state the
 * module keeps.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import banklink.BanklinkApiCountry;
import banklink.BanklinkClient;
import banklink.BanklinkClientImpl;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldarel.android.senukai.data.DBHelper;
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
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.AutoValueGsonTypeAdapterFactory;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.analytics.TrackHelper;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lt.onea.android.app.R;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Module which provides all required dependencies about the application.
 */
@Module
public class ApplicationModule {

  /**
   * The single Application every provider draws on; it is returned both as Application and as
   * Context, so both bindings refer to the same object.
   */
  public final Application app;

  /**
   * Constructor needs an application to supply all dependencies.
   * @param app should be an instance of the application class.
   */
  public ApplicationModule(Application app) {
    this.app = app;
  }

  @Provides public Application application() {
    return app;
  }

  @Provides public Context provideContext() {
    return app;
  }

  /**
   * Log output is routed through logLong so long bodies are split into several Logcat lines; at
   * Level.NONE the interceptor emits nothing, so raising the level is the only change needed to
   * see traffic.
   */
  @Provides public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> logLong(message));
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);

    return logging;
  }

  @Provides public Cache provideCache() {
    // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps in the app cache directory before
    // evicting responses.
    int CACHE_SIZE = 10 * 1024 * 1024;
    return new Cache(app.getCacheDir(), CACHE_SIZE);
  }

  @Provides public HeaderInterceptor provideHeaderInterceptor(Prefs prefs) {
    return new HeaderInterceptor(prefs);
  }

  @Provides public OfflineCacheInterceptor provideOfflineCacheInterceptor() {
    return new OfflineCacheInterceptor(app);
  }

  @Provides public CacheInterceptor provideCacheInterceptor() {
    return new CacheInterceptor();
  }

  @Provides public ExceptionParseInterceptor provideExceptionParseInterceptor() {
    return new ExceptionParseInterceptor();
  }

  @Provides public OkHttpClient provideOkHttpClient(Cache cache,
                                                    HttpLoggingInterceptor loggingInterceptor,
                                                    OfflineCacheInterceptor offlineCacheInterceptor,
                                                    CacheInterceptor cacheInterceptor,
                                                    ExceptionParseInterceptor exceptionParseInterceptor,
                                                    HeaderInterceptor headerInterceptor) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Connect and read each time out after 10 seconds; a stalled call then fails with an
    // IOException instead of hanging.
    builder.connectTimeout(10, unit);
    builder.readTimeout(10, unit);
    builder.cache(cache);
    // Application interceptors run in the order added, so the Prefs-based headers are attached
    // before the offline-cache and error-parsing steps see the request, and logging, added last,
    // sits closest to the network. CacheInterceptor is a network interceptor, so it runs only when
    // a request actually reaches the server, not when OkHttp answers from the cache.
    builder.addInterceptor(headerInterceptor);
    builder.addInterceptor(offlineCacheInterceptor);
    builder.addInterceptor(exceptionParseInterceptor);
    builder.addInterceptor(loggingInterceptor);
    builder.addNetworkInterceptor(cacheInterceptor);
    return builder.build();
  }

  /**
   * The AutoValue factory lets Gson read and write the AutoValue model types; this Gson goes to
   * every Retrofit converter and to AppRemoteConfig.
   */
  @Provides public Gson provideGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
        .create();
  }

  @Provides public MobileAPI provideMobileApi(OkHttpClient okHttpClient,
                                              Gson gson,
                                              Prefs prefs) {
    // The base URL is read from Prefs once, when this Retrofit instance is built, so a later
    // change to the server URL only applies to instances created afterwards;
    // RxJavaCallAdapterFactory lets the interface methods return Observables.
    return new Retrofit.Builder()
        .baseUrl(prefs.getServerUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(MobileAPI.class);
  }

  @Provides public MobileOAuth provideMobileOAuth(OkHttpClient okHttpClient,
                                                  Gson gson,
                                                  Prefs prefs) {
    // Uses the same client, Gson and base URL as MobileAPI, with only the interface differing;
    // both RetryUnauthorized and SmartNetCardRetryUnauthorized receive the instance built here.
    return new Retrofit.Builder()
        .baseUrl(prefs.getServerUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(MobileOAuth.class);
  }

  @Provides public RetailApi provideRetailApi(OkHttpClient okHttpClient,
                                              Gson gson) {
    // Fetches Prefs through Prefs.getInstance(app) instead of taking it as a parameter, which is
    // the same call providePrefs makes.
    return new Retrofit.Builder()
            .baseUrl(Prefs.getInstance(app).getServerUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(RetailApi.class);
  }

  @Provides public BanklinkApiCountry provideBanklinkApiCountry() {
    return BanklinkApiCountry.LT;
  }

  /**
   * Both null checks run before construction, so a missing Application or country fails here with
   * a named message; the client receives the application context rather than the Application
   * reference itself.
   */
  @Provides public BanklinkClient provideBanklinkClient(BanklinkApiCountry country) {
    Context context = app;
    if (context == null) {
      throw new NullPointerException("context must not be null");
    }
    Context applicationContext = context.getApplicationContext();
    if (country == null) {
      throw new NullPointerException("country must not be null");
    }
    return new BanklinkClientImpl(applicationContext, country);
  }

  @Provides public DBHelper provideDBHelper(Context context) {
    return new DBHelper(context);
  }

  @Provides public BriteDatabase provideBriteDatabase(DBHelper helper) {
    // Every query is scheduled on the RxJava io scheduler, and logging is turned on for all
    // statements SqlBrite runs.
    BriteDatabase db = SqlBrite.create().wrapDatabaseHelper(helper, Schedulers.io());
    db.setLoggingEnabled(true);
    return db;
  }

  @Provides public Tracker provideTracker(Context context) {
    GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
    return googleAnalytics.newTracker("");
  }

  @Provides public Features provideFeatures(AppRemoteConfig appRemoteConfig) {
    return Features.newInstance(appRemoteConfig);
  }

  @Provides public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    // A new fetch is allowed at most every 7200 seconds (two hours). Settings and defaults are
    // both applied asynchronously, so the instance is returned before either is guaranteed to be
    // in place.
    settingsBuilder.setMinimumFetchIntervalInSeconds(7200L);
    FirebaseRemoteConfigSettings settings = settingsBuilder.build();
    remoteConfig.setConfigSettingsAsync(settings);

    // Read the in-app defaults from the bundled XML resource
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    return remoteConfig;
  }

  @Provides public AppRemoteConfig provideAppRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig,
                                                          Gson gson) {
    return new AppRemoteConfig(firebaseRemoteConfig, gson);
  }

  @Provides public FirebaseAnalytics provideFirebaseAnalytics() {
    return FirebaseAnalytics.getInstance(app);
  }

  @Provides public FirebaseTracker provideFirebaseTracker(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseTracker(firebaseAnalytics);
  }

  @Provides public AppsFlyerTracker provideAppsFlyerTracker() {
    return new AppsFlyerTracker(app);
  }

  @Provides public AppEventsLogger provideAppEventsLogger() {
    return AppEventsLogger.newLogger(app);
  }

  @Provides public TrackHelper provideTrackHelper(Tracker tracker) {
    return TrackHelper.getInstance(tracker);
  }

  @Provides public Prefs providePrefs() {
    return Prefs.getInstance(app);
  }

  /**
   * The base of the retry chain: RetryUnauthorized and ScannerRetryStrategy both take it, and
   * since the method has no scope annotation Dagger calls it once for each consumer.
   */
  @Provides public RetryWithDelay provideRetryWithDelay() {
    return RetryWithDelay.create(3);
  }

  @Provides public RetryUnauthorized provideRetryUnauthorized(MobileOAuth mobileOAuth, Prefs prefs,
                                                              RetryWithDelay retryWithDelay) {
    return RetryUnauthorized.create(retryWithDelay, mobileOAuth, prefs);
  }

  /**
   * Address, user and cart strategies all wrap the RetryUnauthorized built by
   * provideRetryUnauthorized, so each of them inherits its delay and re-authorisation handling.
   */
  @Provides public AddressRetryStrategy provideAddressRetryStrategy(
      RetryUnauthorized retryWithDelayIfTimeoutError) {

    return AddressRetryStrategy.create(retryWithDelayIfTimeoutError);
  }

  @Provides public UserRetryStrategy provideUserRetryStrategy(
      RetryUnauthorized retryWithDelayIfTimeoutError) {

    return UserRetryStrategy.create(retryWithDelayIfTimeoutError);
  }

  @Provides public CartRetryStrategy provideCartRetryStrategy(
      RetryUnauthorized retryWithDelayIfTimeoutError, Prefs prefs) {

    return CartRetryStrategy.create(retryWithDelayIfTimeoutError, prefs);
  }

  @Provides public SmartNetCardRetryStrategy provideSmartNetCardRetryStrategy() {
    return SmartNetCardRetryStrategy.create(3);
  }

  @Provides public UrbanAirshipRetryStrategy provideUrbanAirshipRetryStrategy() {
    return UrbanAirshipRetryStrategy.create(3);
  }

  /**
   * A separate chain: the SmartNet card's own strategy, not RetryWithDelay, is wrapped together
   * with MobileOAuth and Prefs.
   */
  @Provides public SmartNetCardRetryUnauthorized provideSmartNetCardRetryUnauthorized(
      MobileOAuth mobileOAuth, Prefs prefs, SmartNetCardRetryStrategy smartNetCardRetryStrategy) {

    return SmartNetCardRetryUnauthorized.create(smartNetCardRetryStrategy, mobileOAuth, prefs);
  }

  /**
   * Scanner calls get RetryWithDelay directly and skip the RetryUnauthorized layer.
   */
  @Provides public ScannerRetryStrategy provideScannerRetryStrategy(
      RetryWithDelay retryWithDelayIfTimeoutError) {

    return ScannerRetryStrategy.create(retryWithDelayIfTimeoutError);
  }

  @Provides public Dispatcher provideGlobalDispatcher() {
    return Dispatcher.newInstance();
  }

  /**
   * Logcat cuts off very long messages, so text over 4000 characters goes to logInChunks; text of
   * exactly 4000 characters is still logged as one line.
   */
  private static void logLong(String text) {
    if (text.length() > 4000) {
      logInChunks(text);
    }
    else {
      // tag the next log line as coming from OkHttp
      Timber.tag("OkHttp").d(text);
    }
  }

  private static void logInChunks(String text) {
    int i = 0;
    // The strict < means no empty trailing chunk: 9000 characters log as 4000, 4000 and 1000,
    // while 8000 log as two pieces of 4000, because the loop stops at i = 4000 and the final
    // substring takes the rest.
    while(i + 4000 < text.length()) {
      int index = i + 4000;
      Timber.tag("OkHttp").d(text.substring(i, index));
      i = index;
    }
    Timber.tag("OkHttp").d(text.substring(i));
  }
}
