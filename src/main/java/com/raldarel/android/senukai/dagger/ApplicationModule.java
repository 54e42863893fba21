package com.raldarel.android.senukai.dagger;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import appevents.AppEventsLogger;

import banklink.BanklinkApiCountry;
import banklink.BanklinkClient;
import banklink.BanklinkClientImpl;

import com.google.android.gms.internal.gtm.zzbv;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.internal.d0_2;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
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

import dagger.Module;
import dagger.Provides;

import firebase.FirebaseApp;

import httplogging.HttpLoggingInterceptor;

import httputil.Durations;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lt.onea.android.app.R;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.FirebaseRemoteConfigSettings;
import remoteconfig.RemoteConfigComponent;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

import scheduling.SchedulerHooks;

import schedulers.DatabaseScheduler;

import sqlbrite.BriteDatabase;
import sqlbrite.SqlBrite;

import tasks.Tasks;

import timber.Timber;

import tracking.GoogleAnalytics;
import tracking.Tracker;

/**
 * Module which provides all required dependencies about the application.
 */
@Module
public class ApplicationModule {

  /**
   * Providers that need a context or an Application read this field. It is final and set only in
   * the constructor.
   */
  public final Application app;

  /**
   * Constructor needs an application to supply all dependencies.
   * @param app should be an instance of the application class.
   */
  public ApplicationModule(Application app) {
    this.app = app;
  }

  /**
   * No method in this module carries a scope annotation, so Dagger calls it again for each
   * injection. Sharing happens only where the called factory, such as a getInstance method,
   * returns a shared object.
   */
  @Provides public Application application() {
    return app;
  }

  /**
   * Injected Context is the Application itself, so holders of it are tied to no single screen.
   */
  @Provides public Context provideContext() {
    return app;
  }

  @Provides public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Every logged message goes through logLong, which splits long bodies before they reach
    // Timber.
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> logLong(message));
    logging.level = HttpLoggingInterceptor.Level.NONE;

    return logging;
  }

  @Provides public Cache provideCache() {
    // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of disk space under the app cache directory.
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
    builder.t = Durations.timeoutFor(unit);
    builder.s = Durations.timeoutFor(unit);
    builder.cache = cache;
    // Application interceptors run in the order added. Headers are set first, and the logging
    // interceptor, added last, sees each request after the other three have run on it.
    builder.interceptors.add(headerInterceptor);
    builder.interceptors.add(offlineCacheInterceptor);
    builder.interceptors.add(exceptionParseInterceptor);
    builder.interceptors.add(loggingInterceptor);
    // As a network interceptor this runs only for requests that reach the network, not for
    // responses served from the cache. It sees responses before the cache stores them.
    builder.networkInterceptors.add(cacheInterceptor);
    return new OkHttpClient(builder);
  }

  @Provides public Gson provideGson() {
    return new GsonBuilder()
        .registerTypeAdapterFactory(AutoValueGsonTypeAdapterFactory.create())
        .create();
  }

  @Provides public MobileAPI provideMobileApi(OkHttpClient okHttpClient,
                                              Gson gson,
                                              Prefs prefs) {
    // The base URL is read from Prefs when this is provided, so a later change of server URL
    // reaches only clients created after it. Retrofit rejects a base URL whose path does not end
    // in "/".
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
    // Built the same way as MobileAPI and on the same kind of OkHttpClient, so OAuth calls get the
    // same headers, caching and error parsing.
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
    return new Retrofit.Builder()
            .baseUrl("http://retail-api.example")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(RetailApi.class);
  }

  @Provides public BanklinkApiCountry provideBanklinkApiCountry() {
    return BanklinkApiCountry.LT;
  }

  @Provides public BanklinkClient provideBanklinkClient(BanklinkApiCountry country) {
    // A null app or country fails here with a message naming the missing argument. The client is
    // given the application context.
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
    SqlBrite.Logger logger = SqlBrite.a;
    Observable.Transformer transformer = SqlBrite.b;
    SchedulerHooks.init();
    DatabaseScheduler scheduler = DatabaseScheduler.getInstance();
    BriteDatabase db = new BriteDatabase(helper, logger, scheduler, transformer);
    db.g = true;
    return db;
  }

  @Provides public Tracker provideTracker(Context context) {
    GoogleAnalytics googleAnalytics = zzbv.zzg(context).zzc();
    googleAnalytics.i = false;
    synchronized (googleAnalytics) {
      new Tracker(googleAnalytics.d, "").zzX();
    }
    return googleAnalytics.a();
  }

  @Provides public Features provideFeatures(AppRemoteConfig appRemoteConfig) {
    return Features.newInstance(appRemoteConfig);
  }

  @Provides public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // Since this method is unscoped, settings and XML defaults are applied again every time it
    // runs.
    FirebaseRemoteConfig remoteConfig =
        FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
    FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
    settingsBuilder.a(7200L);
    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
    Tasks.call(remoteConfig.c, new d0_2(1, remoteConfig, settings));

    // Read the in-app defaults from the bundled XML resource
    Context context = remoteConfig.a;
    // Defaults are collected as key to value strings. A later entry with an existing key replaces
    // the earlier one.
    HashMap<String, String> defaults = new HashMap<>();
    try {
      Resources resources = context.getResources();
      // With no resources the map stays empty, and an empty defaults container is still built and
      // applied below.
      if (resources == null) {
        Log.e("FirebaseRemoteConfig",
            "Could not find the resources of the current context while trying to set defaults from an XML.");
      }
      else {
        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
        // The tag holds the name of the element whose text is being read and is cleared at every
        // end tag. Text therefore counts only while directly inside <key> or <value>.
        String tag = null;
        String key = null;
        String value = null;
        for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT;
            eventType = xml.next()) {
          if (eventType == XmlPullParser.START_TAG) {
            tag = xml.getName();
          }
          else if (eventType == XmlPullParser.END_TAG) {
            // Only the end of an <entry> stores a pair, and only when both a key and a value were
            // seen. An incomplete entry is logged and dropped.
            if (xml.getName().equals("entry")) {
              if (key != null && value != null) {
                defaults.put(key, value);
              }
              else {
                Log.w("FirebaseRemoteConfig",
                    "An entry in the defaults XML has an invalid key and/or value tag.");
              }
              // Reset so that a key or value from one entry never carries over into the next.
              key = null;
              value = null;
            }
            tag = null;
          }
          else if (eventType == XmlPullParser.TEXT && tag != null) {
            if (tag.equals("key")) {
              key = xml.getText();
            }
            else if (tag.equals("value")) {
              value = xml.getText();
            }
            else {
              Log.w("FirebaseRemoteConfig",
                  "Encountered an unexpected tag while parsing the defaults XML.");
            }
          }
        }
      }
    }
    catch (XmlPullParserException | IOException e) {
      // A parse error stops reading, but entries already collected stay in the map and are still
      // applied below.
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
    }

    ConfigContainer defaultsContainer;
    try {
      ConfigContainer.Builder containerBuilder = new ConfigContainer.Builder(0);
      containerBuilder.a = new JSONObject(defaults);
      defaultsContainer = new ConfigContainer(containerBuilder.a, containerBuilder.b,
          containerBuilder.c, containerBuilder.d);
    }
    catch (JSONException e) {
      // On a JSON error no defaults are applied, and the instance is returned with only its
      // settings.
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      Tasks.forResult(null);
      return remoteConfig;
    }
    remoteConfig.f.d(defaultsContainer).r(new androidx.constraintlayout.core.state.b(11));
    // Every path returns the same remoteConfig, so callers cannot tell whether defaults were
    // applied.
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
    return new AppEventsLogger(app);
  }

  @Provides public TrackHelper provideTrackHelper(Tracker tracker) {
    return TrackHelper.getInstance(tracker);
  }

  @Provides public Prefs providePrefs() {
    return Prefs.getInstance(app);
  }

  @Provides public RetryWithDelay provideRetryWithDelay() {
    return RetryWithDelay.create(3);
  }

  @Provides public RetryUnauthorized provideRetryUnauthorized(MobileOAuth mobileOAuth, Prefs prefs,
                                                              RetryWithDelay retryWithDelay) {
    return RetryUnauthorized.create(retryWithDelay, mobileOAuth, prefs);
  }

  /**
   * Address, user and cart retries all use the same chain: RetryUnauthorized around
   * RetryWithDelay, built with MobileOAuth and Prefs.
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
   * Smart card calls use their own strategy chain, independent of RetryWithDelay.
   */
  @Provides public SmartNetCardRetryUnauthorized provideSmartNetCardRetryUnauthorized(
      MobileOAuth mobileOAuth, Prefs prefs, SmartNetCardRetryStrategy smartNetCardRetryStrategy) {

    return SmartNetCardRetryUnauthorized.create(smartNetCardRetryStrategy, mobileOAuth, prefs);
  }

  /**
   * Unlike the address, user and cart strategies, this one wraps the plain RetryWithDelay rather
   * than RetryUnauthorized.
   */
  @Provides public ScannerRetryStrategy provideScannerRetryStrategy(
      RetryWithDelay retryWithDelayIfTimeoutError) {

    return ScannerRetryStrategy.create(retryWithDelayIfTimeoutError);
  }

  @Provides public Dispatcher provideGlobalDispatcher() {
    return Dispatcher.newInstance();
  }

  /**
   * Texts of up to 4000 characters go out as one debug line, so exactly 4000 stays whole. Anything
   * longer is split.
   */
  private static void logLong(String text) {
    if (text.length() > 4000) {
      logInChunks(text);
    }
    else {
      // tag the next log line as coming from OkHttp
      for (Timber.Tree tree : Timber.b) {
        tree.a.set("OkHttp");
      }
      Timber.c.d(text);
    }
  }

  /**
   * Chunks are 4000 characters. For 9500 characters the logged ranges are [0, 4000), [4000, 8000)
   * and [8000, 9500). For exactly 8000 the loop stops at i = 4000 and the last call logs [4000,
   * 8000), so no empty chunk follows.
   */
  private static void logInChunks(String text) {
    int i = 0;
    while(i + 4000 < text.length()) {
      int index = i + 4000;
      // The tag is set again before each chunk because it covers only the next log line.
      for (Timber.Tree tree : Timber.b) {
        tree.a.set("OkHttp");
      }
      Timber.c.d(text.substring(i, index));
      i = index;
    }
    for (Timber.Tree tree : Timber.b) {
      tree.a.set("OkHttp");
    }
    Timber.c.d(text.substring(i));
  }
}
