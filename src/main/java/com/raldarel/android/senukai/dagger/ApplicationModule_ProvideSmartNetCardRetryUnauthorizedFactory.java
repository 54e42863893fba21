package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryStrategy;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import ed.c_2;

import me.a_2;

/**
 * Same shape as the RetryUnauthorized factory, but its third input is a SmartNetCardRetryStrategy
 * instead of a RetryWithDelay, so the two unauthorized handlers are built from different retry
 * inputs.
 */
public final class ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory implements a_2 {
  public final ApplicationModule module;

  public final a_2<MobileOAuth> authProvider;

  public final a_2<Prefs> prefsProvider;

  public final a_2<SmartNetCardRetryStrategy> strategyProvider;

  public ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory(
      ApplicationModule module,
      a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider,
      a_2<SmartNetCardRetryStrategy> strategyProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public SmartNetCardRetryUnauthorized get() {
    // Java evaluates arguments left to right, so authProvider, prefsProvider and strategyProvider
    // are resolved in that order on every call.
    return provideSmartNetCardRetryUnauthorized(module, authProvider.get(), prefsProvider.get(), strategyProvider.get());
  }

  public static ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory create(
      ApplicationModule module,
      a_2<MobileOAuth> authProvider,
      a_2<Prefs> prefsProvider,
      a_2<SmartNetCardRetryStrategy> strategyProvider) {
    return new ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory(
        module, authProvider, prefsProvider, strategyProvider);
  }

  public static SmartNetCardRetryUnauthorized provideSmartNetCardRetryUnauthorized(
      ApplicationModule instance,
      MobileOAuth auth,
      Prefs prefs,
      SmartNetCardRetryStrategy strategy) {
    // The result always goes through c_2.d before it is returned.
    SmartNetCardRetryUnauthorized unauthorized = instance.provideSmartNetCardRetryUnauthorized(auth, prefs, strategy);
    c_2.d(unauthorized);
    return unauthorized;
  }
}
