/*
 * Builds and holds the dependency graph for the developer options screen, combining
 * activity-scoped objects from an ActivityModule, application-wide objects fetched from an
 * ApplicationComponent, and the presenter from a DeveloperOptionsModule. A caller gets a Builder,
 * supplies the modules and calls build, which runs initialize once to create every provider.
 * Providers wrapped in DoubleCheck keep their first result, so repeated lookups and injections
 * through one component instance share the same dispatcher, activity and presenters. The inject
 * methods then write lazy presenters or the dispatcher into the activity and views.
 */
package com.raldarel.android.senukai.ui.developer;

import android.app.Activity;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.infostate.InfoStateView_MembersInjector;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.ActivityModule_ActivityFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideDispatcherFactory;
import com.raldarel.android.senukai.dagger.ActivityModule_ProvideSmartNetBannerPresenterFactory;
import com.raldarel.android.senukai.dagger.ApplicationComponent;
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

public final class DaggerDeveloperOptionsInjection_Component implements DeveloperOptionsInjection.Component {
    public Provider<Activity> activity;
    public Provider<AnalyticsLogger> analyticsLogger;
    public Provider<AppRemoteConfig> appRemoteConfig;
    public Provider<Dispatcher> dispatcher;
    public Provider<DeveloperOptionsPresenter> developerOptionsPresenter;
    public Provider<Prefs> prefs;
    public Provider<SmartNetBannerPresenter> smartNetBannerPresenter;

    /**
     * Collects the modules and parent component before build; each setter returns the builder, so
     * calls can be chained in any order.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule;
        public ApplicationComponent applicationComponent;

        private Builder() {
        }

        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            // Calling getClass throws NullPointerException on a null argument; the module itself
            // is then discarded because nothing in this graph uses it.
            baseModule.getClass();
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            // getClass acts as a null check, so a null module fails here rather than later in
            // build.
            activityModule.getClass();
            this.activityModule = activityModule;
            return this;
        }

        public Builder developerOptionsModule(DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule) {
            developerOptionsModule.getClass();
            this.developerOptionsModule = developerOptionsModule;
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            applicationComponent.getClass();
            this.applicationComponent = applicationComponent;
            return this;
        }

        public DeveloperOptionsInjection.Component build() {
            // activityModule and applicationComponent are mandatory, and checkBuilderRequirement
            // throws if either was never set, while a missing developerOptionsModule is replaced
            // by a default instance built with no arguments.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            if (this.developerOptionsModule == null) {
                this.developerOptionsModule = new DeveloperOptionsInjection.DeveloperOptionsModule();
            }
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new DaggerDeveloperOptionsInjection_Component(this.activityModule, this.developerOptionsModule, this.applicationComponent);
        }
    }

    /**
     * Adapts the parent component's analyticsLogger method to a Provider; each get asks the parent
     * again and fails through checkNotNullFromComponent if it returns null. The appRemoteConfig
     * and prefs adapters below follow the same pattern.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            AnalyticsLogger analyticsLogger = this.applicationComponent.analyticsLogger();
            Preconditions.checkNotNullFromComponent(analyticsLogger);
            return analyticsLogger;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppRemoteConfig get() {
            AppRemoteConfig appRemoteConfig = this.applicationComponent.appRemoteConfig();
            Preconditions.checkNotNullFromComponent(appRemoteConfig);
            return appRemoteConfig;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_prefs implements Provider<Prefs> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public Prefs get() {
            Prefs prefs = this.applicationComponent.prefs();
            Preconditions.checkNotNullFromComponent(prefs);
            return prefs;
        }
    }

    private DaggerDeveloperOptionsInjection_Component(ActivityModule activityModule, DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule, ApplicationComponent applicationComponent) {
        initialize(activityModule, developerOptionsModule, applicationComponent);
    }

    private void initialize(ActivityModule activityModule, DeveloperOptionsInjection.DeveloperOptionsModule developerOptionsModule, ApplicationComponent applicationComponent) {
        // Wrapping the factory in DoubleCheck makes the dispatcher a single instance per
        // component, shared by InfoStateView injection, the banner presenter and dispatcher().
        this.dispatcher = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        this.analyticsLogger = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefs = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        this.appRemoteConfig = appRemoteConfigProvider;
        // The banner presenter factory takes the dispatcher, logger, prefs and remote-config
        // providers, so all four must be assigned before this line.
        this.smartNetBannerPresenter = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModule, this.analyticsLogger, this.dispatcher, this.prefs, appRemoteConfigProvider));
        this.activity = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        // Presenter creation draws a logger and prefs from the parent component; DoubleCheck keeps
        // the first presenter, so later lazies and lookups receive the same object.
        this.developerOptionsPresenter = DoubleCheck.provider(DeveloperOptionsInjection_DeveloperOptionsModule_ProvideDeveloperOptionsPresenterFactory.create(developerOptionsModule, this.analyticsLogger, this.prefs));
    }

    private DeveloperOptionsActivity injectDeveloperOptionsActivity(DeveloperOptionsActivity developerOptionsActivity) {
        // DoubleCheck.lazy defers creation until the activity first calls get, and because the
        // wrapped provider is itself memoized, every Lazy handed out by this component yields one
        // shared presenter.
        DeveloperOptionsActivity_MembersInjector.injectLazyPresenter(developerOptionsActivity, DoubleCheck.lazy(this.developerOptionsPresenter));
        return developerOptionsActivity;
    }

    @Override
    public Activity activity() {
        // Returns the memoized activity, building it from the ActivityModule on the first call.
        return this.activity.get();
    }

    @Override
    public Dispatcher dispatcher() {
        return this.dispatcher.get();
    }

    @Override
    public void inject(SmartNetBanner smartNetBanner) {
        injectSmartNetBanner(smartNetBanner);
    }

    @Override
    public void inject(DeveloperOptionsActivity developerOptionsActivity) {
        injectDeveloperOptionsActivity(developerOptionsActivity);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    public static Builder builder() {
        return new Builder();
    }

    private InfoStateView injectInfoStateView(InfoStateView infoStateView) {
        // Unlike the presenters, the dispatcher is resolved eagerly here, so it is created at
        // injection time if it did not exist yet.
        InfoStateView_MembersInjector.injectDispatcher(infoStateView, this.dispatcher.get());
        return infoStateView;
    }

    private SmartNetBanner injectSmartNetBanner(SmartNetBanner smartNetBanner) {
        // Same deferral as for the developer options presenter: the banner presenter is built only
        // when the banner first asks for it.
        SmartNetBanner_MembersInjector.injectLazyPresenter(smartNetBanner, DoubleCheck.lazy(this.smartNetBannerPresenter));
        return smartNetBanner;
    }
}
