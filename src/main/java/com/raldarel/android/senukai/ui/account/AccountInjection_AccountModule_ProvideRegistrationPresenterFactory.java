/*
 * Builds a RegistrationPresenter from an AnalyticsLogger, a UserRepository and a Features object
 * supplied by three providers. get() reads the providers and forwards to the static
 * provideRegistrationPresenter, which invokes the account module and refuses a null presenter. It
 * is the only factory here that passes Features, and like the password remind factory it takes no
 * Dispatcher.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideRegistrationPresenterFactory implements Provider<RegistrationPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    /**
     * Read once per get(), after the logger and repository providers, so a failing Features
     * provider still leaves the other two already resolved.
     */
    public final Provider<Features> featuresProvider;

    public AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<Features> featuresProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.featuresProvider = featuresProvider;
    }

    @Override
    public RegistrationPresenter get() {
        // Each call asks the module for a presenter again, so any reuse must come from the module
        // or the providers, not from this class.
        return provideRegistrationPresenter(module, analyticsLoggerProvider.get(), userRepositoryProvider.get(), featuresProvider.get());
    }

    public static AccountInjection_AccountModule_ProvideRegistrationPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<UserRepository> userRepositoryProvider, Provider<Features> featuresProvider) {
        return new AccountInjection_AccountModule_ProvideRegistrationPresenterFactory(module, analyticsLoggerProvider, userRepositoryProvider, featuresProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideRegistrationPresenter(AnalyticsLogger, UserRepository, Features)}.
     */
    public static RegistrationPresenter provideRegistrationPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
        RegistrationPresenter presenter = instance.provideRegistrationPresenter(analyticsLogger, userRepository, features);
        Preconditions.checkNotNullFromProvides(presenter);
        // Returned only after checkNotNullFromProvides has passed, so get() never yields null.
        return presenter;
    }
}
