/*
 * Builds the dependency graph for the language selection screen: the builder collects an
 * application component and an activity module, initialize wires providers for the dispatcher,
 * banner presenter, activity and language presenter, and the inject methods push those into the
 * fragment and views. The dispatcher, banner presenter, activity and language presenter providers
 * are wrapped in DoubleCheck, so each is created once per component and shared by every injection.
 * Application-level services are fetched from the application component on each request.
 * initialize must run before any inject or accessor call, and the private constructor guarantees
 * that order.
 */
package com.raldarel.android.senukai.ui.language;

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
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner_MembersInjector;

import java.util.Objects;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSelectLanguageInjection_Component implements SelectLanguageInjection.Component {

    /**
     * Each provider is assigned once in initialize; those wrapped in DoubleCheck cache their first
     * result for the component's lifetime.
     */
    public Provider<AnalyticsLogger> analyticsLoggerProvider;

    public Provider<LanguageRepository> languageRepositoryProvider;

    public Provider<Prefs> prefsProvider;

    public Provider<SelectLanguagePresenter> selectLanguagePresenterProvider;

    public Provider<Dispatcher> dispatcherProvider;

    public Provider<AppRemoteConfig> appRemoteConfigProvider;

    public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

    public Provider<Activity> activityProvider;

    /**
     * Collects the component's inputs; the application component and activity module are required,
     * and the language module is optional.
     */
    public static final class Builder {
        public ApplicationComponent applicationComponent;

        public ActivityModule activityModule;

        public SelectLanguageInjection.SelectLanguageModule selectLanguageModule;

        private Builder() {
        }

        /**
         * The argument is only checked for null and is not stored, so nothing in the built graph
         * receives it.
         */
        @Deprecated
        public Builder baseModule(BaseModule baseModule) {
            Objects.requireNonNull(baseModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Passing null throws NullPointerException here, at once, rather than later at build
            // time.
            this.applicationComponent = Objects.requireNonNull(applicationComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Objects.requireNonNull(activityModule);
            return this;
        }

        public Builder selectLanguageModule(SelectLanguageInjection.SelectLanguageModule selectLanguageModule) {
            this.selectLanguageModule = Objects.requireNonNull(selectLanguageModule);
            return this;
        }

        public SelectLanguageInjection.Component build() {
            // Throws IllegalStateException when activityModule was never set; the application
            // component is checked the same way below.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // Unlike the other inputs, a missing language module is replaced by a
            // default-constructed one, so SelectLanguageActivity can leave it out.
            if (this.selectLanguageModule == null) {
                this.selectLanguageModule = new SelectLanguageInjection.SelectLanguageModule();
            }
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            return new DaggerSelectLanguageInjection_Component(activityModule, selectLanguageModule, applicationComponent);
        }
    }

    /**
     * Private, so every instance comes from Builder.build with its inputs validated and its
     * providers wired before it is returned.
     */
    private DaggerSelectLanguageInjection_Component(
            ActivityModule activityModule, SelectLanguageInjection.SelectLanguageModule selectLanguageModule, ApplicationComponent applicationComponent) {
            initialize(activityModule, selectLanguageModule, applicationComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(
            ActivityModule activityModule, final SelectLanguageInjection.SelectLanguageModule selectLanguageModule, final ApplicationComponent applicationComponent) {
        // Order matters: each factory create call captures the provider references it is given, so
        // the dispatcher, logger, prefs and remote config providers must be assigned before the
        // banner presenter provider that depends on them, or it would capture nulls.
        this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModule));
        // Not cached here; every get delegates to ApplicationComponent.analyticsLogger, so
        // instance sharing follows that component's own scoping.
        this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponent);
        this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponent);
        this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponent);
        this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModule, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
        this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModule));
        this.languageRepositoryProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository(applicationComponent);

        // Wrapped in DoubleCheck, so the fragment and any later injection from this component
        // share one presenter, built on first use from the logger, repository and prefs.
        this.selectLanguagePresenterProvider = DoubleCheck.provider(SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory.create(selectLanguageModule, analyticsLoggerProvider, languageRepositoryProvider, prefsProvider));
    }

    @Override
    public void inject(SelectLanguageActivity activity) {

    }

    @Override
    public void inject(SelectLanguageFragment fragment) {
        injectSelectLanguageFragment(fragment);
    }

    @Override
    public void inject(SmartNetBanner smartNetBanner) {
        injectSmartNetBanner(smartNetBanner);
    }

    @Override
    public void inject(InfoStateView infoStateView) {
        injectInfoStateView(infoStateView);
    }

    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
        // The fragment receives Lazy handles rather than instances, so the presenter is built only
        // when the fragment first asks for it.
        SelectLanguageFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(selectLanguagePresenterProvider));
        // The view state Lazy is made fresh for each injection and, unlike the presenter, is not
        // backed by a component-wide DoubleCheck provider.
        SelectLanguageFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(SelectLanguageViewState_Factory.create()));
        return instance;
    }

    private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
        SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
        return instance;
    }

    private InfoStateView injectInfoStateView(InfoStateView instance) {
        // Unlike the fragment, the view receives the dispatcher eagerly; the DoubleCheck provider
        // returns the same Dispatcher that dispatcher() hands out.
        InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
        return instance;
    }

    /**
     * Exposes the shared, cached dispatcher to any code that holds this component as a
     * BaseActivityComponent.
     */
    @Override
    public Dispatcher dispatcher() {
        return dispatcherProvider.get();
    }

    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    /**
     * Adapts one ApplicationComponent accessor to a Provider so module factories can depend on it;
     * the three classes below follow the same pattern.
     */
    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger implements Provider<AnalyticsLogger> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AnalyticsLogger get() {
            AnalyticsLogger logger = applicationComponent.analyticsLogger();
            // Throws NullPointerException if the application component returns null, so a missing
            // binding fails at the point of use.
            Preconditions.checkNotNullFromComponent(logger);
            return logger;
        }
    }

    public static class com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository implements Provider<LanguageRepository> {
        public final ApplicationComponent applicationComponent;

        public com_raldarel_android_senukai_dagger_ApplicationComponent_languageRepository(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public LanguageRepository get() {
            LanguageRepository repository = applicationComponent.languageRepository();
            Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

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
}
