/*
 * Produces a LoginContainerPresenter by passing an AnalyticsLogger and a Dispatcher, each taken
 * from its provider, to the account module. get() resolves both values fresh on every call and
 * delegates to the static provideLoginContainerPresenter, which calls the module and refuses a
 * null return. The providers are read only inside get(), so constructing this factory does not
 * touch either dependency.
 */
package com.raldarel.android.senukai.ui.account;

import com.raldarel.android.senukai.ui.account.login.LoginContainerPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory implements Provider<LoginContainerPresenter> {
    public final AccountInjection.AccountModule module;
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        this.module = module;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public LoginContainerPresenter get() {
        // The logger provider is read before the dispatcher provider. If either throws, the module
        // method is not called.
        return provideLoginContainerPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
    }

    public static AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory create(AccountInjection.AccountModule module, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Dispatcher> dispatcherProvider) {
        // Equivalent to calling the constructor, and the returned factory holds the same module
        // and provider references.
        return new AccountInjection_AccountModule_ProvideLoginContainerPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider);
    }

    /**
     * Proxies {@link AccountInjection.AccountModule#provideLoginContainerPresenter(AnalyticsLogger, Dispatcher)}.
     */
    public static LoginContainerPresenter provideLoginContainerPresenter(AccountInjection.AccountModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        // Callers that already hold the logger and dispatcher can call this static method directly
        // and skip the providers. The result still goes through checkNotNullFromProvides.
        LoginContainerPresenter presenter = instance.provideLoginContainerPresenter(analyticsLogger, dispatcher);
        Preconditions.checkNotNullFromProvides(presenter);
        // At this point presenter is non-null, since checkNotNullFromProvides throws
        // NullPointerException otherwise.
        return presenter;
    }
}
