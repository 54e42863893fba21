/*
 * Builds the object graph for the list screens. initialize() wires every provider once.
 * Activity-level and list-module bindings are wrapped in DoubleCheck, so each component instance
 * creates them at most once. Application-wide objects are fetched from ApplicationComponent
 * through small adapter providers. The inject methods write Lazy handles into views, activities
 * and fragments, so presenters and view states are built only on their first get(). A component
 * comes only from Builder.build(), which checks the required modules first.
 */
package com.raldarel.android.senukai.ui.lists;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerListInjection_Component implements ListInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<ListItemsContainerPresenter> listItemsContainerPresenterProvider;

  public Provider<ListItemsPresenter> listItemsPresenterProvider;

  public Provider<ListsListPresenter> listsListPresenterProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already checked or defaulted
   * every argument.
   */
  private DaggerListInjection_Component(ActivityModule activityModuleParam,
      ListInjection.ListModule listModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, listModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a later factory. For
   * example, the SmartNetBanner presenter factory captures the dispatcher, analytics, prefs and
   * remote config providers, so moving it earlier would hand it null providers.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ListInjection.ListModule listModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes, so every inject and dispatcher() call on this component
    // shares one Dispatcher.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Not memoized here: each get() asks the application component again.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    // The three list presenters share the same analytics logger, dispatcher and repository
    // providers, and each is cached for the life of this component.
    this.listItemsContainerPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListItemsContainerPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));
    this.listItemsPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListItemsPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));
    this.listsListPresenterProvider = DoubleCheck.provider(ListInjection_ListModule_ProvideListsListPresenterFactory.create(listModuleParam, analyticsLoggerProvider, dispatcherProvider, listRepositoryProvider));
  }

  @Override
  public Activity activity() {
    // Same Activity on every call, created once by ActivityModule's factory.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public void inject(InfoStateView view) {
    injectInfoStateView(view);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(ListsListActivity listsActivity) {
    // ListsListActivity has no members to inject.
  }

  @Override
  public void inject(ListItemsActivity listItemsActivity) {
    injectListItemsActivity(listItemsActivity);
  }

  @Override
  public void inject(ListItemsFragment listItemsFragment) {
    injectListItemsFragment(listItemsFragment);
  }

  @Override
  public void inject(ListsListFragment listsListFragment) {
    injectListsListFragment(listsListFragment);
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Hands over the dispatcher instance itself, not a Lazy, so it is created now if it does not
    // exist yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // Each injection gets its own Lazy, but it wraps the memoized provider, so every banner shares
    // one presenter per component.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private ListItemsActivity injectListItemsActivity(ListItemsActivity instance) {
    ListItemsActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(listItemsContainerPresenterProvider));
    // The view-state factory is unscoped, so each activity's Lazy builds a fresh view state on its
    // first get(), while the presenter is shared.
    ListItemsActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListItemsContainerViewState_Factory.create()));
    return instance;
  }

  private ListItemsFragment injectListItemsFragment(ListItemsFragment instance) {
    ListItemsFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(listItemsPresenterProvider));
    // Same split as for the activity: a shared presenter and a view state created per fragment.
    ListItemsFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListItemsViewState_Factory.create()));
    return instance;
  }

  private ListsListFragment injectListsListFragment(ListsListFragment instance) {
    ListsListFragment_MembersInjector.injectLazyPreseneter(instance, DoubleCheck.lazy(listsListPresenterProvider));
    ListsListFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(ListsListViewState_Factory.create()));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ListInjection.ListModule listModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only checks the argument for null and stores nothing, so BaseModule has no effect on the
     * graph.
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

    public Builder listModule(ListInjection.ListModule listModule) {
      this.listModule = Objects.requireNonNull(listModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required; Preconditions.checkBuilderRequirement
     * throws IllegalStateException if either is unset. listModule is optional.
     */
    public ListInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (listModule == null) {
        // Falls back to a default ListModule when none was supplied.
        this.listModule = new ListInjection.ListModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerListInjection_Component(activityModule, listModule, applicationComponent);
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // Called on every get(); checkNotNullFromComponent throws NullPointerException if the
      // application component returns null. The same pattern is used for prefs, remote config and
      // the list repository below.
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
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
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      ListRepository repository = applicationComponent.listRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
