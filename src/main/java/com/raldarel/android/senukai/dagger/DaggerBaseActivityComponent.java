/*
 * Builds a per-activity Dagger component that adds a Dispatcher, the Activity and a SmartNet
 * banner presenter on top of a parent ApplicationComponent. The Builder requires both an
 * ActivityModule and the parent component. initialize then combines cached activity-module
 * providers with small adapter classes that fetch the logger, Prefs and remote config from the
 * parent on each request. InfoStateView and SmartNetBanner instances are injected from these
 * providers.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Only the dispatcher, presenter and activity providers are cached per component instance; the
 * other three delegate to the parent on every get().
 */
public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  private DaggerBaseActivityComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters for the logger, Prefs and remote config must be assigned before the presenter
   * factory on the next lines, which captures them.
   */
  private void initialize(final Builder builder) {
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(builder.activityModule));
    // Not wrapped in DoubleCheck: with DaggerApplicationComponent as the parent, each get() builds
    // a new AnalyticsLogger.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(builder.applicationComponent);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(builder.applicationComponent);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(builder.applicationComponent);
    // The presenter is cached, so it calls the logger adapter only once, when it is first built.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(builder.activityModule, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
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
   * Gives the view the component's cached Dispatcher, the same one returned by dispatcher().
   */
  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The banner gets a Lazy; the presenter is built only when the banner first calls get(), and
    // banners injected by one component share that one presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both the activity module and the parent component are mandatory, and the Builder itself is
     * passed to the constructor.
     */
    public BaseActivityComponent build() {
      // Fail when a required module or component was not set.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBaseActivityComponent(this);
    }

    /**
     * The module is not used by this component; only the argument is checked.
     */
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

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Objects.requireNonNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }

  /**
   * Adapts one method of the parent component to Provider so it can be passed to module factories;
   * it does no caching of its own.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // Rejects a null result from the component.
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  /**
   * Same adapter pattern for Prefs; the parent's Prefs is cached there, so every get() returns
   * that one instance.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      // Throws if the parent returns null, so a null Prefs never reaches the presenter.
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  /**
   * Adapter for the parent's AppRemoteConfig, checked for null the same way as the other two.
   */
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
}
