/*
 * Dagger component for the consent screen that connects application-wide dependencies to
 * activity-scoped ones. The constructor builds every provider once in initialize. Activity-level
 * providers are wrapped in DoubleCheck, so each is created once per component, while the nested
 * adapter classes forward each request to ApplicationComponent. The inject methods write into
 * InfoStateView, SmartNetBanner or ConsentActivity through their static member injectors, and the
 * Builder enforces which modules must be supplied before construction.
 */
package com.raldarel.android.senukai.ui.consent;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

public final class DaggerConsentInjection_Component implements ConsentInjection.Component {
  /**
   * Kept for injectConsentActivity, which reads the remote config from it directly rather than
   * through appRemoteConfigProvider.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Scoped: one Dispatcher per component, returned by dispatcher(), injected into each
   * InfoStateView and passed to the banner presenter.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  /**
   * Unscoped adapter, so each get asks the application component again; whether that yields a new
   * repository depends on ApplicationComponent.
   */
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<Features> featuresProvider;

  /**
   * Scoped, so every lazy handle injected into ConsentActivity resolves to one ConsentPresenter.
   */
  public Provider<ConsentPresenter> consentPresenterProvider;

  private DaggerConsentInjection_Component(ActivityModule activityModuleParam,
      ConsentInjection.ConsentModule consentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize runs in the constructor because every accessor and inject method reads the
    // provider fields it sets.
    initialize(activityModuleParam, consentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final ConsentInjection.ConsentModule consentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters because factories keep the provider reference they are given at create time. A
    // field still null then would be stored as null and fail on first use, so dispatcherProvider
    // and analyticsLoggerProvider come before smartNetBannerPresenterProvider.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Wrapped in DoubleCheck so the banner presenter, built from logger, dispatcher, prefs and
    // remote config, is created once and shared by every SmartNetBanner injected here.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    this.consentPresenterProvider = DoubleCheck.provider(ConsentInjection_ConsentModule_ProvideConsentPresenterFactory.create(consentModuleParam, analyticsLoggerProvider, userRepositoryProvider, featuresProvider));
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
  public void inject(ConsentActivity activity) {
    injectConsentActivity(activity);
  }

  @Override
  public Activity activity() {
    // Scoped, so the same Activity object is returned on every call.
    return activityProvider.get();
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The banner receives a lazy handle, so its presenter is built on the first get rather than at
    // injection.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private ConsentActivity injectConsentActivity(ConsentActivity instance) {
    ConsentActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(consentPresenterProvider));
    // Reads the application component directly; the null check throws NullPointerException if it
    // returns no config.
    AppRemoteConfig remoteConfig = applicationComponent.appRemoteConfig();
    Preconditions.checkNotNullFromComponent(remoteConfig);
    ConsentActivity_MembersInjector.injectRemoteConfig(instance, remoteConfig);
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ConsentInjection.ConsentModule consentModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The module is dropped after the check, since this component never uses it; only a null
     * argument has any effect, by throwing.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // Null check
      baseModule.getClass();
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // getClass throws NullPointerException for a null module, so null is rejected when set
      // rather than at build.
      activityModule.getClass();
      this.activityModule = activityModule;
      return this;
    }

    public Builder consentModule(ConsentInjection.ConsentModule consentModule) {
      consentModule.getClass();
      this.consentModule = consentModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      applicationComponent.getClass();
      this.applicationComponent = applicationComponent;
      return this;
    }

    public ConsentInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException when activityModule or
      // applicationComponent was never set; consentModule alone may be omitted and then defaults
      // to a new ConsentModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (consentModule == null) {
        this.consentModule = new ConsentInjection.ConsentModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConsentInjection_Component(activityModule, consentModule, applicationComponent);
    }
  }

  /**
   * Turns ApplicationComponent.analyticsLogger into a Provider that caches nothing, so every get
   * asks the application component again and throws NullPointerException if that returns null.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent applicationComponent) {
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
   * Provider view of ApplicationComponent.prefs, uncached and null-checked on each get.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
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
   * Provider view of ApplicationComponent.appRemoteConfig, uncached and null-checked on each get.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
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
   * Provider view of ApplicationComponent.userRepository, uncached and null-checked on each get.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      UserRepository repository = applicationComponent.userRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * Provider view of ApplicationComponent.features, uncached and null-checked on each get.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      Features features = applicationComponent.features();
      Preconditions.checkNotNullFromComponent(features);
      return features;
    }
  }
}
