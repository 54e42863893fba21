package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.ui.account.profile.PrivacyPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import ed.c_2;

import me.a_2;

/**
 * Supplies a PrivacyPresenter. Its inputs match the personal-info edit factory, but the two are
 * separate classes with their own provider fields.
 */
public final class AccountInjection_AccountModule_ProvidePrivacyPresenterFactory implements a_2<PrivacyPresenter> {
    public final AccountInjection.AccountModule module;
    public final a_2<AnalyticsLogger> analyticsLoggerProvider;
    public final a_2<Dispatcher> dispatcherProvider;
    public final a_2<UserRepository> userRepositoryProvider;

    public AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(AccountInjection.AccountModule module, a_2<AnalyticsLogger> analyticsLoggerProvider, a_2<Dispatcher> dispatcherProvider, a_2<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public PrivacyPresenter get() {
        // No instance is kept between calls. Each get() asks all three providers again and calls
        // the module again.
        return providePrivacyPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), userRepositoryProvider.get());
    }

    public static AccountInjection_AccountModule_ProvidePrivacyPresenterFactory create(AccountInjection.AccountModule module, a_2<AnalyticsLogger> analyticsLoggerProvider, a_2<Dispatcher> dispatcherProvider, a_2<UserRepository> userRepositoryProvider) {
        return new AccountInjection_AccountModule_ProvidePrivacyPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, userRepositoryProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#providePrivacyPresenter(AnalyticsLogger, Dispatcher, UserRepository)}.
     */
    public static PrivacyPresenter providePrivacyPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher, UserRepository userRepository) {
        // The static form lets a caller pass resolved dependencies directly. The module's result
        // still goes through c_2.d before it is returned.
        PrivacyPresenter presenter = instance.providePrivacyPresenter(analyticsLogger, dispatcher, userRepository);
        c_2.d(presenter);
        return presenter;
    }
}
