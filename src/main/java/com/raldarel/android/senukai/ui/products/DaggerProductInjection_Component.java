/*
 * Builds the object graph for the product screens with Dagger. The Builder collects an activity
 * module, an optional product module and the application-wide component, and the constructor wires
 * every provider field once through initialize. The dispatcher, the activity and all presenters
 * are wrapped in DoubleCheck, so one component instance hands out a single instance of each.
 * Objects owned by the application component are fetched through small adapter providers on every
 * request. The inject methods then set fields on views, activities and fragments, mostly as Lazy
 * handles so a presenter is only built when first read.
 */
package com.raldarel.android.senukai.ui.products;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationViewState_Factory;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.products.attributes.AttributesActivity;
import com.raldarel.android.senukai.ui.products.attributes.AttributesFragment;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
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

public final class DaggerProductInjection_Component implements ProductInjection.Component {
  /**
   * Memoized: dispatcher(), InfoStateView injection and all four presenter factories draw from it,
   * so they share one Dispatcher per component.
   */
  public Provider<Dispatcher> dispatcherProvider;

  /**
   * This and the prefs, config, repository, tracker and features providers are not memoized here;
   * each get() asks applicationComponent again, so whether callers share an instance depends on
   * how that component provides it.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<ListRepository> listRepositoryProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<Features> featuresProvider;

  /**
   * One ProductPresenter per component, built from eight dependencies on first get();
   * ProductActivity reaches it through a Lazy.
   */
  public Provider<ProductPresenter> productActivityPresenterProvider;

  public Provider<LocationPresenter> locationPresenterProvider;

  public Provider<SupplyPresenter> supplyPresenterProvider;

  /**
   * Kept because injectProductActivity reads the analytics logger from it directly instead of
   * through analyticsLoggerProvider.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Only Builder.build calls this, after its checks, so all three arguments are non-null here.
   */
  private DaggerProductInjection_Component(
      ActivityModule activityModuleParam,
      ProductInjection.ProductModule productModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, productModuleParam, applicationComponentParam);
  }

  /**
   * Entry point for callers; the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignments matters: each create() call receives the current value of the provider
   * fields it depends on, so a dependency must be assigned above its consumer; moving the
   * dispatcher assignment below the presenters would hand null to their factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final ProductInjection.ProductModule productModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Assigned first because the banner presenter and all three product-module presenters take it.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    this.analyticsLoggerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Needs the analytics, dispatcher, prefs and config providers, all assigned above.
    this.smartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.productRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    this.cartRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(applicationComponentParam);
    this.listRepositoryProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    this.firebaseTrackerProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    this.featuresProvider =
        new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    // Every provider passed here must already be set, including the dispatcher from the top of the
    // method.
    this.productActivityPresenterProvider =
        DoubleCheck.provider(
            ProductInjection_ProductModule_ProvideProductActivityPresenterFactory.create(
                productModuleParam,
                analyticsLoggerProvider,
                prefsProvider,
                productRepositoryProvider,
                cartRepositoryProvider,
                listRepositoryProvider,
                firebaseTrackerProvider,
                featuresProvider,
                dispatcherProvider));
    // The location and supply presenters take the same two dependencies but have separate
    // DoubleCheck providers, so each component holds one of each type.
    this.locationPresenterProvider =
        DoubleCheck.provider(
            ProductInjection_ProductModule_ProvideLocationPresenterFactory.create(
                productModuleParam, analyticsLoggerProvider, dispatcherProvider));
    this.supplyPresenterProvider =
        DoubleCheck.provider(
            ProductInjection_ProductModule_ProvideSupplyPresenterFactory.create(
                productModuleParam, analyticsLoggerProvider, dispatcherProvider));
  }

  @Override
  public Activity activity() {
    // Returns the same Activity on every call for this component, since the provider is memoized.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(ProductActivity productActivity) {
    injectProductActivity(productActivity);
  }

  @Override
  public void inject(SupplyActivity supplyActivity) {
    injectSupplyActivity(supplyActivity);
  }

  @Override
  public void inject(SupplyFragment supplyFragment) {
    injectSupplyFragment(supplyFragment);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  /**
   * No members are set on these two types; the calls return without touching the instance.
   */
  @Override
  public void inject(AttributesActivity attributesActivity) {}

  @Override
  public void inject(AttributesFragment attributesFragment) {}

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The Lazy wraps a memoized provider, so every banner injected by this component ends up with
    // the same presenter, built when the first banner reads it.
    SmartNetBanner_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private ProductActivity injectProductActivity(ProductActivity instance) {
    ProductActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(productActivityPresenterProvider));
    // Same null check the adapter providers apply, so a null logger fails here instead of inside
    // the activity.
    AnalyticsLogger analyticsLogger1 = applicationComponent.analyticsLogger();
    Preconditions.checkNotNullFromComponent(analyticsLogger1);
    ProductActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger1);
    return instance;
  }

  private SupplyActivity injectSupplyActivity(SupplyActivity instance) {
    SupplyActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(locationPresenterProvider));
    // Unlike the presenters, the view state comes from a factory that no component field holds; a
    // new Lazy is built on each injection and resolves when the activity first reads it.
    SupplyActivity_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(LocationViewState_Factory.create()));
    return instance;
  }

  private SupplyFragment injectSupplyFragment(SupplyFragment instance) {
    SupplyFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(supplyPresenterProvider));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Injected eagerly, not as a Lazy, so calling this creates the shared dispatcher if nothing
    // has requested it yet.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through requireNonNull, so a missing module shows up as an
   * unset field at build time rather than a null stored here.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ProductInjection.ProductModule productModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    /**
     * The module is only null-checked and then dropped; the component reads nothing from it.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder productModule(ProductInjection.ProductModule productModule) {
      this.productModule = Objects.requireNonNull(productModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }

    /**
     * activityModule and applicationComponent are required and checkBuilderRequirement throws
     * naming the missing class; productModule falls back to a no-argument instance.
     */
    public ProductInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (productModule == null) {
        this.productModule = new ProductInjection.ProductModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerProductInjection_Component(activityModule, productModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent getter into a Provider so the module factories can take it;
   * the other nested classes below follow the same pattern for their own types.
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
      AnalyticsLogger provided = applicationComponent.analyticsLogger();
      // Throws if the application component returns null, so null never reaches a factory or
      // injected field.
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs
      implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      Prefs provided = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig
      implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      AppRemoteConfig provided = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository
      implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      ProductRepository provided = applicationComponent.productRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository
      implements Provider<CartRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CartRepository get() {
      CartRepository provided = applicationComponent.cartRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository
      implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      ListRepository provided = applicationComponent.listRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker
      implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      FirebaseTracker provided = applicationComponent.firebaseTracker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features
      implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      // As with the other adapters, nothing is cached: each get() is a fresh call into the
      // application component.
      Features provided = applicationComponent.features();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
