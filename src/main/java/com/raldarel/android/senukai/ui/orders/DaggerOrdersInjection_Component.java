/*
 * Builds the dependency graph for the order screens from an ActivityModule, an
 * OrdersInjection.ListModule and the ApplicationComponent. initialize wires every provider once,
 * in dependency order. Presenters, the dispatcher and the activity are wrapped in
 * DoubleCheck.provider, so each component holds one instance of each. Application-level objects
 * are fetched from ApplicationComponent on each request through small null-checking adapter
 * classes. The inject methods give fragments and layouts Lazy presenters and view states, give
 * InfoStateView the shared dispatcher, and leave the three activities untouched.
 */
package com.raldarel.android.senukai.ui.orders;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import banklink.BanklinkClient;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerOrdersInjection_Component implements OrdersInjection.Component {
  /**
   * Scoped through DoubleCheck, so InfoStateView, dispatcher() and every presenter built here
   * receive the same dispatcher object for the life of this component.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> provideSmartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<BanklinkClient> banklinkClientProvider;

  public Provider<OrderDetailsPresenter> provideOrderDetailsPresenterProvider;

  public Provider<OrderItemsPresenter> provideOrderItemsPresenterProvider;

  public Provider<OrderListPresenter> provideOrderListPresenterProvider;

  public Provider<OrderHelpPresenter> provideOrderHelpPresenterProvider;

  /**
   * Private so that only Builder.build can call it, after it has checked the required inputs.
   */
  private DaggerOrdersInjection_Component(
      ActivityModule activityModuleParam,
      OrdersInjection.ListModule listModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, listModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is assigned before any later factory that takes it as an
   * argument. For example, the SmartNet banner presenter needs the analytics, dispatcher, prefs
   * and remote-config providers from above. Moving a line earlier would hand a factory a field
   * that is still null.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final OrdersInjection.ListModule listModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Not wrapped in DoubleCheck: each get asks the application component again, so that component
    // decides how long the logger lives.
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
            applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    // Scoping keeps one banner presenter per component, shared by every SmartNetBanner injected
    // here.
    this.provideSmartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    // Scoped, so activity() returns the same object on every call.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.orderRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository(
            applicationComponentParam);
    this.banklinkClientProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(
            applicationComponentParam);
    // Scoped like the other presenters. If two OrderDetailsFragments are injected by the same
    // component, both of their Lazy wrappers resolve to the one presenter this provider caches.
    this.provideOrderDetailsPresenterProvider =
        DoubleCheck.provider(
            OrdersInjection_ListModule_ProvideOrderDetailsPresenterFactory.create(
                listModuleParam,
                analyticsLoggerProvider,
                orderRepositoryProvider,
                banklinkClientProvider));
    this.provideOrderItemsPresenterProvider =
        DoubleCheck.provider(
            OrdersInjection_ListModule_ProvideOrderItemsPresenterFactory.create(
                listModuleParam, analyticsLoggerProvider));
    this.provideOrderListPresenterProvider =
        DoubleCheck.provider(
            OrdersInjection_ListModule_ProvideOrderListPresenterFactory.create(
                listModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                orderRepositoryProvider));
    this.provideOrderHelpPresenterProvider =
        DoubleCheck.provider(
            OrdersInjection_ListModule_ProvideOrderHelpPresenterFactory.create(
                listModuleParam, analyticsLoggerProvider));
  }

  /**
   * The three activity inject methods set nothing on their target.
   */
  @Override
  public void inject(OrderListActivity target) {}

  @Override
  public void inject(OrderDetailsActivity target) {}

  @Override
  public void inject(OrderItemsActivity target) {}

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  @Override
  public void inject(OrderDetailsFragment fragment) {
    injectOrderDetailsFragment(fragment);
  }

  @Override
  public void inject(OrderItemsFragment fragment) {
    injectOrderItemsFragment(fragment);
  }

  @Override
  public void inject(OrderHelpLayout target) {
    injectOrderHelpLayout(target);
  }

  @Override
  public void inject(InfoStateView target) {
    injectInfoStateView(target);
  }

  @Override
  public void inject(SmartNetBanner target) {
    injectSmartNetBanner(target);
  }

  /**
   * The presenter Lazy wraps an already scoped provider, so it yields the component's single
   * instance. The view-state Lazy is new for each injected fragment and memoizes whatever its
   * factory returns first.
   */
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(provideOrderListPresenterProvider));
    OrderListFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(OrderListViewState_Factory.create()));
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    OrderDetailsFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(provideOrderDetailsPresenterProvider));
    OrderDetailsFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(OrderDetailsViewState_Factory.create()));
    return instance;
  }

  private OrderItemsFragment injectOrderItemsFragment(OrderItemsFragment instance) {
    OrderItemsFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(provideOrderItemsPresenterProvider));
    OrderItemsFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(OrderItemsViewState_Factory.create()));
    return instance;
  }

  private OrderHelpLayout injectOrderHelpLayout(OrderHelpLayout instance) {
    OrderHelpLayout_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(provideOrderHelpPresenterProvider));
    OrderHelpLayout_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(OrderHelpViewState_Factory.create()));
    return instance;
  }

  /**
   * Unlike the other targets, InfoStateView gets its dependency eagerly. dispatcherProvider.get()
   * runs at injection time and creates the dispatcher if this is the first request.
   */
  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * The banner receives a Lazy over the scoped banner presenter provider, so every banner injected
   * by this component ends up with the same presenter.
   */
  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    SmartNetBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(provideSmartNetBannerPresenterProvider));
    return instance;
  }

  /**
   * dispatcher() and activity() expose the same scoped instances that the inject methods use.
   */
  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Collects the component's inputs. Each setter rejects null through checkNotNull, which throws a
   * NullPointerException.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public OrdersInjection.ListModule listModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // Only null-checks its argument; nothing is stored, so the value never reaches the graph.
      checkNotNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder listModule(OrdersInjection.ListModule listModule) {
      this.listModule = checkNotNull(listModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required, and a missing one makes
     * checkBuilderRequirement throw IllegalStateException. listModule is optional and defaults to
     * a new instance. OrderDetailsActivity relies on that default, since it sets only the other
     * two.
     */
    public OrdersInjection.Component build() {
      checkBuilderRequirement(activityModule, ActivityModule.class);
      if (listModule == null) {
        this.listModule = new OrdersInjection.ListModule();
      }
      checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOrdersInjection_Component(activityModule, listModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.analyticsLogger() to a Provider. get delegates on every call and
   * throws NullPointerException if the application component returns null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return checkNotNullFromComponent(applicationComponent.analyticsLogger());
    }
  }

  /**
   * Same adapter shape for prefs(): no caching, and null from the application component throws.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return checkNotNullFromComponent(applicationComponent.prefs());
    }
  }

  /**
   * Delegates to appRemoteConfig() on every get, rejecting a null result.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return checkNotNullFromComponent(applicationComponent.appRemoteConfig());
    }
  }

  /**
   * Delegates to orderRepository() on every get, rejecting a null result. The details and list
   * presenter factories both use it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository
      implements Provider<OrderRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_orderRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OrderRepository get() {
      return checkNotNullFromComponent(applicationComponent.orderRepository());
    }
  }

  /**
   * Delegates to banklinkClient() on every get, rejecting a null result. Only the order details
   * presenter factory uses it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient
      implements Provider<BanklinkClient> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_banklinkClient(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BanklinkClient get() {
      return checkNotNullFromComponent(applicationComponent.banklinkClient());
    }
  }
}
