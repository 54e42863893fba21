/*
 * Assembles a LoginPresenter from five collaborators: an AnalyticsLogger, a Dispatcher, a
 * UserRepository and the Facebook and Google authenticators. get() pulls one value from each
 * provider and passes them, with the module, to the static provideLoginPresenter, which calls the
 * account module and rejects a null result. When the authenticator providers are the Facebook and
 * Google factories in this package, each get() here also builds two fresh authenticators through
 * the module.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.authentication.FacebookAuthenticator;
import com.raldarel.android.senukai.services.authentication.GoogleAuthenticator;
import com.raldarel.android.senukai.ui.account.login.LoginPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideLoginPresenterFactory implements Provider<LoginPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    /**
     * Any Provider<FacebookAuthenticator> fits here, and the Facebook factory in this package is
     * one such provider.
     */
    public final Provider<FacebookAuthenticator> facebookAuthenticatorProvider;
    public final Provider<GoogleAuthenticator> googleAuthenticatorProvider;

    public AccountInjection_AccountModule_ProvideLoginPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider, Provider<FacebookAuthenticator> facebookAuthenticatorProvider, Provider<GoogleAuthenticator> googleAuthenticatorProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
        this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    }

    @Override
    public LoginPresenter get() {
        // Arguments are evaluated left to right: logger, dispatcher, repository, Facebook
        // authenticator, then Google authenticator. With the two authenticator factories plugged
        // in, a repository provider is read once here and once inside each authenticator factory.
        // Unless that provider returns a shared instance, the presenter and each authenticator get
        // different repositories.
        return provideLoginPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get(), facebookAuthenticatorProvider.get(), googleAuthenticatorProvider.get());
    }

    public static AccountInjection_AccountModule_ProvideLoginPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider, Provider<FacebookAuthenticator> facebookAuthenticatorProvider, Provider<GoogleAuthenticator> googleAuthenticatorProvider) {
        return new AccountInjection_AccountModule_ProvideLoginPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider, facebookAuthenticatorProvider, googleAuthenticatorProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideLoginPresenter(AnalyticsLogger, Dispatcher, UserRepository, FacebookAuthenticator, GoogleAuthenticator)}.
     */
    public static LoginPresenter provideLoginPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository, FacebookAuthenticator facebookAuthenticator, GoogleAuthenticator googleAuthenticator) {
        LoginPresenter presenter = instance.provideLoginPresenter(analyticsLogger, dispatcher, userRepository, facebookAuthenticator, googleAuthenticator);
        // A null LoginPresenter from the module triggers NullPointerException here rather than
        // reaching the caller.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
