/*
 * Injects ConsentActivity's fields: the presenter as a lazy handle over its provider, and the
 * remote config fetched right away. The static inject methods write the package-private fields
 * directly, so a component can call them without building this injector.
 */
package com.raldarel.android.senukai.ui.consent;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  public final Provider<ConsentPresenter> presenterProvider;

  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public ConsentActivity_MembersInjector(Provider<ConsentPresenter> presenterProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // DoubleCheck.lazy defers creating the presenter until the activity first calls get, then
    // keeps returning that same instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // Unlike the presenter, the config is taken from its provider at injection time.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<ConsentPresenter> presenterProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    return new ConsentActivity_MembersInjector(presenterProvider, remoteConfigProvider);
  }

  public static void injectLazyPresenter(ConsentActivity instance,
      Lazy<ConsentPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectRemoteConfig(ConsentActivity instance, AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
