/*
 * A Dagger members injector for ConfirmationFragment. It holds providers for the presenter and the
 * view state. injectMembers wraps each provider in DoubleCheck.lazy and writes the result into the
 * fragment's fields, so nothing is built until the fragment first calls get.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {

    public final Provider<ConfirmationPresenter> presenterProvider;
    public final Provider<ConfirmationViewState> viewStateProvider;

    public ConfirmationFragment_MembersInjector(Provider<ConfirmationPresenter> presenterProvider,
                                                Provider<ConfirmationViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(ConfirmationFragment member) {
        // Each call creates new Lazy wrappers, so every injected fragment gets its own instances,
        // and each wrapper builds its object at most once.
        injectLazyPresenter(member, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(member, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<ConfirmationFragment> create(Provider<ConfirmationPresenter> presenterProvider,
                                                               Provider<ConfirmationViewState> viewStateProvider) {
        return new ConfirmationFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(ConfirmationFragment instance,
                                           Lazy<ConfirmationPresenter> lazyPresenter) {
        // Writing the field directly works because presenterLazy and viewStateLazy are
        // package-visible and this class is in the same package.
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(ConfirmationFragment instance,
                                           Lazy<ConfirmationViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }
}
