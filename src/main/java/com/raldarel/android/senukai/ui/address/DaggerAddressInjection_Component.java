/*
 * Builds the object graph for the address and city-selection screens and injects it into their
 * fragments, activities and views. Builder collects the modules and the application component,
 * build() checks the required ones and defaults the rest, and the private constructor runs
 * initialize() once to create every provider. Objects owned by the application are fetched on
 * demand from ApplicationComponent. The dispatcher, the activity and every presenter are cached,
 * so each component creates one of each and shares it. Most inject methods hand their target Lazy
 * wrappers, so a presenter or view state is built only when the target first asks for it.
 */
package com.raldarel.android.senukai.ui.address;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection;
import com.raldarel.android.senukai.ui.checkout.city.CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectLayout_MembersInjector;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectPresenter;
import com.raldarel.android.senukai.ui.checkout.city.CitySelectViewState_Factory;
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

public final class DaggerAddressInjection_Component implements AddressInjection.Component {
    /**
     * Each provider field is assigned once in initialize(). The DoubleCheck-wrapped ones return
     * the same instance for the component's lifetime, while the ApplicationComponent adapters ask
     * the application component again on every get().
     */
    public Provider<Activity> activityProvider;
    public Provider<AddressCreationPresenter> addressCreationPresenterProvider;
    public Provider<AddressEditPresenter> addressEditPresenterProvider;
    public Provider<AddressRepository> addressRepositoryProvider;
    public Provider<AddressesListPresenter> addressesListPresenterProvider;
    public Provider<AnalyticsLogger> analyticsLoggerProvider;
    public Provider<AppRemoteConfig> appRemoteConfigProvider;
    public Provider<CityFieldPresenter> cityFieldPresenterProvider;
    public Provider<CityListSelectionPresenter> cityListSelectionPresenterProvider;
    public Provider<CityQueryPresenter> cityQueryPresenterProvider;
    public Provider<CitySelectPresenter> citySelectPresenterProvider;
    public Provider<Dispatcher> dispatcherProvider;
    public Provider<MobileAPI> mobileApiProvider;
    public Provider<Prefs> prefsProvider;
    public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;
    public Provider<UserRepository> userRepositoryProvider;

    /**
     * Reached only through builder(), because the constructor is private. Each setter returns this
     * for chaining, the setters may be called in any order, and a repeated call replaces the
     * earlier value.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public AddressInjection.AddressModule addressModule;
        public ApplicationComponent applicationComponent;
        public CityLayoutInjection.CityLayoutModule cityLayoutModule;

        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            // The module is not stored. getClass() only makes a null argument throw
            // NullPointerException.
            baseModule.getClass();
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            // getClass() works as a null check, so a null module fails here with
            // NullPointerException instead of at build().
            activityModule.getClass();
            this.activityModule = activityModule;
            return this;
        }

        public Builder addressModule(AddressInjection.AddressModule addressModule) {
            // Passing null throws here instead of falling back to the new AddressModule that
            // build() creates when this setter is never called.
            addressModule.getClass();
            this.addressModule = addressModule;
            return this;
        }

        public Builder cityLayoutModule(CityLayoutInjection.CityLayoutModule cityLayoutModule) {
            cityLayoutModule.getClass();
            this.cityLayoutModule = cityLayoutModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            applicationComponent.getClass();
            this.applicationComponent = applicationComponent;
            return this;
        }

        /**
         * activityModule and applicationComponent have no fallback and are handed to checkBuilderRequirement as
         * they are. addressModule and cityLayoutModule default to new no-argument instances when
         * they were never set.
         */
        public AddressInjection.Component build() {
            // Throws IllegalStateException naming ActivityModule if it was never set, before any
            // default module is created.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            if (this.addressModule == null) {
                this.addressModule = new AddressInjection.AddressModule();
            }
            if (this.cityLayoutModule == null) {
                this.cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            // At this point no argument is null: the two required ones passed their checks and the
            // two optional ones were defaulted.
            return new DaggerAddressInjection_Component(this.activityModule, this.addressModule, this.cityLayoutModule, this.applicationComponent);
        }

        private Builder() {
        }
    }

    /**
     * The only way to obtain a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All wiring is done in initialize() before build() returns the component, so no provider
     * field is null once a caller holds it.
     */
    private DaggerAddressInjection_Component(ActivityModule activityModule, AddressInjection.AddressModule addressModule, CityLayoutInjection.CityLayoutModule cityLayoutModule, ApplicationComponent applicationComponent) {
        initialize(activityModule, addressModule, cityLayoutModule, applicationComponent);
    }

    private void initialize(ActivityModule activityModule, AddressInjection.AddressModule addressModule, CityLayoutInjection.CityLayoutModule cityLayoutModule, ApplicationComponent applicationComponent) {
        // Providers are created in dependency order. Each factory receives provider fields already
        // assigned above it, so moving an assignment below its consumer would hand that factory a
        // null provider. Caching the dispatcher means the banner, the presenters, InfoStateView
        // and dispatcher() all share one Dispatcher.
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        // The providers backed by ApplicationComponent are stored without going through DoubleCheck.provider.
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        // Kept in a local so that the same adapter object is both stored in the field and passed
        // to the banner factory.
        com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig configProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        this.appRemoteConfigProvider = configProvider;
        // This factory shows the ordering rule. The banner presenter needs the analytics logger,
        // dispatcher, prefs and remote config providers, and all four are assigned on the lines
        // above.
        this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.prefsProvider, configProvider));
        // None of the factories in this method consume activityProvider; it backs activity().
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi apiProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponent);
        this.mobileApiProvider = apiProvider;
        // mobileApiProvider is used only by this factory within initialize().
        this.citySelectPresenterProvider = DoubleCheck.provider(CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(cityLayoutModule, this.analyticsLoggerProvider, apiProvider));
        // The city query presenter depends only on analytics and the dispatcher, so it can be
        // built before the repositories exist.
        this.cityQueryPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCityQueryPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider));
        this.addressRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(applicationComponent);
        com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository repositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponent);
        this.userRepositoryProvider = repositoryProvider;
        // Only address creation receives the user repository. The edit, list and city-selection
        // presenters below get the dispatcher and the address repository instead.
        this.addressCreationPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.addressRepositoryProvider, repositoryProvider));
        this.addressEditPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressEditPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        this.addressesListPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideAddressesListPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        this.cityListSelectionPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        // Like the city query presenter, the city field presenter needs only analytics and the
        // dispatcher.
        this.cityFieldPresenterProvider = DoubleCheck.provider(AddressInjection_AddressModule_ProvideCityFieldPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider));
    }

    private AddressCreationFragment injectAddressCreationFragment(AddressCreationFragment addressCreationFragment) {
        // The Lazy wraps a caching provider, so nothing is built until the fragment first calls
        // get(). Every AddressCreationFragment injected by this component then receives the same
        // presenter instance.
        AddressCreationFragment_MembersInjector.injectLazyPresenter(addressCreationFragment, DoubleCheck.lazy(this.addressCreationPresenterProvider));
        return addressCreationFragment;
    }

    private AddressEditFragment injectAddressEditFragment(AddressEditFragment addressEditFragment) {
        AddressEditFragment_MembersInjector.injectLazyPresenter(addressEditFragment, DoubleCheck.lazy(this.addressEditPresenterProvider));
        // The view-state factory is not wrapped in a caching provider. Each injected fragment gets
        // its own Lazy, which asks the factory at most once, on its first get(). The presenter, by
        // contrast, is shared through its DoubleCheck provider.
        AddressEditFragment_MembersInjector.injectLazyViewState(addressEditFragment, DoubleCheck.lazy(AddressEditViewState_Factory.create()));
        return addressEditFragment;
    }

    private AddressesListFragment injectAddressesListFragment(AddressesListFragment addressesListFragment) {
        AddressesListFragment_MembersInjector.injectLazyPresenter(addressesListFragment, DoubleCheck.lazy(this.addressesListPresenterProvider));
        return addressesListFragment;
    }

    private CityFieldLayout injectCityFieldLayout(CityFieldLayout cityFieldLayout) {
        CityFieldLayout_MembersInjector.injectLazyPresenter(cityFieldLayout, DoubleCheck.lazy(this.cityFieldPresenterProvider));
        // As with the edit fragment, the presenter is shared across injected layouts, while the
        // view state is resolved per layout through a fresh Lazy.
        CityFieldLayout_MembersInjector.injectLazyViewState(cityFieldLayout, DoubleCheck.lazy(CityFieldViewState_Factory.create()));
        return cityFieldLayout;
    }

    private CitySelectLayout injectCitySelectLayout(CitySelectLayout citySelectLayout) {
        CitySelectLayout_MembersInjector.injectLazyPresenter(citySelectLayout, DoubleCheck.lazy(this.citySelectPresenterProvider));
        CitySelectLayout_MembersInjector.injectLazyViewState(citySelectLayout, DoubleCheck.lazy(CitySelectViewState_Factory.create()));
        return citySelectLayout;
    }

    private CitySelectionActivity injectCitySelectionActivity(CitySelectionActivity citySelectionActivity) {
        // The activity receives the city query presenter and not the city list selection
        // presenter. The latter goes to CitySelectionFragment below.
        CitySelectionActivity_MembersInjector.injectLazyPresenter(citySelectionActivity, DoubleCheck.lazy(this.cityQueryPresenterProvider));
        CitySelectionActivity_MembersInjector.injectLazyViewState(citySelectionActivity, DoubleCheck.lazy(CityQueryViewState_Factory.create()));
        return citySelectionActivity;
    }

    private CitySelectionFragment injectCitySelectionFragment(CitySelectionFragment citySelectionFragment) {
        CitySelectionFragment_MembersInjector.injectLazyPresenter(citySelectionFragment, DoubleCheck.lazy(this.cityListSelectionPresenterProvider));
        CitySelectionFragment_MembersInjector.injectLazyViewState(citySelectionFragment, DoubleCheck.lazy(CityListSelectionViewState_Factory.create()));
        return citySelectionFragment;
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // Unlike the other targets, the dispatcher is resolved immediately instead of through a
        // Lazy. Because its provider caches, this is the same Dispatcher that dispatcher()
        // returns.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcherProvider.get());
        return infoStateView;
    }

    private SmartNetBanner injectSmartNetBanner(SmartNetBanner smartNetBanner) {
        // Every SmartNetBanner injected by this component shares one banner presenter once any of
        // them calls get() on its Lazy.
        SmartNetBanner_MembersInjector.injectLazyPresenter(smartNetBanner, DoubleCheck.lazy(this.smartNetBannerPresenterProvider));
        return smartNetBanner;
    }

    @Override
    public Activity activity() {
        // The module's activity method runs at most once per component; later calls return the
        // cached Activity.
        return this.activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcherProvider.get();
    }

    @Override
    public void inject(CityFieldLayout cityFieldLayout) {
        // The private helper returns the target, but the result is discarded because injection
        // works by setting fields on the passed object.
        injectCityFieldLayout(cityFieldLayout);
    }

    @Override
    public void inject(AddressCreationActivity addressCreationActivity) {
    }

    @Override
    public void inject(AddressCreationFragment addressCreationFragment) {
        injectAddressCreationFragment(addressCreationFragment);
    }

    @Override
    public void inject(AddressEditActivity addressEditActivity) {
    }

    @Override
    public void inject(AddressEditFragment addressEditFragment) {
        injectAddressEditFragment(addressEditFragment);
    }

    @Override
    public void inject(AddressesListActivity addressesListActivity) {
    }

    @Override
    public void inject(AddressesListFragment addressesListFragment) {
        injectAddressesListFragment(addressesListFragment);
    }

    @Override
    public void inject(CitySelectLayout citySelectLayout) {
        injectCitySelectLayout(citySelectLayout);
    }

    @Override
    public void inject(CitySelectionActivity citySelectionActivity) {
        injectCitySelectionActivity(citySelectionActivity);
    }

    @Override
    public void inject(CitySelectionFragment citySelectionFragment) {
        injectCitySelectionFragment(citySelectionFragment);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    @Override
    public void inject(SmartNetBanner smartNetBanner) {
        injectSmartNetBanner(smartNetBanner);
    }

    /**
     * Each of these adapters forwards every get() call to the application component. It passes the
     * result to checkNotNullFromComponent before returning it and does not keep it between calls.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository implements Provider<AddressRepository> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AddressRepository get() {
            AddressRepository addressRepository = this.component.addressRepository();
            // If the application component returns null, the failure surfaces here as a
            // NullPointerException on get(), not later inside a presenter that uses the
            // repository.
            Preconditions.checkNotNullFromComponent(addressRepository);
            return addressRepository;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            AnalyticsLogger analyticsLogger = this.component.analyticsLogger();
            Preconditions.checkNotNullFromComponent(analyticsLogger);
            return analyticsLogger;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            AppRemoteConfig appRemoteConfig = this.component.appRemoteConfig();
            Preconditions.checkNotNullFromComponent(appRemoteConfig);
            return appRemoteConfig;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements Provider<MobileAPI> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public MobileAPI get() {
            MobileAPI mobileApi = this.component.mobileApi();
            Preconditions.checkNotNullFromComponent(mobileApi);
            return mobileApi;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public Prefs get() {
            Prefs prefs = this.component.prefs();
            Preconditions.checkNotNullFromComponent(prefs);
            return prefs;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements Provider<UserRepository> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public UserRepository get() {
            UserRepository userRepository = this.component.userRepository();
            Preconditions.checkNotNullFromComponent(userRepository);
            return userRepository;
        }
    }
}
