/*
 * Creates a PasswordRemindPresenter from an AnalyticsLogger and a UserRepository through the
 * account module. get() reads each provider once per call, in that order, and hands the values to
 * the static providePasswordRemindPresenter, which makes the module call and guards against a null
 * return. No Dispatcher takes part, unlike the login container, login, personal info and privacy
 * presenter factories.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory implements Provider<PasswordRemindPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * References are stored unchanged and never replaced, and every read of them happens inside
     * get().
     */
    public AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PasswordRemindPresenter get() {
        // Every call yields whatever the module returns for the freshly resolved pair, because
        // nothing is memoised in this factory.
        return providePasswordRemindPresenter(module, analyticsLoggerProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvidePasswordRemindPresenterFactory(module, analyticsLoggerProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#providePasswordRemindPresenter(AnalyticsLogger, UserRepository)}.
     */
    public static PasswordRemindPresenter providePasswordRemindPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, UserRepository userRepository) {
        // A null module instance throws NullPointerException here, before checkNotNullFromProvides is reached.
        PasswordRemindPresenter presenter = instance.providePasswordRemindPresenter(analyticsLogger, userRepository);
        Preconditions.checkNotNullFromProvides(presenter);
        // Reached only with a non-null presenter, since the check above throws
        // NullPointerException on null.
        return presenter;
    }
}
