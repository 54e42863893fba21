/*
 * Builds the object graph for the onboarding screen. Builder collects an ActivityModule, an
 * ApplicationComponent and an optional OnboardingModule, and build hands them to initialize, which
 * wires every provider once; the inject methods then set fields on the activity and its views from
 * those providers. The dispatcher, activity, SmartNetBanner presenter, container presenter and
 * bottom bar presenter are wrapped in DoubleCheck, so each is created once per component and
 * shared by everything it injects. Values owned by the application component come through the
 * nested Provider classes at the bottom, which ask the parent component on every get.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerOnboardingInjection_Component implements OnboardingInjection.Component {
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<Activity> activityProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<OnboardingContainerPresenter> onboardingContainerPresenterProvider;

  public Provider<OnboardingBottomBarPresenter> onboardingBottomBarPresenterProvider;

  /**
   * Kept as a bare factory, not a DoubleCheck provider, so each layout that is injected gets its
   * own presenter rather than a shared one.
   */
  public OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory
      onboardingGenericPresenterFactory;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * modules.
   */
  private DaggerOnboardingInjection_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("deprecation")
  @Override
  public void inject(SmartNetBanner banner) {
    injectSmartNetBanner(banner);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @Override
  public void inject(OnboardingGenericLayout onboardingGenericLayout) {
    injectOnboardingGenericLayout(onboardingGenericLayout);
  }

  @Override
  public void inject(OnboardingBottomBar onboardingBottomBar) {
    injectOnboardingBottomBar(onboardingBottomBar);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the presenter factories below take dispatcherProvider as an argument;
    // moving it after them would hand them a null provider. The same holds for the three
    // application providers that follow.
    this.dispatcherProvider =
        DoubleCheck.provider(
            com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory.create(
                builder.activityModule));

    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            builder.applicationComponent);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(builder.applicationComponent);

    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            builder.applicationComponent);

    // Scoped by DoubleCheck, so every SmartNetBanner injected from this component shares one
    // presenter instance.
    this.smartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                builder.activityModule,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));

    this.activityProvider =
        DoubleCheck.provider(
            com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory.create(
                builder.activityModule));

    // The container and bottom bar presenters both receive the same scoped dispatcher, so they
    // talk to one Dispatcher instance.
    this.onboardingContainerPresenterProvider =
        DoubleCheck.provider(
            OnboardingInjection_OnboardingModule_ProvideOnboadringContainerPresenterFactory.create(
                builder.onboardingModule, analyticsLoggerProvider, dispatcherProvider, prefsProvider));

    this.onboardingBottomBarPresenterProvider =
        DoubleCheck.provider(
            OnboardingInjection_OnboardingModule_ProvideOnboardingBottomBarPresenterFactory.create(
                builder.onboardingModule, analyticsLoggerProvider, dispatcherProvider, prefsProvider));

    this.onboardingGenericPresenterFactory =
        OnboardingInjection_OnboardingModule_ProvideOnboardingGenericPresenterFactory.create(
            builder.onboardingModule, analyticsLoggerProvider, dispatcherProvider);
  }

  @SuppressWarnings("deprecation")
  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // DoubleCheck.lazy defers creating the presenter until the banner first calls get, and after
    // that it keeps returning the scoped instance.
    com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector
        .injectLazyPresenter(
            instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the other injections, this one resolves the dispatcher at once, so the dispatcher is
    // created during injection if it does not exist yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingContainerPresenterProvider));
    // The view state factory is not scoped, so each activity injection gets a fresh Lazy and, on
    // its first get, its own OnboardingContainerViewState.
    OnboardingActivity_MembersInjector.injectLazyViewState(
        instance,
        DoubleCheck.lazy(
            com.raldarel.android.senukai.ui.onboarding.OnboardingContainerViewState_Factory.create()));
    return instance;
  }

  private OnboardingGenericLayout injectOnboardingGenericLayout(OnboardingGenericLayout instance) {
    OnboardingGenericLayout_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingGenericPresenterFactory));
    return instance;
  }

  private OnboardingBottomBar injectOnboardingBottomBar(OnboardingBottomBar instance) {
    OnboardingBottomBar_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(onboardingBottomBarPresenterProvider));
    return instance;
  }

  @Override
  public Activity activity() {
    // Returns the same activity instance on every call because activityProvider is scoped.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the shared scoped dispatcher, the same one injected into InfoStateView and the
    // presenters.
    return dispatcherProvider.get();
  }

  public static final class Builder {
    public OnboardingInjection.OnboardingModule onboardingModule;

    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public OnboardingInjection.Component build() {
      // Throws if activityModule was never set, and applicationComponent is checked the same way
      // below; a missing OnboardingModule is instead created with its default constructor.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingInjection.OnboardingModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerOnboardingInjection_Component(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here at once, so build only has to catch a setter that was never called.
      if (activityModule == null) {
        throw new NullPointerException();
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException();
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    public Builder onboardingModule(OnboardingInjection.OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException();
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException();
      }
      return this;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsLogger get() {
      // Asks the parent component on each get, with no caching; checkNotNullFromComponent throws
      // if it returns null, so a null from the application graph fails here rather than later in a
      // consumer.
      AnalyticsLogger provided = component.analyticsLogger();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Prefs get() {
      // Same pattern as analyticsLogger: one call to the parent per get, followed by a null check.
      Prefs provided = component.prefs();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AppRemoteConfig get() {
      // Same pattern again: a fresh call to the parent component and a null check on every get.
      AppRemoteConfig provided = component.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
