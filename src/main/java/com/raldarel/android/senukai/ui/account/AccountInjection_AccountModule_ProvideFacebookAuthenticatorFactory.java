/*
 * Supplies a FacebookAuthenticator on demand by asking the account module to build one from an
 * Activity and a UserRepository. Each get() resolves both dependencies from their providers and
 * passes them to the static provideFacebookAuthenticator, which calls the module and rejects a
 * null result. Nothing is cached here, so every get() builds through the module again.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory implements Provider<FacebookAuthenticator> {
    public final AccountInjection.AccountModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory(AccountInjection.AccountModule module, Provider<Activity> activityProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public FacebookAuthenticator get() {
        // Java evaluates arguments left to right, so the Activity is resolved before the
        // UserRepository. An exception from either provider stops the call before the module is
        // reached.
        return provideFacebookAuthenticator(module, activityProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory create(AccountInjection.AccountModule module, Provider<Activity> activityProvider, Provider<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvideFacebookAuthenticatorFactory(module, activityProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideFacebookAuthenticator(Activity, UserRepository)}.
     */
    public static FacebookAuthenticator provideFacebookAuthenticator(AccountInjection.AccountModule instance, Activity activity, UserRepository userRepository) {
        FacebookAuthenticator authenticator = instance.provideFacebookAuthenticator(activity, userRepository);
        // Throws NullPointerException if the module method returned null, so callers of get()
        // never receive null.
        Preconditions.checkNotNullFromProvides(authenticator);
        return authenticator;
    }
}
