/*
 * Assigns the fragment's Lazy presenter and view state fields. injectMembers wraps each provider
 * in DoubleCheck.lazy, so every handle computes its value on the first get and returns that same
 * value afterwards. The static helpers let the component set the fields directly with handles it
 * built itself.
 */
package com.raldarel.android.senukai.ui.language;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
    public final Provider<SelectLanguagePresenter> presenterProvider;

    public final Provider<SelectLanguageViewState> viewStateProvider;

    public SelectLanguageFragment_MembersInjector(Provider<SelectLanguagePresenter> presenterProvider,
                                                  Provider<SelectLanguageViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<SelectLanguageFragment> create(
            Provider<SelectLanguagePresenter> presenterProvider, Provider<SelectLanguageViewState> viewStateProvider) {
        return new SelectLanguageFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(SelectLanguageFragment instance) {
        // Each call makes new Lazy handles, so two injected fragments share a value only if the
        // underlying provider caches it.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static void injectLazyPresenter(SelectLanguageFragment instance,
                                           Lazy<SelectLanguagePresenter> lazyPresenter) {
        // Writes the package-private field directly, which is why this class must live in the
        // fragment's package.
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(SelectLanguageFragment instance,
                                           Lazy<SelectLanguageViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }
}
