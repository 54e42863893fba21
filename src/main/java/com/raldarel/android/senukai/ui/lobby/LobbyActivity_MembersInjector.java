/*
 * Sets LobbyActivity's two package-private fields from Dagger providers. The presenter provider is
 * wrapped in DoubleCheck.lazy, so nothing is built until first use, and the logger is resolved at
 * once. The static inject methods make the same assignments with values the caller already has.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;

public final class LobbyActivity_MembersInjector implements MembersInjector<LobbyActivity> {
  public final Provider<LobbyPresenter> presenterProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public LobbyActivity_MembersInjector(Provider<LobbyPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<LobbyActivity> create(
      Provider<LobbyPresenter> presenterProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new LobbyActivity_MembersInjector(presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(LobbyActivity instance) {
    // Each injectMembers call wraps the provider in a new lazy, so caching holds per activity
    // instance, not across activities.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectLazyPresenter(LobbyActivity instance,
      Lazy<LobbyPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectAnalyticsLogger(LobbyActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
