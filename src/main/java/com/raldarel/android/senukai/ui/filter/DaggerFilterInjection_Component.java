/*
 * Builds the object graph for the filter screens. The Builder collects an ActivityModule, an
 * optional FilterModule and an ApplicationComponent, and `initialize` wires providers in
 * dependency order. Activity-level objects and both filter presenters are cached in `DoubleCheck`
 * providers, so each component instance hands out one shared copy of each. Application-level
 * objects come through small adapter classes that ask the ApplicationComponent on every `get()`.
 * The `inject` methods fill in fields on FilterActivity, FilterSelectionActivity, SmartNetBanner
 * and InfoStateView, and most of those fields are lazy handles that create nothing until first
 * used.
 */
package com.raldarel.android.senukai.ui.filter;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.Preconditions;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerFilterInjection_Component implements FilterInjection.Component {
  /**
   * Wrapped in `DoubleCheck`, so one Dispatcher per component is shared by InfoStateView
   * injection, the SmartNetBanner presenter and `dispatcher()`.
   */
  public Provider<Dispatcher> dispatcher;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  /**
   * Cached per component, so every FilterActivity injected by the same component gets the same
   * FilterPresenter instance.
   */
  public Provider<FilterPresenter> filterPresenterProvider;

  public Provider<FilterSelectionPresenter> filterSelectionPresenterProvider;

  private DaggerFilterInjection_Component(
      ActivityModule activityModuleParam,
      FilterInjection.FilterModule filterModuleParam,
      ApplicationComponent applicationComponentParam) {
    // The constructor is private, so `Builder.build()` is the only way to get here, and it has
    // already checked or defaulted all three arguments.
    initialize(activityModuleParam, filterModuleParam, applicationComponentParam);
  }

  private void initialize(
      final ActivityModule activityModuleParam,
      final FilterInjection.FilterModule filterModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assignment order matters. Each `create(...)` call takes the provider fields as they are at
    // that moment, so a field read by a factory must be assigned earlier. Moving the
    // SmartNetBanner presenter above the logger, prefs or config lines would hand it null
    // providers.
    this.dispatcher =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These application-level providers are not passed through DoubleCheck.provider. Each get()
    // calls the ApplicationComponent again.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                activityModuleParam, analyticsLoggerProvider, dispatcher, prefsProvider,
                appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // This must be assigned before `filterPresenterProvider` below, which is the only provider
    // here that uses it.
    this.productRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    this.filterPresenterProvider =
        DoubleCheck.provider(
            FilterInjection_FilterModule_ProvideFilterPresenterFactory.create(
                filterModuleParam, analyticsLoggerProvider, prefsProvider,
                productRepositoryProvider));
    // Unlike the FilterPresenter factory, this one takes no ProductRepository, only the logger and
    // prefs.
    this.filterSelectionPresenterProvider =
        DoubleCheck.provider(
            FilterInjection_FilterModule_ProvideFilterSelectionPresenterFactory.create(
                filterModuleParam, analyticsLoggerProvider, prefsProvider));
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other inject methods, this calls `get()` right away, so the Dispatcher is created
    // at injection time rather than on first use.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcher.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // `DoubleCheck.lazy` over an already cached provider still resolves to the component's single
    // presenter. The banner just defers creating it until its first `get()`.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    // The view-state factory is not cached at component level, so whatever it returns is memoised
    // only by this one Lazy, giving each injected activity its own view state. The presenter Lazy
    // goes through the cached provider and is shared.
    FilterActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(FilterViewState_Factory.create()));
    FilterActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(filterPresenterProvider));
    return instance;
  }

  private FilterSelectionActivity injectFilterSelectionActivity(FilterSelectionActivity instance) {
    FilterSelectionActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(filterSelectionPresenterProvider));
    // This follows the same pattern as FilterActivity: a shared presenter from the cached
    // provider, plus a per-injection Lazy over the view-state factory.
    FilterSelectionActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(FilterSelectionViewState_Factory.create()));
    return instance;
  }

  @Override
  public void inject(FilterSelectionActivity filterSelectionActivity) {
    injectFilterSelectionActivity(filterSelectionActivity);
  }

  @Override
  public void inject(FilterActivity filterActivity) {
    injectFilterActivity(filterActivity);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public Activity activity() {
    // Returns the cached Activity from ActivityModule, so repeated calls on one component give the
    // same object.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcher.get();
  }

  public static Builder builder() {
    // Each call returns a fresh Builder with all three fields null until they are set.
    return new Builder();
  }

  public static final class Builder {
    public FilterInjection.FilterModule filterModule;

    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // Only checked for null and then discarded. Passing a BaseModule has no effect on the built
      // component.
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder filterModule(FilterInjection.FilterModule filterModule) {
      this.filterModule = Objects.requireNonNull(filterModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * Only filterModule gets a default. FilterActivity never sets it, so it always gets a new
     * FilterModule. activityModule and applicationComponent are passed to
     * Preconditions.checkBuilderRequirement and then used exactly as set.
     */
    public FilterInjection.Component build() {
      // `checkBuilderRequirement` throws IllegalStateException naming the missing class, so
      // forgetting `activityModule(...)` or `applicationComponent(...)` fails here rather than
      // later inside a provider.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (filterModule == null) {
        this.filterModule = new FilterInjection.FilterModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFilterInjection_Component(activityModule, filterModule, applicationComponent);
    }
  }

  /**
   * Provider adapter over the ApplicationComponent. On each get() it asks the component for the
   * value and passes it through Preconditions.checkNotNullFromComponent before returning it. The
   * three classes below follow the same pattern.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    /**
     * Holds the component reference only. The logger is fetched on every `get()` and never stored
     * here.
     */
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // If the ApplicationComponent returns null, this fails at once with a NullPointerException
      // instead of passing null on to the presenters.
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository
      implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      // Like the other adapters, this is not cached. Every FilterPresenter creation that calls
      // `get()` asks the ApplicationComponent again.
      ProductRepository repository = applicationComponent.productRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      // Prefs are needed by three consumers here: the banner presenter and both filter presenters.
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // Used only by the SmartNetBanner presenter factory in this component.
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }
}
