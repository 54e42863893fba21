/*
 * Dagger members injector for RegistrationFragment: it holds providers for the presenter and the
 * remote config and writes their values into the fragment's injected fields. injectMembers wraps
 * the presenter provider in a DoubleCheck lazy, so no presenter is built until the fragment first
 * asks for it. The remote config is fetched from its provider at injection time.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.utils.AppRemoteConfig;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  public final Provider<RegistrationPresenter> presenterProvider;

  public final Provider<AppRemoteConfig> remoteConfigProvider;

  public RegistrationFragment_MembersInjector(Provider<RegistrationPresenter> presenterProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationPresenter> presenterProvider,
      Provider<AppRemoteConfig> remoteConfigProvider) {
    return new RegistrationFragment_MembersInjector(presenterProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // Each injection call takes a value from the provider now; whether it is shared with other
    // instances depends on that provider's scope.
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectLazyPresenter(RegistrationFragment instance,
      Lazy<RegistrationPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectRemoteConfig(RegistrationFragment instance,
      AppRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
