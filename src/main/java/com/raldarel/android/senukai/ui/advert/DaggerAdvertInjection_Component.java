/*
 * Builds and wires the dependency graph for the advert and promotion screens. The Builder collects
 * the activity module, the advert module and the application component, and the constructor runs
 * initialize to create every provider. Each inject method then fills an Android object's fields
 * from those providers. Providers wrapped in DoubleCheck.provider create one instance per
 * component and reuse it, while application-level objects are fetched from the application
 * component on each get and null-checked. Presenters and view states are handed over as
 * DoubleCheck.lazy, so nothing is built until the injected object first asks for it.
 */
package com.raldarel.android.senukai.ui.advert;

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
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity_MembersInjector;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment;
import com.raldarel.android.senukai.ui.promotion.PromotionFragment_MembersInjector;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.ui.promotion.PromotionViewState_Factory;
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

public final class DaggerAdvertInjection_Component implements AdvertInjection.Component {
  /**
   * Scoped to this component: every AdvertCategoryActivity injected through it shares the same
   * presenter instance.
   */
  public Provider<AdvertCategoryActivityPresenter> advertCategoryActivityPresenter;

  /**
   * Kept as a raw factory, not wrapped in DoubleCheck.provider, so each fragment's Lazy creates
   * and caches its own presenter rather than sharing one.
   */
  public AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory advertCategoryFragmentPresenterFactory;

  public Provider<Activity> activityProvider;

  public Provider<PromotionPresenter> promotionPresenter;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenter;

  public Provider<Dispatcher> dispatcher;

  public Provider<AnalyticsLogger> analyticsLogger;

  public Provider<PromotionRepository> promotionRepository;

  public Provider<ProductRepository> productRepository;

  public Provider<Prefs> prefs;

  public Provider<AppRemoteConfig> appRemoteConfig;

  /**
   * Held directly because injectPromotionFragment and injectPromotionActivity read objects from it
   * without going through the wrapper providers below.
   */
  public final ApplicationComponent applicationComponent;

  private DaggerAdvertInjection_Component(
      ActivityModule activityModuleParam,
      AdvertInjection.AdvertModule advertModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, advertModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AdvertInjection.AdvertModule advertModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The order of assignment matters: each create call receives the current field values, so any
    // provider passed in must already be assigned or the factory would capture null. For example,
    // dispatcher, analyticsLogger, prefs and appRemoteConfig all precede the SmartNetBanner
    // presenter.
    this.dispatcher =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLogger =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(
            applicationComponentParam);
    this.prefs =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfig =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
            applicationComponentParam);
    this.smartNetBannerPresenter =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                activityModuleParam, analyticsLogger, dispatcher, prefs, appRemoteConfig));
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // The activity presenter depends only on analytics and prefs; DoubleCheck makes it a single
    // instance for this component.
    this.advertCategoryActivityPresenter =
        DoubleCheck.provider(
            AdvertInjection_AdvertModule_ProvideAdvertCategoryActivityPresenterFactory.create(
                advertModuleParam, analyticsLogger, prefs));
    this.advertCategoryFragmentPresenterFactory =
        AdvertInjection_AdvertModule_ProvideAdvertAdvertCategoryFragmentPresenterFactory.create(
            advertModuleParam, analyticsLogger);
    // Both repositories are assigned here, ahead of the promotion presenter that consumes them.
    this.promotionRepository =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(
            applicationComponentParam);
    this.productRepository =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(
            applicationComponentParam);
    // DoubleCheck makes one PromotionPresenter per component, so every PromotionFragment injected
    // here shares it.
    this.promotionPresenter =
        DoubleCheck.provider(
            AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory.create(
                advertModuleParam,
                analyticsLogger,
                dispatcher,
                promotionRepository,
                productRepository));
  }

  @Override
  public Activity activity() {
    // The activity provider is scoped, so repeated calls return the one Activity that the activity
    // module first supplied.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcher.get();
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(AdvertCategoryActivity advertCategoryActivity) {
    injectAdvertCategoryActivity(advertCategoryActivity);
  }

  @Override
  public void inject(PromotionActivity promotionActivity) {
    injectPromotionActivity(promotionActivity);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(AdvertCategoryFragment advertCategoryFragment) {
    injectAdvertCategoryFragment(advertCategoryFragment);
  }

  @Override
  public void inject(PromotionFragment promotionFragment) {
    injectPromotionFragment(promotionFragment);
  }

  private AdvertCategoryActivity injectAdvertCategoryActivity(
      AdvertCategoryActivity instance) {
    // A Lazy over a scoped provider defers creation until the activity first calls get, yet still
    // yields the component's shared presenter.
    AdvertCategoryActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(advertCategoryActivityPresenter));
    // The view state factory is unscoped, so each injected activity gets its own view state,
    // created on first use.
    AdvertCategoryActivity_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(AdvertCategoryActivityViewState_Factory.create()));
    return instance;
  }

  private AdvertCategoryFragment injectAdvertCategoryFragment(AdvertCategoryFragment instance) {
    // The fragment presenter factory is unscoped, so each fragment gets a fresh presenter, cached
    // inside its own Lazy.
    AdvertCategoryFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(advertCategoryFragmentPresenterFactory));
    AdvertCategoryFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(AdvertCategoryFragmentViewState_Factory.create()));
    return instance;
  }

  private PromotionFragment injectPromotionFragment(PromotionFragment instance) {
    PromotionFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(promotionPresenter));
    PromotionFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(PromotionViewState_Factory.create()));
    // Remote config is taken eagerly from the application component rather than through the
    // appRemoteConfig provider, so a null result throws at injection time instead of on first use.
    AppRemoteConfig remoteConfig = applicationComponent.appRemoteConfig();
    Preconditions.checkNotNullFromComponent(remoteConfig);
    PromotionFragment_MembersInjector.injectRemoteConfig(instance, remoteConfig);
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Unlike the lazy injections, this resolves the dispatcher immediately, so injecting an
    // InfoStateView creates the scoped dispatcher if no other call has yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcher.get());
    return instance;
  }

  private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
    // The logger is fetched and null-checked at injection time; a null accessor result fails here
    // rather than later inside the activity.
    AnalyticsLogger logger = applicationComponent.analyticsLogger();
    Preconditions.checkNotNullFromComponent(logger);
    PromotionActivity_MembersInjector.injectAnalyticsLogger(instance, logger);
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // A Lazy over the scoped banner presenter, so every banner injected through this component
    // ends up with the same presenter once resolved.
    SmartNetBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(smartNetBannerPresenter));
    return instance;
  }

  /**
   * Collects the component's inputs; each setter rejects null with NullPointerException and
   * returns the builder for chaining.
   */
  public static final class Builder {
    public AdvertInjection.AdvertModule advertModule;

    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // The base module is only null-checked and then dropped; the component never stores or reads
      // it.
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      Objects.requireNonNull(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    public Builder advertModule(AdvertInjection.AdvertModule advertModule) {
      Objects.requireNonNull(advertModule);
      this.advertModule = advertModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      Objects.requireNonNull(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }

    public AdvertInjection.Component build() {
      // The activity module and the application component are required and throw
      // IllegalStateException when unset; a missing advert module falls back to a new default
      // instance instead.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (advertModule == null) {
        this.advertModule = new AdvertInjection.AdvertModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAdvertInjection_Component(activityModule, advertModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's analyticsLogger accessor to a Provider. It caches nothing,
   * so each get calls the accessor again and throws if it returns null.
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
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  /**
   * The same uncached pass-through, here for prefs.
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
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  /**
   * The same uncached pass-through for the remote config; injectPromotionFragment bypasses it and
   * calls the accessor directly.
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
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  /**
   * The same uncached pass-through, used only to build the promotion presenter.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository
      implements Provider<PromotionRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_promotionRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PromotionRepository get() {
      PromotionRepository repository = applicationComponent.promotionRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  /**
   * The same uncached pass-through for the product repository, likewise consumed only by the
   * promotion presenter factory.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository
      implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      ProductRepository repository = applicationComponent.productRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
