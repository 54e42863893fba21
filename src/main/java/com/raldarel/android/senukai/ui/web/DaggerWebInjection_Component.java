/*
 * Wires the web screen's dependency graph: build() collects an activity module, an
 * application-wide component and a web module, the constructor creates every provider once in
 * initialize(), and the inject methods later copy values from those providers into activities,
 * fragments and views. Providers wrapped in DoubleCheck give one shared instance per component,
 * while the application-level adapters ask the parent component on every call. Lazy injection
 * defers presenter creation until the target first calls get().
 */
package com.raldarel.android.senukai.ui.web;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
import com.raldarel.android.senukai.data.repository.RepositoryModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its scoped providers hold one activity and its dispatcher, so a component belongs to the
 * activity module it was built with.
 */
public final class DaggerWebInjection_Component implements WebInjection.Component {
    public Provider<Dispatcher> dispatcherProvider;

    public Provider<AnalyticsLogger> analyticsLoggerProvider;

    public Provider<Prefs> prefsProvider;

    public Provider<AppRemoteConfig> appRemoteConfigProvider;

    public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

    public Provider<Activity> activityProvider;

    public Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

    public Provider<WebContentPresenter> webContentPresenterProvider;

    /**
     * Private: construction goes only through the Builder, which has already checked the required
     * inputs.
     */
    private DaggerWebInjection_Component(ActivityModule activityModuleParam, WebInjection.StoresModule storesModuleParam, ApplicationComponent applicationComponentParam) {

        initialize(activityModuleParam, storesModuleParam, applicationComponentParam);


    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the dispatcher and the three application-level providers must be assigned
     * before the banner presenter factory captures them, and the logger before the web presenter
     * factory, or those factories would hold null providers.
     */
    private void initialize(final ActivityModule activityModuleParam, final WebInjection.StoresModule storesModuleParam, final ApplicationComponent applicationComponentParam) {
        // DoubleCheck caches the first value, so every caller of this component gets the same
        // dispatcher.
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
        // Plain adapters, not wrapped, so each get() re-queries the parent component.
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
        this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
        this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
        this.customTabActivityHelperProvider = DoubleCheck.provider(WebInjection_StoresModule_ProvideCustomTabActivityHelperFactory.create(storesModuleParam));
        this.webContentPresenterProvider = DoubleCheck.provider(WebInjection_StoresModule_ProvideWebContentPresenterFactory.create(storesModuleParam, analyticsLoggerProvider));
    }

    @Override
    public void inject(WebContentActivity activity) {
        injectWebContentActivity(activity);
    }

    @Override
    public void inject(WebContentFragment f) {
        injectWebContentFragment(f);
    }

    @Override
    public void inject(SmartNetBanner banner) {
        injectSmartNetBanner(banner);
    }

    /**
     * Scoped, so repeated calls return the first activity produced from the activity module.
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
        injectInfoStateView(infoStateView);
    }

    /**
     * Fluent builder; each setter rejects null at once with NullPointerException, and build()
     * enforces which modules are required.
     */
    public static final class Builder {
        public WebInjection.StoresModule storesModule;


        public ActivityModule activityModule;

        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * @param baseModule This module is no longer required.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            // The module is checked for null and then discarded; nothing in the graph reads it.
            Objects.requireNonNull(baseModule);
            return this;
        }

        public Builder storesModule(WebInjection.StoresModule storesModule) {
            this.storesModule = Objects.requireNonNull(storesModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Objects.requireNonNull(activityModule);
            return this;
        }

        /**
         * @param repositoryModule This module is no longer required.
         */
        @Deprecated
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            // Same as baseModule: null-checked, then ignored.
            Objects.requireNonNull(repositoryModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Objects.requireNonNull(applicationComponent);
            return this;
        }

        /**
         * The activity module and application component are mandatory, and checkBuilderRequirement
         * throws IllegalStateException when either is unset; the web module is optional and
         * defaults to a fresh instance, which is how WebContentActivity builds it.
         */
        public WebInjection.Component build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (storesModule == null) {
                this.storesModule = new WebInjection.StoresModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerWebInjection_Component(activityModule, storesModule, applicationComponent);
        }
    }

    /**
     * Adapts the parent component's prefs() accessor to a Provider; a null from the parent makes
     * get() throw NullPointerException.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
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
     * Same adapter shape for the remote config accessor.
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

    /**
     * Adapter for the parent's analytics logger, shared by the banner and web presenter factories.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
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
     * Each injection pulls the scoped dispatcher, so info state views and this component's other
     * users share one dispatcher.
     */
    private InfoStateView injectInfoStateView(InfoStateView instance) {
        InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        return instance;
    }

    /**
     * The banner gets a Lazy, so its presenter and that presenter's dependencies are built only
     * when the banner first calls get(); because the underlying provider is scoped, every banner
     * injected by this component ends up with the same presenter.
     */
    private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
        SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
        return instance;
    }

    /**
     * The scoped helper provider means the activity receives one helper per component.
     */
    private WebContentActivity injectWebContentActivity(WebContentActivity instance) {
        WebContentActivity_MembersInjector.injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
        return instance;
    }

    /**
     * As with the banner, the web presenter is created on the fragment's first Lazy.get(), which
     * WebContentFragment.createPresenter performs; every fragment injected by this component
     * shares it.
     */
    private WebContentFragment injectWebContentFragment(WebContentFragment instance) {
        WebContentFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(webContentPresenterProvider));
        return instance;
    }
}
