/*
 * Builds and holds the object graph for the category screens. The Builder collects an activity
 * module, optional category and product modules and a required application component, and build()
 * hands them to the private constructor, which calls initialize to wire every provider. Objects
 * owned by the application component (analytics logger, prefs, remote config, repositories) are
 * reached through small Provider classes that call that component and reject null. The dispatcher,
 * the activity and most presenters are wrapped in DoubleCheck.provider, so each is created once
 * per component and shared by every injection. The inject methods give targets lazy wrappers, so
 * presenters are built only on first access.
 */
package com.raldarel.android.senukai.ui.categories;

import dagger.internal.DoubleCheck;
import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.filter.FilterInjection;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.ui.products.ProductInjection_ProductModule_ProvideProductsPresenterFactory;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.products.ProductsFragment_MembersInjector;
import com.raldarel.android.senukai.ui.products.ProductsPresenter;
import com.raldarel.android.senukai.ui.products.ProductsViewState_Factory;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCategoryInjection_Component implements CategoryInjection.Component {
  /**
   * Kept so the inject methods can read prefs and the analytics logger straight from the
   * application component, without going through the provider fields.
   */
  public final ApplicationComponent applicationComponent;

  public Provider<CategoriesRepository> categoriesRepositoryProvider;

  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  /**
   * Held as the factory type, not a Provider. Each DoubleCheck.lazy made from it caches only its
   * own result, so two CategoryFragment injections get separate presenters unless the module
   * returns a shared one.
   */
  public CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory categoryPresenterFactory;

  public Provider<ProductsPresenter> productsPresenterProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<CategoriesPresenter> categoriesPresenterProvider;

  public Provider<Activity> activityProvider;

  /**
   * Order matters: each create call captures the current value of the provider fields it is given,
   * so a provider must be assigned before any factory that takes it. If dispatcherProvider were
   * assigned after the smart net banner factory, that factory would capture null.
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final CategoryInjection.CategoryModule categoryModuleParam,
      final ProductInjection.ProductModule productModuleParam,
      final ApplicationComponent applicationComponentParam) {

    // Cached for the life of this component, so InfoStateView, dispatcher() and every presenter
    // factory receive the same Dispatcher instance.
    this.dispatcherProvider =
        DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These wrappers add no caching; every get() asks the application component again, and any
    // sharing depends on how that component scopes the object.
    this.analyticsLoggerProvider = new AnalyticsLoggerProvider(applicationComponentParam);
    this.prefsProvider = new PrefsProvider(applicationComponentParam);
    this.appRemoteConfigProvider = new AppRemoteConfigProvider(applicationComponentParam);
    this.smartNetBannerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSmartNetBannerPresenterFactory.create(
                activityModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                appRemoteConfigProvider));
    // Double-checked, so activity() returns the same Activity on every call, and the module is
    // asked only on the first call.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.categoriesRepositoryProvider = new CategoriesRepositoryProvider(applicationComponentParam);
    // Unlike the other presenters, this factory is stored as is, not passed through
    // DoubleCheck.provider. injectCategoryFragment hands it to DoubleCheck.lazy directly.
    this.categoryPresenterFactory =
        CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory.create(
            categoryModuleParam,
            analyticsLoggerProvider,
            dispatcherProvider,
            categoriesRepositoryProvider);
    this.productRepositoryProvider = new ProductRepositoryProvider(applicationComponentParam);
    // Cached, so every ProductsFragment injected by this component shares one ProductsPresenter
    // once it has first been resolved.
    this.productsPresenterProvider =
        DoubleCheck.provider(
            ProductInjection_ProductModule_ProvideProductsPresenterFactory.create(
                productModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                productRepositoryProvider,
                prefsProvider));
    // Cached like the products presenter: CategoriesActivity instances injected by this component
    // share one CategoriesPresenter.
    this.categoriesPresenterProvider =
        DoubleCheck.provider(
            CategoryInjection_CategoryModule_ProvideCategoriesPresenterFactory.create(
                categoryModuleParam,
                analyticsLoggerProvider,
                dispatcherProvider,
                prefsProvider,
                categoriesRepositoryProvider));
  }

  @Override
  public void inject(CategoryFragment fragment) {
    injectCategoryFragment(fragment);
  }

  @Override
  public void inject(ProductsFragment fragment) {
    injectProductsFragment(fragment);
  }

  @Override
  public void inject(InfoStateView infoStateView) {
    injectInfoStateView(infoStateView);
  }

  @Override
  public void inject(CategoriesActivity activity) {
    injectCategoriesActivity(activity);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public Activity activity() {
    // The first call runs the module's activity method and later calls return that stored value.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    // A new Lazy is made for each injection; the presenter is built when the fragment first calls
    // get() on it, not here.
    CategoryFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(categoryPresenterFactory));
    return instance;
  }

  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    ProductsFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(productsPresenterProvider));
    // The view state factory takes no inputs, and the Lazy makes one view state per injected
    // fragment, built on its first get().
    ProductsFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(ProductsViewState_Factory.create()));
    // Unlike the presenters, prefs are resolved eagerly at injection time; a null from the
    // application component makes checkNotNullFromComponent throw before the field is set.
    Prefs prefs = applicationComponent.prefs();
    Preconditions.checkNotNullFromComponent(prefs);
    ProductsFragment_MembersInjector.injectPrefs(instance, prefs);
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Resolved eagerly: the view receives the component's single Dispatcher at once, not a lazy
    // wrapper.
    InfoStateView_MembersInjector.injectDispatcher(
        instance,
        dispatcherProvider.get());
    return instance;
  }

  private CategoriesActivity injectCategoriesActivity(CategoriesActivity instance) {
    CategoriesActivity_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(categoriesPresenterProvider));
    // Resolved eagerly at injection time and null-checked, while the presenter stays lazy.
    AnalyticsLogger logger = applicationComponent.analyticsLogger();
    Preconditions.checkNotNullFromComponent(logger);
    CategoriesActivity_MembersInjector.injectAnalyticsLogger(instance, logger);
    return instance;
  }

  /**
   * Declared after the methods that use it, but initialize assigns it during construction, so it
   * is set before any inject call can run.
   */
  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The banner presenter is cached by the component, so every banner shares it, while each
    // banner gets its own Lazy that resolves it on first get().
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  /**
   * Private, so instances come only from Builder.build(). applicationComponent is stored before
   * initialize runs.
   */
  private DaggerCategoryInjection_Component(
      ActivityModule activityModuleParam,
      CategoryInjection.CategoryModule categoryModuleParam,
      ProductInjection.ProductModule productModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, categoryModuleParam, productModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters store their argument and return this for chaining. Fields left unset are either
   * defaulted or rejected in build().
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public CategoryInjection.CategoryModule categoryModule;

    public ProductInjection.ProductModule productModule;

    public ApplicationComponent applicationComponent;

    // The module is not used by this component.
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      return this;
    }

    // The module is not used by this component.
    @Deprecated
    public Builder filterModule(FilterInjection.FilterModule filterModule) {
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = activityModule;
      return this;
    }

    public Builder categoryModule(CategoryInjection.CategoryModule categoryModule) {
      this.categoryModule = categoryModule;
      return this;
    }

    public Builder productModule(ProductInjection.ProductModule productModule) {
      this.productModule = productModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * The activity module and application component are passed to
     * Preconditions.checkBuilderRequirement and have no fallback. The category and product modules
     * are created with no arguments when the caller left them unset.
     */
    public CategoryInjection.Component build() {
      // Checked before the defaults are filled in, so with both requirements missing the failure
      // names ActivityModule first.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (categoryModule == null) {
        // The default is written back into the builder, so a second build() call reuses the same
        // CategoryModule instance rather than making a new one.
        this.categoryModule = new CategoryInjection.CategoryModule();
      }
      if (productModule == null) {
        this.productModule = new ProductInjection.ProductModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCategoryInjection_Component(activityModule, categoryModule, productModule, applicationComponent);
    }

    private Builder() {
    }
  }

  /**
   * Each of these provider classes wraps one accessor of the application component and null-checks
   * its result on every get().
   */
  public static class AnalyticsLoggerProvider implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public AnalyticsLoggerProvider(ApplicationComponent component) {
      this.applicationComponent = component;
    }

    @Override
    public com.raldarel.android.senukai.utils.analytics.AnalyticsLogger get() {
      AnalyticsLogger logger = applicationComponent.analyticsLogger();
      // A null from the application component fails here, at resolution time, rather than
      // surfacing later inside a presenter.
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  public static class AppRemoteConfigProvider implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public AppRemoteConfigProvider(ApplicationComponent component) {
      this.applicationComponent = component;
    }

    @Override
    public com.raldarel.android.senukai.utils.AppRemoteConfig get() {
      AppRemoteConfig config = applicationComponent.appRemoteConfig();
      Preconditions.checkNotNullFromComponent(config);
      return config;
    }
  }

  public static class ProductRepositoryProvider implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public ProductRepositoryProvider(ApplicationComponent component) {
      this.applicationComponent = component;
    }

    @Override
    public ProductRepository get() {
      ProductRepository repository = applicationComponent.productRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static class PrefsProvider implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public PrefsProvider(ApplicationComponent component) {
      this.applicationComponent = component;
    }

    @Override
    public com.raldarel.android.senukai.utils.Prefs get() {
      Prefs prefs = applicationComponent.prefs();
      Preconditions.checkNotNullFromComponent(prefs);
      return prefs;
    }
  }

  public static class CategoriesRepositoryProvider implements Provider<CategoriesRepository> {
    public final ApplicationComponent applicationComponent;

    public CategoriesRepositoryProvider(ApplicationComponent component) {
      this.applicationComponent = component;
    }

    @Override
    public CategoriesRepository get() {
      CategoriesRepository repository = applicationComponent.categoriesRepository();
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
