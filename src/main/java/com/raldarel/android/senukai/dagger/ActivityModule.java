/*
 * Supplies Dagger bindings for a single activity from the one host Activity passed to the
 * constructor, and pulls in BaseModule's bindings as well. The Activity and Context bindings both
 * return that same object. Each call to the Dispatcher method builds a new Dispatcher. The
 * info-panel manager and the banner presenter are assembled from the Dispatcher, Prefs,
 * AppRemoteConfig and AnalyticsLogger that the graph resolves. Because of @PerActivity, a
 * component carrying that scope keeps one of each per component instance.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;
import android.content.Context;

import com.raldarel.android.senukai.base.BaseModule;
import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBannerPresenter;

import dagger.Module;
import dagger.Provides;

@Module(includes = BaseModule.class) public class ActivityModule {

  public final Activity hostActivity;

  public ActivityModule(final Activity hostActivity) {
    this.hostActivity = hostActivity;
  }

  @PerActivity @Provides public Activity activity() {
    return hostActivity;
  }

  @PerActivity @Provides public Context provideContext() {
    return hostActivity;
  }

  @PerActivity @Provides public Dispatcher provideDispatcher() {
    return Dispatcher.newInstance();
  }

  @PerActivity @Provides public InfoPanelDisplayManager provideInfoPanelDisplayManager(
      Dispatcher dispatcher, Prefs prefs, AppRemoteConfig remoteConfig,
      AnalyticsLogger analyticsLogger) {
    return new InfoPanelDisplayManager(dispatcher, prefs, remoteConfig, analyticsLogger);
  }

  @PerActivity @Provides
  public SmartNetBannerPresenter provideSmartNetBannerPresenter(AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher,
      Prefs prefs, AppRemoteConfig remoteConfig) {
    return new SmartNetBannerPresenter(analyticsLogger, dispatcher, prefs, remoteConfig);
  }
}
