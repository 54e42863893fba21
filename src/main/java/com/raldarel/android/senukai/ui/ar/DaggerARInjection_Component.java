/*
 * Wires the AR screen's objects. It combines an ActivityModule, an ARInjection.ARModule and an
 * ApplicationComponent into Providers, then uses them to fill the injectable fields of
 * SmartNetBanner, ProductsArActivity, ARPromoLayout and InfoStateView. Callers go through
 * builder(), set the modules and the parent component, then call build(), which runs initialize
 * once. Providers wrapped in DoubleCheck.provider keep one instance for the life of this
 * component, while the nested adapter classes forward every get() to the ApplicationComponent.
 * Presenters are handed out as Lazy values, so none is constructed until its view first asks for
 * it.
 */
package com.raldarel.android.senukai.ui.ar;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerARInjection_Component implements ARInjection.Component {
  /**
   * Cached through DoubleCheck, so the dispatcher() accessor, InfoStateView injection and both
   * presenters that take a Dispatcher share one instance from ActivityModule.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Not cached here: each get() calls ApplicationComponent.analyticsLogger() again, so whether the
   * logger is shared depends on that component.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ARModelRepository> aRModelRepositoryProvider;

  /**
   * Cached per component and read only through the Lazy injected into ProductsArActivity.
   */
  public Provider<ProductsArPresenter> productsArPresenterProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Cached per component and read only through the Lazy injected into ARPromoLayout.
   */
  public Provider<ARPromoPresenter> aRPromoPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * arguments.
   */
  private DaggerARInjection_Component(ActivityModule activityModuleParam,
      ARInjection.ARModule arModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, arModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each Provider is assigned before any factory that takes it. For example,
   * analyticsLoggerProvider, dispatcherProvider, prefsProvider and appRemoteConfigProvider all
   * exist before the SmartNetBanner presenter factory is created. Reading a field before its
   * assignment would pass null into create().
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ARInjection.ARModule arModuleParam, final ApplicationComponent applicationComponentParam) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.aRModelRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(applicationComponentParam);
    // DoubleCheck makes the first get() call ARModule.provideProductsArPresenter, and every later
    // get() returns that same presenter.
    this.productsArPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideProductsArPresenterFactory.create(arModuleParam, analyticsLoggerProvider, aRModelRepositoryProvider));
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    this.aRPromoPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideARPromoPresenterFactory.create(arModuleParam, analyticsLoggerProvider, dispatcherProvider, firebaseTrackerProvider));
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(ProductsArActivity productsArActivity) {
    injectProductsArActivity(productsArActivity);
  }

  @Override
  public void inject(ARPromoLayout arPromoLayout) {
    injectARPromoLayout(arPromoLayout);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  /**
   * Returns the single Activity cached from ActivityModule, creating it on the first call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  /**
   * The banner presenter is resolved only when the banner first calls get() on its Lazy; repeated
   * gets return the cached instance.
   */
  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private ProductsArActivity injectProductsArActivity(ProductsArActivity instance) {
    ProductsArActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productsArPresenterProvider));
    return instance;
  }

  private ARPromoLayout injectARPromoLayout(ARPromoLayout instance) {
    ARPromoLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(aRPromoPresenterProvider));
    return instance;
  }

  /**
   * Unlike the presenters, the dispatcher is resolved eagerly at injection time. Because
   * dispatcherProvider is cached, every InfoStateView gets the same Dispatcher.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Collects the constructor inputs. Each setter rejects null with a NullPointerException and
   * returns this for chaining.
   */
  public static final class Builder {
    public ARInjection.ARModule arModule;

    public ApplicationComponent applicationComponent;

    public ActivityModule activityModule;

    private Builder() {
    }

    /**
     * The module is checked for null and then discarded, since initialize takes no BaseModule.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder aRModule(ARInjection.ARModule arModule) {
      this.arModule = Objects.requireNonNull(arModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are mandatory, and checkBuilderRequirement throws
     * IllegalStateException naming the missing class. arModule is optional because a default
     * ARModule is created with its no-arg constructor.
     */
    public ARInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (arModule == null) {
        this.arModule = new ARInjection.ARModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerARInjection_Component(activityModule, arModule, applicationComponent);
    }
  }

  /**
   * Bridges ApplicationComponent.analyticsLogger() into a Provider with no caching. A null from
   * the parent component becomes a NullPointerException through checkNotNullFromComponent.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  /**
   * Same bridging for prefs(), called again on every get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  /**
   * Same bridging for appRemoteConfig(), called again on every get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  /**
   * Same bridging for ARModelRepository(), called again on every get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository
      implements Provider<ARModelRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ARModelRepository get() {
      ARModelRepository repository = applicationComponent.ARModelRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Same bridging for firebaseTracker(), called again on every get().
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker
      implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      FirebaseTracker tracker = applicationComponent.firebaseTracker();
      Preconditions.checkNotNullFromComponent(tracker);
      return tracker;
    }
  }
}
