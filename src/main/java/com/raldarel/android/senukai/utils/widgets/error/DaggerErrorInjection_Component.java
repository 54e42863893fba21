/*
 * Wires dependencies for the error and banner widgets. A Builder collects an activity module, an
 * error module and the application component, and build() passes them to initialize, which creates
 * one provider per dependency. Activity-level objects (dispatcher, activity, both presenters) are
 * wrapped in DoubleCheck, so each component instance creates them at most once. Logger, prefs and
 * remote config are fetched from ApplicationComponent on every get. SmartNetBanner and
 * TopErrorLayout receive Lazy handles, so their presenters are built on first use, while
 * InfoStateView gets the dispatcher at injection time.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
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

public final class DaggerErrorInjection_Component implements ErrorInjection.Component {
  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<TopErrorPresenter> topErrorPresenterProvider;

  private DaggerErrorInjection_Component(
      ActivityModule activityModuleParam,
      ErrorInjection.ErrorModule errorModuleParam,
      ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, errorModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ErrorInjection.ErrorModule errorModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Assignment order follows dependency order: the dispatcher and the three application adapters
    // must exist before the SmartNet presenter factory below captures them, or it would hold null
    // providers.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These adapters keep no instance of their own; each get() asks the application component
    // again, so that component decides the lifetime of the logger, prefs and config.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // DoubleCheck memoizes: the first get() runs the module factory with the four providers, and
    // later calls return the same presenter for this component.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // errorModuleParam is never null here, because build() substitutes a default ErrorModule when
    // none was set.
    this.topErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModuleParam, analyticsLoggerProvider));
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(TopErrorLayout topErrorLayout) {
    injectTopErrorLayout(topErrorLayout);
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The Lazy postpones building the presenter until the banner calls get(). Because the
    // underlying provider is double-checked, every banner injected by this component shares one
    // presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(topErrorPresenterProvider));
    // TopErrorViewState_Factory is unscoped, so each injected layout's Lazy produces its own view
    // state on first get(), unlike the shared presenter.
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ErrorInjection.ErrorModule errorModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      Objects.requireNonNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      return this;
    }

    public Builder errorModule(ErrorInjection.ErrorModule errorModule) {
      Objects.requireNonNull(errorModule);
      this.errorModule = errorModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Objects.requireNonNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    public ErrorInjection.Component build() {
      // activityModule and applicationComponent are mandatory: checkBuilderRequirement throws
      // IllegalStateException if either setter was skipped. A missing error module is simply
      // replaced by a new default one.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (this.errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerErrorInjection_Component(activityModule, errorModule, applicationComponent);
    }
  }

  @Override
  public Activity activity() {
    // Double-checked, so repeated calls return the same Activity object for this component.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the Lazy injections, the dispatcher is resolved immediately. Its first creation for
    // this component therefore happens during inject.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so a null logger never reaches a presenter.
      AnalyticsLogger instance = applicationComponent.analyticsLogger();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      // The same null check applies to prefs.
      Prefs instance = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // The same null check applies to remote config.
      AppRemoteConfig instance = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }
}
