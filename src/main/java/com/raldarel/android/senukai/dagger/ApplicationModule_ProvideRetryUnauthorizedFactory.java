package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import ed.c_2;

import me.a_2;

/**
 * Builds a RetryUnauthorized through the module method, pulling MobileOAuth, Prefs and
 * RetryWithDelay from the three a_2 fields given at construction.
 */
public final class ApplicationModule_ProvideRetryUnauthorizedFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<MobileOAuth> authProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<RetryWithDelay> delayProvider;

  public ApplicationModule_ProvideRetryUnauthorizedFactory(
      ApplicationModule module,
      a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider,
      a_2<RetryWithDelay> delayProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.delayProvider = delayProvider;
  }

  @Override
  public RetryUnauthorized get() {
    // Nothing is cached here: every call resolves all three dependencies again, left to right as
    // auth, prefs, delay, and calls the module method again.
    return provideRetryUnauthorized(module, authProvider.get(), prefsProvider.get(), delayProvider.get());
  }

  public static ApplicationModule_ProvideRetryUnauthorizedFactory create(
      ApplicationModule module,
      a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider,
      a_2<RetryWithDelay> delayProvider) {
    return new ApplicationModule_ProvideRetryUnauthorizedFactory(
        module, authProvider, prefsProvider, delayProvider);
  }

  public static RetryUnauthorized provideRetryUnauthorized(
      ApplicationModule instance,
      MobileOAuth auth,
      Prefs prefs,
      RetryWithDelay delay) {
    RetryUnauthorized unauthorized = instance.provideRetryUnauthorized(auth, prefs, delay);
    // The module result always passes through c_2.d before the caller gets it.
    c_2.d(unauthorized);
    return unauthorized;
  }
}
