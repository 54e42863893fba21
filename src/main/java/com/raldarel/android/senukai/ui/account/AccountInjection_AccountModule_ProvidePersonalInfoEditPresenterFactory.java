/*
 * Provides a PersonalInfoEditPresenter by resolving an AnalyticsLogger, a Dispatcher and a
 * UserRepository and passing them to the account module's providePersonalInfoEditPresenter. get()
 * handles only resolution. The static method of the same name performs the module call and the
 * null check, so code that already holds all three values can call it directly. Its dependency
 * list matches the privacy presenter factory exactly, but the two call different module methods.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory implements Provider<PersonalInfoEditPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    public AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PersonalInfoEditPresenter get() {
        // Resolution order is logger, dispatcher, repository. An exception from any provider
        // aborts the call before later providers are read and before the module is called.
        return providePersonalInfoEditPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        // Returns a new factory on every call, and factories created from the same arguments share
        // the module and providers.
        return new AccountInjection_AccountModule_ProvidePersonalInfoEditPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#providePersonalInfoEditPresenter(AnalyticsLogger, Dispatcher, UserRepository)}.
     */
    public static PersonalInfoEditPresenter providePersonalInfoEditPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
        PersonalInfoEditPresenter presenter = instance.providePersonalInfoEditPresenter(analyticsLogger, dispatcher, userRepository);
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
