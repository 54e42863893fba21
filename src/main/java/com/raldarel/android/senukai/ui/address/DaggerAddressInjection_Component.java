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

/**
 * Component for the address screens and the city pickers. Every presenter provider is built once
 * in initialize and stored in a field. Every inject call on this instance therefore reuses the
 * same provider objects.
 */
public final class DaggerAddressInjection_Component implements AddressInjection.Component {
    public me.a_2<Activity> activityProvider;
    public me.a_2<AddressCreationPresenter> addressCreationPresenterProvider;
    public me.a_2<AddressEditPresenter> addressEditPresenterProvider;
    public me.a_2<AddressRepository> addressRepositoryProvider;
    public me.a_2<AddressesListPresenter> addressesListPresenterProvider;
    public me.a_2<AnalyticsLogger> analyticsLoggerProvider;
    public me.a_2<AppRemoteConfig> appRemoteConfigProvider;
    public me.a_2<CityFieldPresenter> cityFieldPresenterProvider;
    public me.a_2<CityListSelectionPresenter> cityListSelectionPresenterProvider;
    public me.a_2<CityQueryPresenter> cityQueryPresenterProvider;
    public me.a_2<CitySelectPresenter> citySelectPresenterProvider;
    public me.a_2<Dispatcher> dispatcherProvider;
    public me.a_2<MobileAPI> mobileApiProvider;
    public me.a_2<Prefs> prefsProvider;
    public me.a_2<SmartNetBannerPresenter> smartNetBannerPresenterProvider;
    public me.a_2<UserRepository> userRepositoryProvider;

    /**
     * Collects the four modules. Each setter calls getClass() first, so a null argument throws
     * NullPointerException before any field is assigned.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public AddressInjection.AddressModule addressModule;
        public ApplicationComponent applicationComponent;
        public CityLayoutInjection.CityLayoutModule cityLayoutModule;

        /**
         * The module is null-checked and then discarded. No field holds it and nothing in this
         * component reads it.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            baseModule.getClass();
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            activityModule.getClass();
            this.activityModule = activityModule;
            return this;
        }

        public Builder addressModule(AddressInjection.AddressModule addressModule) {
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
         * activityModule and applicationComponent have no fallback and are handed to ed.c_2.a as
         * they are. addressModule and cityLayoutModule default to new no-argument instances when
         * they were never set.
         */
        public AddressInjection.Component build() {
            ed.c_2.a(ActivityModule.class, this.activityModule);
            if (this.addressModule == null) {
                this.addressModule = new AddressInjection.AddressModule();
            }
            if (this.cityLayoutModule == null) {
                this.cityLayoutModule = new CityLayoutInjection.CityLayoutModule();
            }
            ed.c_2.a(ApplicationComponent.class, this.applicationComponent);
            return new DaggerAddressInjection_Component(this.activityModule, this.addressModule, this.cityLayoutModule, this.applicationComponent);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAddressInjection_Component(ActivityModule activityModule, AddressInjection.AddressModule addressModule, CityLayoutInjection.CityLayoutModule cityLayoutModule, ApplicationComponent applicationComponent) {
        initialize(activityModule, addressModule, cityLayoutModule, applicationComponent);
    }

    /**
     * Order matters here. Each factory receives the provider field values as they stand at the
     * moment it is created. A provider must therefore be assigned before any line that passes it
     * on, or that factory receives null. For example, dispatcherProvider, analyticsLoggerProvider
     * and prefsProvider must already be set when the SmartNetBanner presenter provider is built.
     */
    private void initialize(ActivityModule activityModule, AddressInjection.AddressModule addressModule, CityLayoutInjection.CityLayoutModule cityLayoutModule, ApplicationComponent applicationComponent) {
        this.dispatcherProvider = ed.a_2.b(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        // The providers backed by ApplicationComponent are stored without going through ed.a_2.b.
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        // The local variable and the field refer to the same provider object. The banner factory
        // below receives it through the local variable.
        com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig configProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        this.appRemoteConfigProvider = configProvider;
        this.smartNetBannerPresenterProvider = ed.a_2.b(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.prefsProvider, configProvider));
        this.activityProvider = ed.a_2.b(ActivityModule_ActivityFactory.create(activityModule));
        com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi apiProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(applicationComponent);
        this.mobileApiProvider = apiProvider;
        // Unlike the address presenters, the city select presenter is built from the mobile API
        // rather than the dispatcher.
        this.citySelectPresenterProvider = ed.a_2.b(CityLayoutInjection_CityLayoutModule_ProvideCitySelectPresenterFactory.create(cityLayoutModule, this.analyticsLoggerProvider, apiProvider));
        this.cityQueryPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideCityQueryPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider));
        this.addressRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(applicationComponent);
        com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository repositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(applicationComponent);
        this.userRepositoryProvider = repositoryProvider;
        // Creation needs both repositories but no dispatcher. Edit, list and city list selection
        // instead take the dispatcher plus the address repository.
        this.addressCreationPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideAddressCreationPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.addressRepositoryProvider, repositoryProvider));
        this.addressEditPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideAddressEditPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        this.addressesListPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideAddressesListPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        this.cityListSelectionPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideCitySelectionPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider, this.addressRepositoryProvider));
        this.cityFieldPresenterProvider = ed.a_2.b(AddressInjection_AddressModule_ProvideCityFieldPresenterFactory.create(addressModule, this.analyticsLoggerProvider, this.dispatcherProvider));
    }

    private AddressCreationFragment injectAddressCreationFragment(AddressCreationFragment addressCreationFragment) {
        AddressCreationFragment_MembersInjector.injectLazyPresenter(addressCreationFragment, ed.a_2.a(this.addressCreationPresenterProvider));
        return addressCreationFragment;
    }

    /**
     * The view state factory is created anew on every injection. The presenter provider, by
     * contrast, is the shared field set up in initialize.
     */
    private AddressEditFragment injectAddressEditFragment(AddressEditFragment addressEditFragment) {
        AddressEditFragment_MembersInjector.injectLazyPresenter(addressEditFragment, ed.a_2.a(this.addressEditPresenterProvider));
        AddressEditFragment_MembersInjector.injectLazyViewState(addressEditFragment, ed.a_2.a(AddressEditViewState_Factory.create()));
        return addressEditFragment;
    }

    private AddressesListFragment injectAddressesListFragment(AddressesListFragment addressesListFragment) {
        AddressesListFragment_MembersInjector.injectLazyPresenter(addressesListFragment, ed.a_2.a(this.addressesListPresenterProvider));
        return addressesListFragment;
    }

    private CityFieldLayout injectCityFieldLayout(CityFieldLayout cityFieldLayout) {
        CityFieldLayout_MembersInjector.injectLazyPresenter(cityFieldLayout, ed.a_2.a(this.cityFieldPresenterProvider));
        CityFieldLayout_MembersInjector.injectLazyViewState(cityFieldLayout, ed.a_2.a(CityFieldViewState_Factory.create()));
        return cityFieldLayout;
    }

    private CitySelectLayout injectCitySelectLayout(CitySelectLayout citySelectLayout) {
        CitySelectLayout_MembersInjector.injectLazyPresenter(citySelectLayout, ed.a_2.a(this.citySelectPresenterProvider));
        CitySelectLayout_MembersInjector.injectLazyViewState(citySelectLayout, ed.a_2.a(CitySelectViewState_Factory.create()));
        return citySelectLayout;
    }

    private CitySelectionActivity injectCitySelectionActivity(CitySelectionActivity citySelectionActivity) {
        CitySelectionActivity_MembersInjector.injectLazyPresenter(citySelectionActivity, ed.a_2.a(this.cityQueryPresenterProvider));
        CitySelectionActivity_MembersInjector.injectLazyViewState(citySelectionActivity, ed.a_2.a(CityQueryViewState_Factory.create()));
        return citySelectionActivity;
    }

    private CitySelectionFragment injectCitySelectionFragment(CitySelectionFragment citySelectionFragment) {
        CitySelectionFragment_MembersInjector.injectLazyPresenter(citySelectionFragment, ed.a_2.a(this.cityListSelectionPresenterProvider));
        CitySelectionFragment_MembersInjector.injectLazyViewState(citySelectionFragment, ed.a_2.a(CityListSelectionViewState_Factory.create()));
        return citySelectionFragment;
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // This is the only injector that calls get() immediately. The dispatcher is therefore
        // obtained at injection time, not deferred.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcherProvider.get());
        return infoStateView;
    }

    private SmartNetBanner injectSmartNetBanner(SmartNetBanner smartNetBanner) {
        SmartNetBanner_MembersInjector.injectLazyPresenter(smartNetBanner, ed.a_2.a(this.smartNetBannerPresenterProvider));
        return smartNetBanner;
    }

    /**
     * Exposes the activity and the dispatcher to code holding this component. Each call goes
     * through the stored provider.
     */
    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcherProvider.get();
    }

    @Override
    public void inject(CityFieldLayout cityFieldLayout) {
        injectCityFieldLayout(cityFieldLayout);
    }

    /**
     * Nothing is injected into this activity, and the call leaves it untouched.
     */
    @Override
    public void inject(AddressCreationActivity addressCreationActivity) {
    }

    @Override
    public void inject(AddressCreationFragment addressCreationFragment) {
        injectAddressCreationFragment(addressCreationFragment);
    }

    /**
     * As with the creation activity, this call injects nothing.
     */
    @Override
    public void inject(AddressEditActivity addressEditActivity) {
    }

    @Override
    public void inject(AddressEditFragment addressEditFragment) {
        injectAddressEditFragment(addressEditFragment);
    }

    /**
     * As with the other activity overloads above, this call injects nothing.
     */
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
     * result to ed.c_2.c before returning it and does not keep it between calls.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository implements me.a_2<AddressRepository> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_addressRepository(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AddressRepository get() {
            AddressRepository addressRepository = this.component.addressRepository();
            ed.c_2.c(addressRepository);
            return addressRepository;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements me.a_2<AnalyticsLogger> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            AnalyticsLogger analyticsLogger = this.component.analyticsLogger();
            ed.c_2.c(analyticsLogger);
            return analyticsLogger;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements me.a_2<AppRemoteConfig> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            AppRemoteConfig appRemoteConfig = this.component.appRemoteConfig();
            ed.c_2.c(appRemoteConfig);
            return appRemoteConfig;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi implements me.a_2<MobileAPI> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_mobileApi(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public MobileAPI get() {
            MobileAPI mobileApi = this.component.mobileApi();
            ed.c_2.c(mobileApi);
            return mobileApi;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements me.a_2<Prefs> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public Prefs get() {
            Prefs prefs = this.component.prefs();
            ed.c_2.c(prefs);
            return prefs;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository implements me.a_2<UserRepository> {
        public final ApplicationComponent component;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
        }

        @Override
        public UserRepository get() {
            UserRepository userRepository = this.component.userRepository();
            ed.c_2.c(userRepository);
            return userRepository;
        }
    }
}
