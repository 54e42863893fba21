/*
 * Dependency graph for the store screens. The Builder needs an activity module and an application
 * component, and takes an optional stores module. The constructor calls `initialize`, which wires
 * every provider once, in dependency order. The inject methods then fill each screen's fields,
 * mostly with lazy presenters. Application-wide objects are fetched from the application component
 * on every request and checked for null. Activity-level objects are wrapped in `DoubleCheck`, so
 * each component instance creates them at most once and shares them among all its consumers.
 */
package com.raldarel.android.senukai.ui.stores;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationViewState_Factory;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoresInjection_Component implements StoresInjection.Component {
  /**
   * Each provider field is assigned once in `initialize`. Fields wrapped by `DoubleCheck` cache
   * their first value for this component's lifetime. The ApplicationComponent adapters delegate
   * every call.
   */
  public Provider<StoreListPresenter> storeListPresenterProvider;

  public Provider<StoreRepository> storeRepositoryProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Activity> activityProvider;

  /**
   * Supplies the `LocationPresenter` that `StoreActivity` receives through its lazy presenter
   * field.
   */
  public Provider<LocationPresenter> storePresenterProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<StoreMapPresenter> storeMapPresenterProvider;

  public Provider<StoreDetailsPresenter> storeDetailsPresenterProvider;

  /**
   * Private, so it is reached only through `Builder.build()`, after its requirement checks.
   */
  private DaggerStoresInjection_Component(ActivityModule activityModuleParam,
      StoresInjection.StoresModule storesModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, storesModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must exist before any factory that takes it as an argument. For
   * example, dispatcher, logger, prefs and remote config come before the SmartNet banner
   * presenter, and the store repository comes before the list, map and details presenters.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final StoresInjection.StoresModule storesModuleParam, final ApplicationComponent applicationComponentParam) {
    // One dispatcher per component: every consumer injected here gets the same instance.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // The banner presenter is cached, so all banners injected by this component share one
    // presenter.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.storePresenterProvider = DoubleCheck.provider(StoresInjection_StoresModule_ProvideStorePresenterFactory.create(storesModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.storeRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository(applicationComponentParam);
    this.storeListPresenterProvider = DoubleCheck.provider(StoresInjection_StoresModule_ProvideStoreListPresenterFactory.create(storesModuleParam, analyticsLoggerProvider, dispatcherProvider, storeRepositoryProvider));
    this.storeMapPresenterProvider = DoubleCheck.provider(StoresInjection_StoresModule_ProvideStoreMapPresenterFactory.create(storesModuleParam, analyticsLoggerProvider, dispatcherProvider, storeRepositoryProvider));
    // Unlike the list and map presenters, the details presenter is built without a dispatcher.
    this.storeDetailsPresenterProvider = DoubleCheck.provider(StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory.create(storesModuleParam, analyticsLoggerProvider, storeRepositoryProvider));
  }

  /**
   * Empty: `StoreDetailsActivity` has no members to inject, so this call only satisfies the
   * interface.
   */
  @Override
  public void inject(StoreDetailsActivity storeDetailsActivity) {
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  /**
   * The presenter and view state are wrapped in `Lazy`, so nothing is built until the activity
   * first calls `get()`. A new `Lazy` is made per injection, but the presenter behind it stays the
   * component's single cached one.
   */
  private StoreActivity injectStoreActivity(StoreActivity instance) {
    StoreActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(storePresenterProvider));
    StoreActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LocationViewState_Factory.create()));
    return instance;
  }

  @Override
  public void inject(StoreActivity storeActivity) {
    injectStoreActivity(storeActivity);
  }

  /**
   * Returns the activity supplied by `ActivityModule`, cached after the first call.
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
   * Same lazy pattern as the activity. The list presenter is shared per component, and the view
   * state comes from the factory on first `get()`.
   */
  private StoreListFragment injectStoreListFragment(StoreListFragment instance) {
    StoreListFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(storeListPresenterProvider));
    StoreListFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(StoreListViewState_Factory.create()));
    return instance;
  }

  @Override
  public void inject(StoreListFragment storeListFragment) {
    injectStoreListFragment(storeListFragment);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  /**
   * The dispatcher is resolved eagerly here, unlike the lazy presenters elsewhere.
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
   * The map fragment receives only a presenter; no view state is injected.
   */
  private StoreMapFragment injectStoreMapFragment(StoreMapFragment instance) {
    StoreMapFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(storeMapPresenterProvider));
    return instance;
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    injectStoreMapFragment(storeMapFragment);
  }

  private StoreDetailsFragment injectStoreDetailsFragment(StoreDetailsFragment instance) {
    StoreDetailsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(storeDetailsPresenterProvider));
    return instance;
  }

  @Override
  public void inject(StoreDetailsFragment storeDetailsFragment) {
    injectStoreDetailsFragment(storeDetailsFragment);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public StoresInjection.StoresModule storesModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * `activityModule` and `applicationComponent` are required, and `checkBuilderRequirement`
     * throws if either was never set. `storesModule` is optional and defaults to a new instance.
     * So `StoreActivity`'s builder chain, which never sets it, still works.
     */
    public StoresInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (storesModule == null) {
        this.storesModule = new StoresInjection.StoresModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStoresInjection_Component(activityModule, storesModule, applicationComponent);
    }

    /**
     * Calling `getClass()` on null throws `NullPointerException`, so null is rejected before
     * anything is stored.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // null check
      activityModule.getClass();
      this.activityModule = activityModule;
      return this;
    }

    /**
     * The module is null-checked and then discarded; nothing in this graph reads it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // null check
      baseModule.getClass();
      return this;
    }

    public Builder storesModule(StoresInjection.StoresModule storesModule) {
      // null check
      storesModule.getClass();
      this.storesModule = storesModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // null check
      applicationComponent.getClass();
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Adapter over the application component with no caching: every `get()` asks the component
   * again. `checkNotNullFromComponent` throws if the component returns null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig appRemoteConfig = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(appRemoteConfig);
      return appRemoteConfig;
    }
  }

  /**
   * Same delegating pattern for the store repository, used by the list, map and details
   * presenters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository implements Provider<StoreRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_storeRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StoreRepository get() {
      StoreRepository storeRepository = applicationComponent.storeRepository();
      Preconditions.checkNotNullFromComponent(storeRepository);
      return storeRepository;
    }
  }

  /**
   * Same delegating pattern for the analytics logger, passed to every presenter factory in
   * `initialize`.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger analyticsLogger = applicationComponent.analyticsLogger();
      Preconditions.checkNotNullFromComponent(analyticsLogger);
      return analyticsLogger;
    }
  }

  /**
   * Same delegating pattern for prefs, needed only by the SmartNet banner presenter here.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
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
}
