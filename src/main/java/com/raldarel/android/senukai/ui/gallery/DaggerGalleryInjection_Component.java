/*
 * Builds the gallery screen's dependency graph from an ActivityModule, a GalleryModule and the
 * app-wide ApplicationComponent. The Builder collects the three inputs and build checks them. The
 * constructor's initialize then wires the providers in dependency order: the dispatcher, logger,
 * prefs and remote config feed the SmartNet banner presenter, and the logger feeds the gallery
 * presenter. Providers wrapped in DoubleCheck hand out one instance per component, so every
 * injected view shares the same dispatcher and presenters. The inject methods pass these to
 * info-state views, SmartNet banners and gallery fragments; the last two get Lazy wrappers, so
 * their presenters are created only on first get.
 */
package com.raldarel.android.senukai.ui.gallery;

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

import java.util.Objects;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerGalleryInjection_Component implements GalleryInjection.Component {
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<GalleryPresenter> galleryPresenterProvider;

  private DaggerGalleryInjection_Component(
      ActivityModule activityModuleParam,
      GalleryInjection.GalleryModule galleryModuleParam,
      ApplicationComponent applicationComponentParam) {

    initialize(activityModuleParam, galleryModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final GalleryInjection.GalleryModule galleryModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // DoubleCheck caches the first result, so activity() and dispatcher() return the same
    // Dispatcher for the life of this component.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // These three are not passed through DoubleCheck.provider, so every get() calls into
    // ApplicationComponent again.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // Must run after dispatcherProvider and the three application providers are assigned, because
    // the factory captures those references. Moving this line earlier would hand it null
    // providers.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // Yields one GalleryPresenter per component. It is built from the logger only when first
    // requested.
    this.galleryPresenterProvider = DoubleCheck.provider(GalleryInjection_GalleryModule_ProvideGalleryPresenterFactory.create(galleryModuleParam, analyticsLoggerProvider));
  }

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

  @Override
  public void inject(SmartNetBanner smartNetBanner) {
    injectSmartNetBanner(smartNetBanner);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
  }

  @Override
  public void inject(GalleryFragment galleryFragment) {
    injectGalleryFragment(galleryFragment);
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // Reads the cached dispatcher, so every info-state view injected here shares one Dispatcher.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The Lazy defers creation until the banner first calls get. The provider behind it is cached,
    // so every banner injected by this component ends up with the same presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
    GalleryFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(galleryPresenterProvider));
    // The view-state factory is not cached, but the Lazy caches its first result. Each fragment
    // therefore gets its own new GalleryViewState, and repeated get calls within one fragment see
    // the same object.
    GalleryFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(GalleryViewState_Factory.create()));
    return instance;
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public GalleryInjection.GalleryModule galleryModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule and ApplicationComponent are required, and build fails if either is unset. A
     * missing GalleryModule is replaced by a default instance.
     */
    public GalleryInjection.Component build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (galleryModule == null) {
        this.galleryModule = new GalleryInjection.GalleryModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGalleryInjection_Component(activityModule, galleryModule, applicationComponent);
    }

    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Objects.requireNonNull(baseModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once with NullPointerException, so the failure points at the
      // call site rather than at build.
      this.activityModule = Objects.requireNonNull(activityModule);
      return this;
    }

    public Builder galleryModule(GalleryInjection.GalleryModule galleryModule) {
      this.galleryModule = Objects.requireNonNull(galleryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Objects.requireNonNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's analyticsLogger accessor to a Provider. Each get calls the
   * component again and fails with NullPointerException if it returns null.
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
   * Same adapter pattern for prefs: each get calls the component again and rejects a null result.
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
   * Same adapter pattern for appRemoteConfig: each get calls the component again and rejects a
   * null result.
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
}
