/*
 * Builds the scanner screen's dependencies. The Builder checks its inputs, and initialize wires
 * the providers in dependency order. Screen objects are cached with DoubleCheck, while app-wide
 * services pass through adapters that call the ApplicationComponent on every get and reject nulls.
 * The injectors give presenters, view states and the detector as Lazy values, but the fragment
 * gets the tracker at once. Since the detector is built from the same cached tracker provider, the
 * tracker the fragment holds is the one the detector feeds.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the scanner screen: the activity, its scanner fragment and the result dialog
 * share the presenters, the tracker and the detector, each made once per component.
 */
public final class DaggerScannerInjection_Component implements ScannerInjection.Component {
  /**
   * Shared by the banner presenter, the three scanner presenters, the tracker and dispatcher(), so
   * all send through one Dispatcher.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Cached, and built from the activity module with the logger, dispatcher, prefs and remote
   * config.
   */
  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  /**
   * Built from the logger and dispatcher, and cached. It is injected into the activity.
   */
  public Provider<ProductScannerPresenter> productScannerPresenterProvider;

  /**
   * Built from the logger and dispatcher, and cached. It is injected into the scanner fragment.
   */
  public Provider<ScannerPresenter> scannerPresenterProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Built from the logger, dispatcher, prefs, product and list repositories and the Firebase
   * tracker, and cached. It is injected into the result dialog.
   */
  public Provider<ScannerResultPresenter> scannerResultPresenterProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Cached, so the fragment and the detector's factory get one tracker.
   */
  public Provider<BarcodeTracker> barcodeTrackerProvider;

  public Provider<Application> applicationProvider;

  /**
   * Built from the application and the tracker provider, and cached.
   */
  public Provider<Detector<Barcode>> barcodeDetectorProvider;

  /**
   * Reached only through Builder.build, which has already checked or filled in each argument.
   */
  private DaggerScannerInjection_Component(ActivityModule activityModuleParam,
      ScannerInjection.ScannerModule scannerModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, scannerModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before it is handed to a factory that needs it; the tracker comes
   * before the detector, whose processor feeds it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ScannerInjection.ScannerModule scannerModuleParam, final ApplicationComponent applicationComponentParam) {
    // Every factory below takes provider fields as arguments, so each field is assigned before any
    // line that passes it.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // The product scanner presenter and the scanner presenter use the same two inputs, yet each
    // has its own cached instance.
    this.productScannerPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.scannerPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideScannerPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider));
    // The same product repository adapter serves both the result presenter and the tracker.
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    // Needs the product repository, list repository and Firebase tracker, which are assigned on
    // the three lines just above.
    this.scannerResultPresenterProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, listRepositoryProvider, firebaseTrackerProvider));
    this.searchRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(applicationComponentParam);
    // Needs the search repository assigned on the line above and the product repository assigned
    // earlier.
    this.barcodeTrackerProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory.create(scannerModuleParam, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, productRepositoryProvider));
    this.applicationProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_application(applicationComponentParam);
    // Comes last because it takes the tracker provider itself. The detector factory gets the
    // cached tracker whenever it asks.
    this.barcodeDetectorProvider = DoubleCheck.provider(ScannerInjection_ScannerModule_ProvideBarcodeDetectorFactory.create(scannerModuleParam, applicationProvider, barcodeTrackerProvider));
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    // The private helpers return the instance, but the interface methods here ignore that value.
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(ScannerFragment fragment) {
    injectScannerFragment(fragment);
  }

  @Override
  public void inject(ScannerResultDialog dialog) {
    injectScannerResultDialog(dialog);
  }

  @Override
  public void inject(ProductScannerActivity activity) {
    injectProductScannerActivity(activity);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * The dispatcher is fetched eagerly, which creates it if no other caller has.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  /**
   * Order of member injection: the presenter, then the view state, then the tracker, then the
   * detector.
   */
  private ScannerFragment injectScannerFragment(ScannerFragment instance) {
    ScannerFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(scannerPresenterProvider));
    // The view state factory is not wrapped in DoubleCheck.provider, so caching happens only
    // inside this one Lazy. A second injection gets its own Lazy.
    ScannerFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ScannerViewState_Factory.create()));
    // Fetched now, unlike the others, so injecting the fragment creates the tracker along with its
    // logger and repository lookups.
    ScannerFragment_MembersInjector.injectTracker(instance, barcodeTrackerProvider.get());
    // The detector is created only on the fragment's first get. It then gets the same cached
    // tracker injected on the line above.
    ScannerFragment_MembersInjector.injectLazyDetector(instance, DoubleCheck.lazy(barcodeDetectorProvider));
    return instance;
  }

  private ScannerResultDialog injectScannerResultDialog(ScannerResultDialog instance) {
    // The result presenter, with its seven inputs, is built only when the dialog first reads the
    // Lazy.
    ScannerResultDialog_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(scannerResultPresenterProvider));
    return instance;
  }

  private ProductScannerActivity injectProductScannerActivity(ProductScannerActivity instance) {
    ProductScannerActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productScannerPresenterProvider));
    // As with the fragment, the view state is cached only within this Lazy.
    ProductScannerActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ProductScannerViewState_Factory.create()));
    return instance;
  }

  /**
   * Fields are filled through the setters below, each of which rejects null.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ScannerInjection.ScannerModule scannerModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws here at once, rather than in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder scannerModule(ScannerInjection.ScannerModule scannerModule) {
      this.scannerModule = Preconditions.checkNotNull(scannerModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent must be set; scannerModule falls back to a new one.
     */
    public ScannerInjection.Component build() {
      // A missing activity module or application component throws an IllegalStateException naming
      // the class. An unset scanner module is replaced by a new one between the two checks.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (scannerModule == null) {
        this.scannerModule = new ScannerInjection.ScannerModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerScannerInjection_Component(activityModule, scannerModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider. It caches nothing, so every get calls
   * the component again.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // checkNotNullFromComponent throws a NullPointerException if the component returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.analyticsLogger());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.prefs());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.appRemoteConfig());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      // Same pass-through, used by both the result presenter and the tracker.
      return Preconditions.checkNotNullFromComponent(applicationComponent.productRepository());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.listRepository());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseTracker());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository implements Provider<SearchRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchRepository get() {
      // Same pass-through, used only by the tracker's factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.searchRepository());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_application implements Provider<Application> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_application(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      // Same pass-through, used only by the detector's factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.application());
    }
  }
}
