/*
 * Builds the dependencies of the promotion suggestions screen. The Builder collects an
 * ActivityModule, an optional PromoSuggestionsModule and the ApplicationComponent, and build
 * checks them before the constructor runs initialize. initialize wires each provider from ones
 * assigned before it. App-wide services come through small Provider adapters that ask the
 * ApplicationComponent again on every get. The inject methods hand the info view its dispatcher at
 * once, but hand the banner and the activity Lazy presenters that are built on first use.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.app.Activity;

import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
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

/**
 * Wires the promotion suggestions screen. Scoped bindings go through DoubleCheck.provider, so each
 * component holds one dispatcher, one activity and one presenter.
 */
public final class DaggerPromoSuggestionsInjection_Component implements PromoSuggestionsInjection.Component {
  /**
   * Shared by the banner presenter's factory, InfoStateView injection and dispatcher(), so all of
   * them see the same Dispatcher of this component.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * Not cached here: every get calls the ApplicationComponent, so whether the logger is one
   * instance depends on that component.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  /**
   * Built from the activity module, the logger, the dispatcher, prefs and remote config, and
   * cached, so every injected banner shares one presenter.
   */
  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<PromotionRepository> promotionRepositoryProvider;

  /**
   * Built from the suggestions module with the logger and the promotion repository, and cached
   * once per component.
   */
  public Provider<PromoSuggestionsPresenter> suggestionsPresenterProvider;

  /**
   * The only way to reach this constructor is Builder.build, so every provider field is set before
   * any inject or accessor can be called.
   */
  private DaggerPromoSuggestionsInjection_Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive the provider fields themselves, so each field must be assigned before the
   * line that passes it on. The dispatcher, logger, prefs and remote config therefore come before
   * the banner presenter, and the repository before the suggestions presenter.
   */
  private void initialize(final Builder builder) {
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(builder.activityModule));
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(builder.applicationComponent);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(builder.applicationComponent);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(builder.applicationComponent);
    this.smartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                builder.activityModule,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    // Depends only on the activity module, so its place in this order does not matter.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.promotionRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(builder.applicationComponent);
    // builder.promoSuggestionsModule is never null here, because build fills in a default module
    // when none was set.
    this.suggestionsPresenterProvider =
        DoubleCheck.provider(
            PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory.create(
                builder.promoSuggestionsModule, analyticsLoggerProvider, promotionRepositoryProvider));
  }

  /**
   * The first call creates the activity binding and later calls return the cached one.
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
    // The dispatcher is fetched now rather than lazily, so injecting an InfoStateView creates the
    // component's dispatcher if it does not exist yet.
    InfoStateView_MembersInjector.injectDispatcher(infoStateView, dispatcherProvider.get());
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    // The Lazy delays creating the presenter until the banner first calls get. Because it wraps
    // the cached provider, all banners still end up with the same presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(
        smartNetBanner, DoubleCheck.lazy(smartNetBannerPresenterProvider));
  }

  @Override
  public void inject(PromoSuggestionsActivity activity) {
    // As with the banner, the presenter and its logger and repository lookups are only made when
    // the activity first reads the Lazy.
    PromoSuggestionsActivity_MembersInjector.injectLazyPresenter(
        activity, DoubleCheck.lazy(suggestionsPresenterProvider));
  }

  /**
   * Fields are filled only through the setters below, each of which rejects null.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws at once here, rather than later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder promoSuggestionsModule(
        PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule) {
      this.promoSuggestionsModule = Preconditions.checkNotNull(promoSuggestionsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required; the module falls back to a default
     * instance.
     */
    public PromoSuggestionsInjection.Component build() {
      // Missing requirements throw an IllegalStateException naming the class. The activity module
      // is checked first, then the default module is filled in, then the application component is
      // checked.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (promoSuggestionsModule == null) {
        this.promoSuggestionsModule = new PromoSuggestionsInjection.PromoSuggestionsModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerPromoSuggestionsInjection_Component(this);
    }
  }

  /**
   * Adapts one ApplicationComponent method to a Provider. It keeps no instance of its own, so
   * every get call goes back to the component.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger
      implements Provider<AnalyticsLogger> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsLogger get() {
      // checkNotNullFromComponent throws a NullPointerException if the ApplicationComponent
      // returns null, so a null logger never reaches a factory.
      return Preconditions.checkNotNullFromComponent(component.analyticsLogger());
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
      // Same pass-through as the logger adapter, with the same null check on prefs.
      return Preconditions.checkNotNullFromComponent(component.prefs());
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
      // Same pass-through, with the same null check on remote config.
      return Preconditions.checkNotNullFromComponent(component.appRemoteConfig());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository
      implements Provider<PromotionRepository> {
    public final ApplicationComponent component;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public PromotionRepository get() {
      // Same pass-through, used only by the suggestions presenter's factory.
      return Preconditions.checkNotNullFromComponent(component.promotionRepository());
    }
  }
}
