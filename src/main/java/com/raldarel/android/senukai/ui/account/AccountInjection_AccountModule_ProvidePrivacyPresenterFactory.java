/*
 * Supplies a PrivacyPresenter built by the account module from an AnalyticsLogger, a Dispatcher
 * and a UserRepository. On each get() the three providers are queried and their values go to the
 * static providePrivacyPresenter, which calls the module and throws if it returns null. The
 * factory holds only final references set once in the constructor, so its state never changes
 * after construction.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvidePrivacyPresenterFactory implements Provider<PrivacyPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * No argument is checked for null here. A missing module shows up as a NullPointerException
     * inside providePrivacyPresenter, and a missing provider shows up inside get().
     */
    public AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PrivacyPresenter get() {
        // Each call does a new round of provider reads, so the presenter's dependencies are only
        // as shared as those providers make them.
        return providePrivacyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvidePrivacyPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider, Provider<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#providePrivacyPresenter(AnalyticsLogger, Dispatcher, UserRepository)}.
     */
    public static PrivacyPresenter providePrivacyPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
        // The static form lets a caller pass resolved dependencies directly. The module's result
        // still goes through checkNotNullFromProvides before it is returned.
        PrivacyPresenter presenter = instance.providePrivacyPresenter(analyticsLogger, dispatcher, userRepository);
        Preconditions.checkNotNullFromProvides(presenter);
        // presenter is known to be non-null here.
        return presenter;
    }
}
