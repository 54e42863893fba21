/*
 * Fills PromotionFragment's three injected fields from providers. The presenter and view state
 * providers are wrapped in DoubleCheck.lazy, so each object is created on the first get() and
 * reused after that. The remote config is fetched from its provider at once. The static inject
 * methods each set a single field directly.
 */
package com.raldarel.android.senukai.ui.promotion;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromotionFragment_MembersInjector implements MembersInjector<PromotionFragment> {
  public final Provider<PromotionPresenter> presenterProvider;

  public final Provider<PromotionViewState> viewStateProvider;

  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public PromotionFragment_MembersInjector(Provider<PromotionPresenter> presenterProvider,
      Provider<PromotionViewState> viewStateProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<PromotionFragment> create(
      Provider<PromotionPresenter> presenterProvider, Provider<PromotionViewState> viewStateProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    return new PromotionFragment_MembersInjector(presenterProvider, viewStateProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(PromotionFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Fetched eagerly rather than lazily, because onCreate reads remoteConfig as soon as the
    // fragment is created.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectLazyPresenter(PromotionFragment instance,
      Lazy<PromotionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(PromotionFragment instance,
      Lazy<PromotionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectRemoteConfig(PromotionFragment instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
