/*
 * Sets the three injected fields of SearchActivity from providers passed in at construction. The
 * presenter and view state are wrapped with DoubleCheck.lazy, so neither is built until the
 * activity first calls get(), and repeated get() calls on the same Lazy return the first instance.
 * The analytics logger is fetched right away, which is why SearchActivity can use it in onCreate.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<SearchInputPresenter> presenterProvider;

  public final Provider<SearchInputViewState> viewStateProvider;

  public final Provider<AnalyticsLogger> analyticsProvider;

  public SearchActivity_MembersInjector(Provider<SearchInputPresenter> presenterProvider,
      Provider<SearchInputViewState> viewStateProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchInputPresenter> presenterProvider,
      Provider<SearchInputViewState> viewStateProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, viewStateProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A fresh Lazy is wrapped on each injectMembers call, so caching holds per injected activity
    // instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectAnalyticsLogger(instance, analyticsProvider.get());
  }

  public static void injectLazyPresenter(SearchActivity instance,
      Lazy<SearchInputPresenter> lazyPresenter) {
    // Writes the activity's package-private field directly, which works because both classes share
    // a package.
    instance.presenterProvider = lazyPresenter;
  }

  public static void injectLazyViewState(SearchActivity instance,
      Lazy<SearchInputViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }

  public static void injectAnalyticsLogger(SearchActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
