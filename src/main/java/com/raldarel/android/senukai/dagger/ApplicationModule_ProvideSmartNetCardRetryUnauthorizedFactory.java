/*
 * Supplies a SmartNetCardRetryUnauthorized built by the module from a MobileOAuth, a Prefs and a
 * SmartNetCardRetryStrategy, each read from its own provider when get() runs. It follows the same
 * steps as the RetryUnauthorized factory, except that the third input is a
 * SmartNetCardRetryStrategy rather than a RetryWithDelay. The constructor and create only store
 * the four references, and no provider is asked for a value until get().
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryStrategy;
import com.raldarel.android.senukai.services.retry.SmartNetCardRetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<MobileOAuth> authProvider;

  public final Provider<Prefs> prefsProvider;

  /**
   * Queried last in get(), after authProvider and prefsProvider.
   */
  public final Provider<SmartNetCardRetryStrategy> strategyProvider;

  public ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory(
      ApplicationModule module,
      Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider,
      Provider<SmartNetCardRetryStrategy> strategyProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.prefsProvider = prefsProvider;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public SmartNetCardRetryUnauthorized get() {
    // Arguments are evaluated left to right, so authProvider, then prefsProvider, then
    // strategyProvider are each queried once per call; an exception from one stops the rest and
    // the module method.
    return provideSmartNetCardRetryUnauthorized(module, authProvider.get(), prefsProvider.get(), strategyProvider.get());
  }

  public static ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory create(
      ApplicationModule module,
      Provider<MobileOAuth> authProvider,
      Provider<Prefs> prefsProvider,
      Provider<SmartNetCardRetryStrategy> strategyProvider) {
    return new ApplicationModule_ProvideSmartNetCardRetryUnauthorizedFactory(
        module, authProvider, prefsProvider, strategyProvider);
  }

  public static SmartNetCardRetryUnauthorized provideSmartNetCardRetryUnauthorized(
      ApplicationModule instance,
      MobileOAuth auth,
      Prefs prefs,
      SmartNetCardRetryStrategy strategy) {
    // The result always goes through Preconditions.checkNotNullFromProvides before it is returned.
    SmartNetCardRetryUnauthorized unauthorized = instance.provideSmartNetCardRetryUnauthorized(auth, prefs, strategy);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(unauthorized);
    return unauthorized;
  }
}
