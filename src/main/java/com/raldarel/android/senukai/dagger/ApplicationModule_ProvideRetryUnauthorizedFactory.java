/*
 * Supplies a RetryUnauthorized on each get() call by first asking each of its three dependency
 * providers for a value and then handing those values to the module's provideRetryUnauthorized.
 * The static create method and the public constructor build the same factory and only store the
 * four references. The static provideRetryUnauthorized can be called directly with values already
 * in hand, skipping the providers. Nothing is cached here, so two get() calls run the module
 * method twice.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RetryUnauthorized through the module method, pulling MobileOAuth, Prefs and
 * RetryWithDelay from the three Provider fields given at construction.
 */
public final class ApplicationModule_ProvideRetryUnauthorizedFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<MobileOAuth> authProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryWithDelay> delayProvider;

  public ApplicationModule_ProvideRetryUnauthorizedFactory(
      ApplicationModule module,
      Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider,
      Provider<RetryWithDelay> delayProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.delayProvider = delayProvider;
  }

  @Override
  public RetryUnauthorized get() {
    // Java evaluates the arguments left to right, so authProvider.get() runs before
    // prefsProvider.get() and delayProvider.get(); if one of them throws, the later ones are not
    // called and the module method never runs.
    return provideRetryUnauthorized(module, authProvider.get(), prefsProvider.get(), delayProvider.get());
  }

  public static ApplicationModule_ProvideRetryUnauthorizedFactory create(
      ApplicationModule module,
      Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider,
      Provider<RetryWithDelay> delayProvider) {
    return new ApplicationModule_ProvideRetryUnauthorizedFactory(
        module, authProvider, prefsProvider, delayProvider);
  }

  public static RetryUnauthorized provideRetryUnauthorized(
      ApplicationModule instance,
      MobileOAuth auth,
      Prefs prefs,
      RetryWithDelay delay) {
    RetryUnauthorized unauthorized = instance.provideRetryUnauthorized(auth, prefs, delay);
    // The module result always passes through Preconditions.checkNotNullFromProvides before the
    // caller gets it.
    Preconditions.checkNotNullFromProvides(unauthorized);
    return unauthorized;
  }
}
