/*
 * Builds and holds the lobby screen's object graph and fills the injectable members of its
 * activities, fragments and views. The Builder gathers module instances and the parent
 * ApplicationComponent. The private constructor then runs initialize, which links every Provider
 * once, in dependency order. Objects scoped to this screen are wrapped in DoubleCheck, so each is
 * made once per component. Objects owned by the application component are reached through small
 * Provider adapters that reject null. Each public inject method forwards to a private helper that
 * sets the target's members, either at once with get() or on first use through DoubleCheck.lazy.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideInfoPanelDisplayManagerFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.CategoriesRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SupportRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory;
import com.raldarel.android.senukai.ui.account.AccountInjection_AccountModule_ProvideLoginPresenterFactory;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.account.login.LoginFragment_MembersInjector;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.ui.account.login.LoginViewState_Factory;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.advert.AdvertFragment_MembersInjector;
import com.raldarel.android.senukai.ui.advert.AdvertInjection;
import com.raldarel.android.senukai.ui.advert.AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory;
import com.raldarel.android.senukai.ui.advert.AdvertPresenter;
import com.raldarel.android.senukai.ui.advert.AdvertViewState_Factory;
import com.raldarel.android.senukai.ui.ar.ARInjection;
import com.raldarel.android.senukai.ui.ar.ARInjection_ARModule_ProvideARPromoPresenterFactory;
import com.raldarel.android.senukai.ui.ar.ARInjection_ARModule_ProvideProductsArPresenterFactory;
import com.raldarel.android.senukai.ui.ar.ARPromoLayout;
import com.raldarel.android.senukai.ui.ar.ARPromoLayout_MembersInjector;
import com.raldarel.android.senukai.ui.ar.ARPromoPresenter;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity_MembersInjector;
import com.raldarel.android.senukai.ui.ar.ProductsArPresenter;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.cart.CartFragmentPresenter;
import com.raldarel.android.senukai.ui.cart.CartFragment_MembersInjector;
import com.raldarel.android.senukai.ui.categories.CategoryFragment;
import com.raldarel.android.senukai.ui.categories.CategoryFragment_MembersInjector;
import com.raldarel.android.senukai.ui.categories.CategoryInjection;
import com.raldarel.android.senukai.ui.categories.CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory;
import com.raldarel.android.senukai.ui.more.MoreFragment;
import com.raldarel.android.senukai.ui.more.MoreFragment_MembersInjector;
import com.raldarel.android.senukai.ui.more.MorePresenter;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection;
import com.raldarel.android.senukai.utils.widgets.error.ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorLayout_MembersInjector;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorPresenter;
import com.raldarel.android.senukai.utils.widgets.error.TopErrorViewState_Factory;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One instance serves one lobby activity's graph. Two components built from the same Builder share
 * module instances but not memoized objects, so each has its own presenters and dispatcher.
 */
public final class DaggerLobbyInjection_Component implements LobbyInjection.Component {
  public Provider<ListRepository> listRepositoryProvider;

  public Provider<ProductRepository> productRepositoryProvider;

  public Provider<CartFragmentPresenter> cartFragmentPresenterProvider;

  public Provider<MorePresenter> morePresenterProvider;

  public Provider<LobbyProfileContainerPresenter> lobbyProfileContainerPresenterProvider;

  public Provider<LobbyProfilePresenter> lobbyProfilePresenterProvider;

  /**
   * Activity-level dispatcher from ActivityModule, memoized per component. Most presenters here,
   * InfoStateView and dispatcher() receive this one.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<CategoriesRepository> categoriesRepositoryProvider;

  /**
   * Kept as a bare factory, not wrapped in DoubleCheck.provider, so every get() goes back to the
   * category module instead of returning a cached presenter.
   */
  public CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory categoryPresenterFactory;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<FacebookAuthenticator> facebookAuthenticatorProvider;

  public Provider<GoogleAuthenticator> googleAuthenticatorProvider;

  public Provider<LoginPresenter> loginPresenterProvider;

  public Provider<MobileAPI> mobileApiProvider;

  public Provider<FirebaseTracker> firebaseTrackerProvider;

  public Provider<AdvertPresenter> advertPresenterProvider;

  public Provider<InfoPanelDisplayManager> infoPanelDisplayManagerProvider;

  public Provider<TopErrorPresenter> topErrorPresenterProvider;

  public Provider<ARModelRepository> aRModelRepositoryProvider;

  public Provider<ProductsArPresenter> productsArPresenterProvider;

  /**
   * Dispatcher obtained from the application component on each get(). This is distinct from
   * dispatcherProvider, and of the objects here only LobbyPresenter receives both.
   */
  public Provider<Dispatcher> globalDispatcherProvider;

  public Provider<Features> featuresProvider;

  public Provider<SupportRepository> supportRepositoryProvider;

  public Provider<LobbyPresenter> lobbyPresenterProvider;

  public Provider<CartRepository> cartRepositoryProvider;

  public Provider<ARPromoPresenter> aRPromoPresenterProvider;

  /**
   * Kept for the inject helpers that read prefs, analyticsLogger and features straight from the
   * parent rather than through a Provider field.
   */
  public final ApplicationComponent applicationComponent;

  /**
   * Reachable only from Builder.build, which guarantees that every module argument is non-null and
   * that the application component is present.
   */
  private DaggerLobbyInjection_Component(ActivityModule activityModuleParam, LobbyInjection.LobbyModule lobbyModuleParam, CategoryInjection.CategoryModule categoryModuleParam, AccountInjection.AccountModule accountModuleParam, AdvertInjection.AdvertModule advertModuleParam, ErrorInjection.ErrorModule errorModuleParam, ARInjection.ARModule aRModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, lobbyModuleParam, categoryModuleParam, accountModuleParam, advertModuleParam, errorModuleParam, aRModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order. Java passes the current field value to each create
   * call, so a provider used before its own assignment would be captured as null. For example,
   * smartNetBannerPresenterProvider needs the four providers assigned just above it. Wiring a
   * provider here creates no presenter; objects are made on the first get().
   */
  private void initialize(final ActivityModule activityModuleParam,
      final LobbyInjection.LobbyModule lobbyModuleParam, final CategoryInjection.CategoryModule categoryModuleParam,
      final AccountInjection.AccountModule accountModuleParam, final AdvertInjection.AdvertModule advertModuleParam,
      final ErrorInjection.ErrorModule errorModuleParam, final ARInjection.ARModule aRModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider memoizes. The first get() calls the module's method, and later calls
    // return that same instance, with locking so that concurrent first calls still yield one
    // object.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // Adapter with no caching of its own: every get() asks the application component again, so
    // identity depends on how the parent scopes the logger.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    // The memoized activity is shared by both authenticators below and by activity(), so all of
    // them see the same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    this.categoriesRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(applicationComponentParam);
    // Created after dispatcherProvider and categoriesRepositoryProvider, which it captures.
    // Because it is unmemoized, each CategoryFragment gets its own presenter.
    this.categoryPresenterFactory = CategoryInjection_CategoryModule_ProvideCategoryPresenterFactory.create(categoryModuleParam, analyticsLoggerProvider, dispatcherProvider, categoriesRepositoryProvider);
    this.userRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponentParam);
    // Both authenticators take the same activity and user repository providers. Each must be
    // assigned before loginPresenterProvider, which receives them.
    this.facebookAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.googleAuthenticatorProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory.create(accountModuleParam, activityProvider, userRepositoryProvider));
    this.loginPresenterProvider = DoubleCheck.provider(AccountInjection_AccountModule_ProvideLoginPresenterFactory.create(accountModuleParam, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, facebookAuthenticatorProvider, googleAuthenticatorProvider));
    this.mobileApiProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponentParam);
    this.firebaseTrackerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(applicationComponentParam);
    // mobileApiProvider and firebaseTrackerProvider are assigned just above because this factory
    // captures them. morePresenterProvider and aRPromoPresenterProvider later reuse them.
    this.advertPresenterProvider = DoubleCheck.provider(AdvertInjection_AdvertModule_ProvideAdvertPresenterFactory.create(advertModuleParam, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider, firebaseTrackerProvider));
    this.infoPanelDisplayManagerProvider = DoubleCheck.provider(ActivityModule_ProvideInfoPanelDisplayManagerFactory.create(activityModuleParam, dispatcherProvider, prefsProvider, appRemoteConfigProvider, analyticsLoggerProvider));
    this.topErrorPresenterProvider = DoubleCheck.provider(ErrorInjection_ErrorModule_ProvideTopErrorPresenterFactory.create(errorModuleParam, analyticsLoggerProvider));
    this.aRModelRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(applicationComponentParam);
    this.productsArPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideProductsArPresenterFactory.create(aRModuleParam, analyticsLoggerProvider, aRModelRepositoryProvider));
    this.aRPromoPresenterProvider = DoubleCheck.provider(ARInjection_ARModule_ProvideARPromoPresenterFactory.create(aRModuleParam, analyticsLoggerProvider, dispatcherProvider, firebaseTrackerProvider));
    this.globalDispatcherProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher(applicationComponentParam);
    this.featuresProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_features(applicationComponentParam);
    this.supportRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(applicationComponentParam);
    // The lobby presenter receives both dispatchers, the activity-level one and the global one
    // from the application component, plus the user and support repositories.
    this.lobbyPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, dispatcherProvider, globalDispatcherProvider, prefsProvider, firebaseTrackerProvider, featuresProvider, userRepositoryProvider, supportRepositoryProvider));
    // The three repository adapters are assigned here because the cart presenter on the next lines
    // is the first factory that needs them.
    this.cartRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(applicationComponentParam);
    this.listRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(applicationComponentParam);
    this.productRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(applicationComponentParam);
    this.cartFragmentPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideCartFragmentPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, cartRepositoryProvider, listRepositoryProvider, productRepositoryProvider));
    this.morePresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideMorePresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, dispatcherProvider, mobileApiProvider));
    this.lobbyProfileContainerPresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyProfileContainerPresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider));
    this.lobbyProfilePresenterProvider = DoubleCheck.provider(LobbyInjection_LobbyModule_ProvideLobbyProfilePresenterFactory.create(lobbyModuleParam, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider));
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    injectCategoryFragment(categoryFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(AdvertFragment advertFragment) {
    injectAdvertFragment(advertFragment);
  }

  @Override
  public void inject(TopErrorLayout topErrorLayout) {
    injectTopErrorLayout(topErrorLayout);
  }

  @Override
  public void inject(ProductsArActivity productsArActivity) {
    injectProductsArActivity(productsArActivity);
  }

  @Override
  public void inject(ARPromoLayout aRPromoLayout) {
    injectARPromoLayout(aRPromoLayout);
  }

  @Override
  public void inject(LobbyActivity lobbyActivity) {
    injectLobbyActivity(lobbyActivity);
  }

  @Override
  public void inject(CartFragment cartFragment) {
    injectCartFragment(cartFragment);
  }

  @Override
  public void inject(MoreFragment moreFragment) {
    injectMoreFragment(moreFragment);
  }

  @Override
  public void inject(LobbyProfileContainerFragment lobbyProfileContainerFragment) {
    injectLobbyProfileContainerFragment(lobbyProfileContainerFragment);
  }

  @Override
  public void inject(LobbyProfileFragment lobbyProfileFragment) {
    injectLobbyProfileFragment(lobbyProfileFragment);
  }

  @Override
  public void inject(InfoStateView similarErrorView) {
    // The InfoStateView gets the same activity-level dispatcher instance as the presenters, taken
    // eagerly at injection time.
    injectInfoStateView(similarErrorView);
  }

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  /**
   * Presenter and view state differ in lifetime. The presenter Lazy wraps a memoized provider, so
   * every AdvertFragment shares one presenter. The view-state factory is unmemoized, so each
   * injected fragment gets its own view state on its first get(). The info panel manager is
   * fetched now, so it is built at injection if not yet made.
   */
  private AdvertFragment injectAdvertFragment(AdvertFragment instance) {
    AdvertFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(advertPresenterProvider));
    AdvertFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(AdvertViewState_Factory.create()));
    AdvertFragment_MembersInjector.injectInfoPanelDisplayManager(instance, infoPanelDisplayManagerProvider.get());
    return instance;
  }

  private CartFragment injectCartFragment(CartFragment instance) {
    // Fetched eagerly, so the first CartFragment injection triggers construction of the cart
    // presenter and pulls all three repositories from the parent.
    CartFragment_MembersInjector.injectCartFragmentPresenter(instance, cartFragmentPresenterProvider.get());
    // Read straight from the application component on each injection. checkNotNullFromComponent
    // throws NullPointerException if the parent returns null.
    CartFragment_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
    return instance;
  }

  private LobbyActivity injectLobbyActivity(LobbyActivity instance) {
    // The lobby presenter stays unbuilt until the activity first calls get() on the Lazy. Later
    // calls, and other activities injected by this component, get the same instance.
    LobbyActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(lobbyPresenterProvider));
    LobbyActivity_MembersInjector.injectAnalyticsLogger(instance, Preconditions.checkNotNullFromComponent(applicationComponent.analyticsLogger()));
    return instance;
  }

  private LobbyProfileFragment injectLobbyProfileFragment(LobbyProfileFragment instance) {
    LobbyProfileFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(lobbyProfilePresenterProvider));
    // Features are taken from the parent directly at injection, while the profile presenter is
    // deferred behind a Lazy.
    LobbyProfileFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(applicationComponent.features()));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // Same split as the advert fragment: one shared login presenter, and a fresh view state per
    // injected fragment, created on first access.
    LoginFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(loginPresenterProvider));
    LoginFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(LoginViewState_Factory.create()));
    return instance;
  }

  private TopErrorLayout injectTopErrorLayout(TopErrorLayout instance) {
    TopErrorLayout_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(topErrorPresenterProvider));
    TopErrorLayout_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(TopErrorViewState_Factory.create()));
    return instance;
  }

  private ARPromoLayout injectARPromoLayout(ARPromoLayout instance) {
    // Despite the member name, the layout receives a Lazy, so the AR promo presenter is built only
    // when the layout first asks for it.
    ARPromoLayout_MembersInjector.injectPresenter(instance, DoubleCheck.lazy(aRPromoPresenterProvider));
    return instance;
  }

  private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
    // Wrapping the unmemoized factory means each CategoryFragment's Lazy makes its own presenter
    // on first get() and reuses it only within that fragment.
    CategoryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(categoryPresenterFactory));
    return instance;
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private LobbyProfileContainerFragment injectLobbyProfileContainerFragment(LobbyProfileContainerFragment instance) {
    LobbyProfileContainerFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(lobbyProfileContainerPresenterProvider));
    return instance;
  }

  private MoreFragment injectMoreFragment(MoreFragment instance) {
    // Fetched eagerly, so the more presenter, and through it the mobile API from the parent, is
    // resolved during injection rather than on first use.
    MoreFragment_MembersInjector.injectPresenter(instance, morePresenterProvider.get());
    return instance;
  }

  private ProductsArActivity injectProductsArActivity(ProductsArActivity instance) {
    ProductsArActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(productsArPresenterProvider));
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // Deferred, so the banner presenter with its prefs, remote config and dispatcher is built only
    // when the banner first reads the Lazy.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  @Override
  public Activity activity() {
    // Exposes the same memoized activity that the authenticators hold. The first call creates it
    // through ActivityModule if nothing has asked yet.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    // Returns the activity-level dispatcher, not the global one, which this component never
    // exposes.
    return dispatcherProvider.get();
  }

  /**
   * Public fields hold whatever the setters stored. The setters replace earlier values, so the
   * last call for each module wins.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public LobbyInjection.LobbyModule lobbyModule;

    public CategoryInjection.CategoryModule categoryModule;

    public AccountInjection.AccountModule accountModule;

    public AdvertInjection.AdvertModule advertModule;

    public ErrorInjection.ErrorModule errorModule;

    public ARInjection.ARModule aRModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // One of the two required inputs. Preconditions.checkNotNull throws NullPointerException on
      // null here instead of failing later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lobbyModule(LobbyInjection.LobbyModule lobbyModule) {
      this.lobbyModule = Preconditions.checkNotNull(lobbyModule);
      return this;
    }

    public Builder categoryModule(CategoryInjection.CategoryModule categoryModule) {
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder accountModule(AccountInjection.AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder advertModule(AdvertInjection.AdvertModule advertModule) {
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    public Builder errorModule(ErrorInjection.ErrorModule errorModule) {
      this.errorModule = Preconditions.checkNotNull(errorModule);
      return this;
    }

    public Builder aRModule(ARInjection.ARModule aRModule) {
      this.aRModule = Preconditions.checkNotNull(aRModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The second required input. The component also keeps this reference for the direct parent
      // calls made in the inject helpers.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * @deprecated This method is a no-op.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // A null argument still throws, but a valid module is dropped, because nothing in initialize
      // reads from it.
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Only the activity module and application component are mandatory, and
     * checkBuilderRequirement throws IllegalStateException if either is unset. The other six
     * modules fall back to fresh no-arg instances. For example,
     * builder().activityModule(m).applicationComponent(app).build() succeeds. Leaving out
     * applicationComponent throws at its check, after the defaults have already been written into
     * the builder.
     */
    public LobbyInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (lobbyModule == null) {
        this.lobbyModule = new LobbyInjection.LobbyModule();
      }
      if (categoryModule == null) {
        this.categoryModule = new CategoryInjection.CategoryModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountInjection.AccountModule();
      }
      if (advertModule == null) {
        this.advertModule = new AdvertInjection.AdvertModule();
      }
      if (errorModule == null) {
        this.errorModule = new ErrorInjection.ErrorModule();
      }
      if (aRModule == null) {
        this.aRModule = new ARInjection.ARModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerLobbyInjection_Component(activityModule, lobbyModule, categoryModule, accountModule, advertModule, errorModule, aRModule, applicationComponent);
    }
  }

  /**
   * Adapts one ApplicationComponent accessor to Provider so that factories can take it like any
   * other dependency. It caches nothing; every get() calls the parent.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      // Throws NullPointerException if the parent returns null, so no null reaches a presenter
      // factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.appRemoteConfig());
    }
  }

  /**
   * Same adapter shape, used for the logger, which almost every presenter factory in initialize
   * receives.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsLogger get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.analyticsLogger());
    }
  }

  /**
   * Feeds prefs to the banner, info panel, lobby, cart and profile-container providers.
   * CartFragment bypasses it and calls the parent directly.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Prefs get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.prefs());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository implements Provider<SupportRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_supportRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SupportRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.supportRepository());
    }
  }

  /**
   * Supplies the API client to the advert and more presenters, each of which calls the parent on
   * its own first build.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements Provider<MobileAPI> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MobileAPI get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.mobileApi());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository implements Provider<CartRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_cartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.cartRepository());
    }
  }

  /**
   * Used only by the unmemoized category factory, so each new category presenter pulls the
   * repository from the parent again.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository implements Provider<CategoriesRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_categoriesRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CategoriesRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.categoriesRepository());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository implements Provider<ListRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_listRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ListRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.listRepository());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_features implements Provider<Features> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_features(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Features get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.features());
    }
  }

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker implements Provider<FirebaseTracker> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_firebaseTracker(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseTracker get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.firebaseTracker());
    }
  }

  /**
   * Calls the parent's ARModelRepository accessor, whose name begins with a capital letter unlike
   * the other accessors. Only the products AR presenter depends on it.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository implements Provider<ARModelRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_ARModelRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ARModelRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.ARModelRepository());
    }
  }

  /**
   * Supplies the application-level dispatcher, kept apart from the activity-level one from
   * ActivityModule. Only the lobby presenter factory receives this provider.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher implements Provider<Dispatcher> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_globalDispatcher(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Dispatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.globalDispatcher());
    }
  }

  /**
   * Shared by the category-free account path (both authenticators and the login presenter), the
   * lobby presenter and the profile presenter. Each of those calls the parent when it is first
   * built.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.userRepository());
    }
  }

  /**
   * Used only by the cart presenter factory, alongside the cart and list repository adapters.
   */
  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.productRepository());
    }
  }
}
