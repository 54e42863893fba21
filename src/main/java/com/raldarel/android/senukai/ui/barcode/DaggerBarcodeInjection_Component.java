/*
 * Builds the object graph for the barcode screen from an ActivityModule, a BarcodeModule and an
 * ApplicationComponent. initialize wires every provider once: objects owned by the application
 * component are reached through small adapter classes, while the dispatcher, banner presenter,
 * activity and barcode presenter are wrapped in DoubleCheck and created once per component. The
 * inject methods then fill the fields of InfoStateView, SmartNetBanner and BarcodeActivity from
 * these providers. Builder requires the activity module and the application component, and
 * supplies a default BarcodeModule if none is given.
 */
package com.raldarel.android.senukai.ui.barcode;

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

public final class DaggerBarcodeInjection_Component implements BarcodeInjection.Component {
  /**
   * These fields are assigned only in initialize, which the constructor calls before the component
   * is returned.
   */
  public Provider<Dispatcher> dispatcherProvider;

  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<Prefs> prefsProvider;

  public Provider<AppRemoteConfig> appRemoteConfigProvider;

  public Provider<SmartNetBannerPresenter> smartNetBannerPresenterProvider;

  public Provider<Activity> activityProvider;

  public Provider<BarcodePresenter> barcodePresenterProvider;

  private DaggerBarcodeInjection_Component(ActivityModule activityModuleParam,
      BarcodeInjection.BarcodeModule barcodeModuleParam, ApplicationComponent applicationComponentParam) {
    initialize(activityModuleParam, barcodeModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final BarcodeInjection.BarcodeModule barcodeModuleParam, final ApplicationComponent applicationComponentParam) {
    // DoubleCheck.provider creates the value on the first get and returns that same value after
    // that.
    this.dispatcherProvider = DoubleCheck.provider(ActivityModule_ProvideDispatcherFactory.create(activityModuleParam));
    // This provider is not wrapped, so each get asks the application component again; whether that
    // yields the same logger is decided there.
    this.analyticsLoggerProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_analyticsLogger(applicationComponentParam);
    this.prefsProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_prefs(applicationComponentParam);
    this.appRemoteConfigProvider = new com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(applicationComponentParam);
    // The logger, dispatcher, prefs and remote config providers must be assigned before this line
    // because they are passed in here; reordering would pass null.
    this.smartNetBannerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSmartNetBannerPresenterFactory.create(activityModuleParam, analyticsLoggerProvider, dispatcherProvider, prefsProvider, appRemoteConfigProvider));
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
    // The presenter depends only on the logger and is scoped, so each BarcodeActivity injected by
    // this component shares one presenter.
    this.barcodePresenterProvider = DoubleCheck.provider(BarcodeInjection_BarcodeModule_ProvideBarcodePresenterFactory.create(barcodeModuleParam, analyticsLoggerProvider));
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
  public void inject(BarcodeActivity barcodeActivity) {
    injectBarcodeActivity(barcodeActivity);
  }

  private InfoStateView injectInfoStateView(InfoStateView instance) {
    // The dispatcher is resolved eagerly at injection time, unlike the banner presenter, which is
    // resolved lazily.
    InfoStateView_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  private SmartNetBanner injectSmartNetBanner(SmartNetBanner instance) {
    // The Lazy delays creating the banner presenter until its first get; since the provider is
    // scoped, every banner injected here shares one presenter.
    SmartNetBanner_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(smartNetBannerPresenterProvider));
    return instance;
  }

  private BarcodeActivity injectBarcodeActivity(BarcodeActivity instance) {
    BarcodeActivity_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(barcodePresenterProvider));
    // The view state factory is unscoped, so each injected activity's Lazy produces its own
    // BarcodeViewState.
    BarcodeActivity_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(BarcodeViewState_Factory.create()));
    return instance;
  }

  @Override
  public Activity activity() {
    // Scoped by DoubleCheck, so every call returns the same Activity for this component.
    return activityProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return dispatcherProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public BarcodeInjection.BarcodeModule barcodeModule;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException at the setter, not later in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder barcodeModule(BarcodeInjection.BarcodeModule barcodeModule) {
      this.barcodeModule = Preconditions.checkNotNull(barcodeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      // The value is checked for null and then dropped, so it has no effect on the graph.
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public BarcodeInjection.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class; for
      // example, builder().applicationComponent(app).build() fails here.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The barcode module is optional; a new default instance is created when none was supplied.
      if (barcodeModule == null) {
        this.barcodeModule = new BarcodeInjection.BarcodeModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerBarcodeInjection_Component(activityModule, barcodeModule, applicationComponent);
    }
  }

  /**
   * Forwards each get to the application component, and checkNotNullFromComponent throws
   * NullPointerException if that component returns null. The prefs and remote config adapters
   * below follow the same pattern.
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

  public static class com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig implements Provider<AppRemoteConfig> {
    public final ApplicationComponent applicationComponent;

    public com_raldarel_android_senukai_dagger_ApplicationComponent_appRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRemoteConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.appRemoteConfig());
    }
  }
}
