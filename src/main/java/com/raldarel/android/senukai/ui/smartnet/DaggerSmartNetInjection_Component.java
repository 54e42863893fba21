/*
 * Builds the loyalty card screen's object graph. initialize() turns each binding into a Provider
 * once, when the component is constructed. Activity-level bindings are wrapped in DoubleCheck, so
 * each component keeps a single instance of them; application-level ones are fetched from
 * ApplicationComponent on every call. The inject methods then hand views Lazy handles onto these
 * providers, so a presenter is only built when it is first asked for. A component can only be
 * obtained from Builder, which needs an ActivityModule and an ApplicationComponent.
 */
package com.raldarel.android.senukai.ui.smartnet;

import android.app.Activity;

import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.SmartNetRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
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

/**
 * Object graph for the loyalty card screen. Application-wide objects come from
 * ApplicationComponent, activity-level ones from ActivityModule or SmartNetModule.
 */
public final class DaggerSmartNetInjection_Component implements SmartNetInjection.Component {
  /**
   * Filled once by initialize(). The DoubleCheck providers hand out one cached instance per
   * component, so the dispatcher, the activity and both presenters are shared by everything this
   * component injects.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<SmartNetRepository> smartNetRepositoryProvider;

  public Provider<Features> featuresProvider;

  public Provider<SmartNetPresenter> smartNetPresenterProvider;

  /**
   * Private: callers go through builder(), whose build() has already checked that the required
   * parts are present.
   */
  private DaggerSmartNetInjection_Component(
      ActivityModule activityModuleParam,
      SmartNetInjection.SmartNetModule smartNetModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, smartNetModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A provider is assigned before any later provider that takes it as an argument.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final SmartNetInjection.SmartNetModule smartNetModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Scoped, so the same dispatcher reaches InfoStateView, the banner presenter and dispatcher().
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Each get() calls applicationComponent.analyticsLogger() again, so whether the same logger
    // comes back depends on what that method returns.
    this.analyticsLoggerProvider = new ComponentProvider<>(applicationComponentParam::analyticsLogger);
    this.prefsProvider = new ComponentProvider<>(applicationComponentParam::prefs);
    this.appRemoteConfigProvider = new ComponentProvider<>(applicationComponentParam::appRemoteConfig);
    // Takes four providers assigned on the lines above. Placed before them, it would capture null
    // fields and fail on its first get().
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.smartNetRepositoryProvider = new ComponentProvider<>(applicationComponentParam::smartNetRepository);
    this.featuresProvider = new ComponentProvider<>(applicationComponentParam::features);
    // Scoped, so createPresenter() and any later request within this component get the same
    // presenter.
    this.smartNetPresenterProvider = DoubleCheck.provider(SmartNetInjection_SmartNetModule_ProvideSmartNetPresenterFactory.create(smartNetModuleParam, analyticsLoggerProvider, prefsProvider, smartNetRepositoryProvider, featuresProvider));
  }

  /**
   * Both this method and dispatcher() return the component's cached scoped instance rather than
   * building a new one.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    InfoStateView_MembersInjector.injectDispatcher(infoStateView, dispatcherProvider.get());
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    // DoubleCheck.lazy defers building the banner presenter until the banner first calls get().
    // Because the wrapped provider is itself scoped, every banner injected by this component
    // shares one presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(smartNetBanner, DoubleCheck.lazy(smartNetBannerPresenterProvider));
  }

  @Override
  public void inject(SmartNetActivity activity) {
    SmartNetActivity_MembersInjector.injectLazyPresenter(activity, DoubleCheck.lazy(smartNetPresenterProvider));
    // The view state factory is not scoped, so each inject call gets a fresh Lazy and its own view
    // state, while the presenter stays shared.
    SmartNetActivity_MembersInjector.injectLazyViewState(activity, DoubleCheck.lazy(SmartNetViewState_Factory.create()));
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public SmartNetInjection.SmartNetModule smartNetModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * If activityModule or applicationComponent is unset, checkBuilderRequirement throws
     * IllegalStateException. smartNetModule is optional and defaults to a new module, which
     * SmartNetActivity relies on because it never sets one.
     */
    public SmartNetInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (smartNetModule == null) {
        this.smartNetModule = new SmartNetInjection.SmartNetModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSmartNetInjection_Component(activityModule, smartNetModule, applicationComponent);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, before build() runs.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder smartNetModule(SmartNetInjection.SmartNetModule smartNetModule) {
      this.smartNetModule = Objects.requireNonNull(smartNetModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }
  }

  /**
   * Asks the application component again on every get().
   */
  public static class ComponentProvider<T> implements Provider<T> {
    public final Provider<T> getter;

    public ComponentProvider(Provider<T> getter) {
      this.getter = getter;
    }

    @Override
    public T get() {
      T provided = getter.get();
      // A null from the application component throws a NullPointerException here, instead of
      // letting null reach a presenter.
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
