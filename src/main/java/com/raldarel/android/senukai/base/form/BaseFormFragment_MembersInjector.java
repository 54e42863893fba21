/*
 * Dagger members injector that fills BaseFormFragment's two Lazy fields from providers.
 * injectMembers wraps each provider in DoubleCheck.lazy, so each Lazy calls its provider at most
 * once and then returns the cached instance. Nothing is fetched until createPresenter or
 * createViewState calls get().
 */
package com.raldarel.android.senukai.base.form;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFormFragment_MembersInjector implements MembersInjector<BaseFormFragment> {
    private final Provider<BaseFormPresenter> presenterProvider;

    private final Provider<BaseFormViewState> viewStateProvider;

    public BaseFormFragment_MembersInjector(
            Provider<BaseFormPresenter> presenterProvider,
            Provider<BaseFormViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(BaseFormFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<BaseFormFragment> create(
            Provider<BaseFormPresenter> presenterProvider,
            Provider<BaseFormViewState> viewStateProvider) {
        return new BaseFormFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * These static setters write the package-private fields directly, which works only because the
     * injector is in the fragment's package.
     */
    public static void injectLazyPresenter(
            BaseFormFragment instance, Lazy<BaseFormPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(
            BaseFormFragment instance, Lazy<BaseFormViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
