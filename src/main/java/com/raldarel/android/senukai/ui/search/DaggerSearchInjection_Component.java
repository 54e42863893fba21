/*
 * Wires the search screen's objects: initialize builds a provider for each dependency, taking
 * analytics, prefs, remote config, the search repository and the tracker from the
 * ApplicationComponent, and the dispatcher, the activity and three presenters from the activity
 * and search modules. The DoubleCheck-wrapped providers create their object once per component, so
 * the activity, the suggestion fragment, the info view and the banner share one dispatcher and one
 * presenter of each kind. The inject methods then place lazy presenters and view states, or the
 * dispatcher, into each target. A component is obtained only through Builder, which requires the
 * activity module and the application component.
 */
package com.raldarel.android.senukai.ui.search;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.SearchRepository;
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

public final class DaggerSearchInjection_Component implements SearchInjection.Component {
  /**
   * Kept for injectSearchActivity, which asks it for the analytics logger directly rather than
   * through analyticsLoggerProvider.
   */
  public final ApplicationComponent applicationComponent;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SearchInputPresenter> searchInputPresenterProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<SearchSuggestionPresenter> searchSuggestionPresenterProvider;

  /**
   * Private, so the Builder's checks always run before a component exists.
   */
  private DaggerSearchInjection_Component(ActivityModule activityModuleParam,
      SearchInjection.SearchModule searchModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, searchModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each presenter factory receives the provider fields by value, so any
   * provider used as an argument must be assigned first, or the factory would hold null. For
   * example, the banner presenter takes the logger, dispatcher, prefs and remote-config providers
   * that are set just above it.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final SearchInjection.SearchModule searchModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider caches the first result, making the dispatcher a single instance for
    // this component; the app-level providers below are not wrapped and ask the
    // ApplicationComponent again on every get.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.searchRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(applicationComponentParam);
    this.searchInputPresenterProvider = DoubleCheck.provider(SearchInjection_SearchModule_ProvideSearchInputPresenterFactory.create(searchModuleParam, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, prefsProvider));
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    this.searchSuggestionPresenterProvider = DoubleCheck.provider(SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory.create(searchModuleParam, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, firebaseTrackerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(SearchSuggestionFragment fragment) {
    injectSearchSuggestionFragment(fragment);
  }

  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(SmartNetBanner view) {
    injectSmartNetBanner(view);
  }

  /**
   * Returns the same cached dispatcher that injectInfoStateView puts into views, so callers of
   * this accessor and injected views share one dispatcher.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // DoubleCheck.lazy delays creating the presenter until the activity first reads it; because
    // the underlying provider is cached, every lazy made from it yields the same presenter.
    SearchActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(searchInputPresenterProvider));
    // The view-state factory is not cached, so each injection gets its own lazy, which builds a
    // new SearchInputViewState on first read and keeps it afterwards.
    SearchActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SearchInputViewState_Factory.create()));
    AnalyticsLogger analyticsLogger = applicationComponent.analyticsLogger();
    // Throws if the ApplicationComponent returns null, so a null logger never reaches the
    // activity.
    Preconditions.checkNotNullFromComponent(analyticsLogger);
    SearchActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
    return instance;
  }

  private SearchSuggestionFragment injectSearchSuggestionFragment(SearchSuggestionFragment instance
      ) {
    SearchSuggestionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(searchSuggestionPresenterProvider));
    SearchSuggestionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SearchSuggestionViewState_Factory.create()));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the presenters, the dispatcher is fetched eagerly here, and it is created now if no
    // earlier call has created it.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public SearchInjection.SearchModule searchModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only checks that the argument is non-null and otherwise ignores it; the component neither
     * keeps nor uses a BaseModule.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder searchModule(SearchInjection.SearchModule searchModule) {
      this.searchModule = Objects.requireNonNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * A missing activity module or application component makes build throw IllegalStateException,
     * while a missing search module is replaced by a fresh default one. Each build call makes a
     * new component with its own cached instances.
     */
    public SearchInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (searchModule == null) {
        this.searchModule = new SearchInjection.SearchModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSearchInjection_Component(activityModule, searchModule, applicationComponent);
    }
  }

  /**
   * Adapts the ApplicationComponent's analyticsLogger accessor into a Provider without caching, so
   * every get calls the accessor again and rejects a null result; the sibling classes below do the
   * same for prefs, remote config, the search repository and the tracker.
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

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository implements Provider<SearchRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_searchRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository searchRepository = applicationComponent.searchRepository();
      Preconditions.checkNotNullFromComponent(searchRepository);
      return searchRepository;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      FirebaseTracker firebaseTracker = applicationComponent.firebaseTracker();
      Preconditions.checkNotNullFromComponent(firebaseTracker);
      return firebaseTracker;
    }
  }
}
