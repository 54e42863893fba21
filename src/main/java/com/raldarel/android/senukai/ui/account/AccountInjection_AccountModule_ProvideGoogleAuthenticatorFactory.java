/*
 * Builds a GoogleAuthenticator for each request by resolving an Activity and a UserRepository and
 * handing them to the account module's provideGoogleAuthenticator. get() and the static helper
 * share one path: get() only resolves dependencies, and the helper does the module call and the
 * null check. This class keeps no result between calls.
 */
package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory implements Provider<GoogleAuthenticator> {
    public final AccountInjection.AccountModule module;
    public final Provider<Activity> activityProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * Stores the module and providers as given without checking them, so a null provider surfaces
     * only as a NullPointerException on the first get().
     */
    public AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(AccountInjection.AccountModule module, Provider<Activity> activityProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GoogleAuthenticator get() {
        return provideGoogleAuthenticator(module, activityProvider.get(), userRepositoryProvider.get());
    }

    /**
     * Static counterpart to the constructor, taking the same arguments and adding no checks.
     */
    public static AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory create(AccountInjection.AccountModule module, Provider<Activity> activityProvider, Provider<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(module, activityProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideGoogleAuthenticator(Activity, UserRepository)}.
     */
    public static GoogleAuthenticator provideGoogleAuthenticator(AccountInjection.AccountModule instance, Activity activity, UserRepository userRepository) {
        // A null module instance throws NullPointerException here, so checkNotNullFromProvides only ever receives a
        // value the module actually returned.
        GoogleAuthenticator authenticator = instance.provideGoogleAuthenticator(activity, userRepository);
        Preconditions.checkNotNullFromProvides(authenticator);
        return authenticator;
    }
}
