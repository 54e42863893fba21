package com.raldarel.android.senukai.ui.account;

import android.app.Activity;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;

import ed.c_2;

import me.a_2;

public final class AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory implements a_2<GoogleAuthenticator> {
    public final AccountInjection.AccountModule module;
    public final a_2<Activity> activityProvider;
    public final a_2<UserRepository> userRepositoryProvider;

    /**
     * The constructor stores the references without checks. A null module or provider fails only
     * when get() is first called.
     */
    public AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(AccountInjection.AccountModule module, a_2<Activity> activityProvider, a_2<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GoogleAuthenticator get() {
        return provideGoogleAuthenticator(module, activityProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory create(AccountInjection.AccountModule module, a_2<Activity> activityProvider, a_2<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvideGoogleAuthenticatorFactory(module, activityProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideGoogleAuthenticator(Activity, UserRepository)}.
     */
    public static GoogleAuthenticator provideGoogleAuthenticator(AccountInjection.AccountModule instance, Activity activity, UserRepository userRepository) {
        // A null module instance throws NullPointerException here, so c_2.d only ever receives a
        // value the module actually returned.
        GoogleAuthenticator authenticator = instance.provideGoogleAuthenticator(activity, userRepository);
        c_2.d(authenticator);
        return authenticator;
    }
}
