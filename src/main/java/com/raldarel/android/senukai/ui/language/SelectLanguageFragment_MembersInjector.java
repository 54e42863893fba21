package com.raldarel.android.senukai.ui.language;

import dagger.Lazy;
import dagger.MembersInjector;
import me.a_2;

/**
 * Assigns the fragment's Lazy fields. The static helpers let the component inject without creating
 * this class.
 */
public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
    public final a_2<SelectLanguagePresenter> presenterProvider;

    public final a_2<SelectLanguageViewState> viewStateProvider;

    public SelectLanguageFragment_MembersInjector(a_2<SelectLanguagePresenter> presenterProvider,
                                                  a_2<SelectLanguageViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<SelectLanguageFragment> create(
            a_2<SelectLanguagePresenter> presenterProvider, a_2<SelectLanguageViewState> viewStateProvider) {
        return new SelectLanguageFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(SelectLanguageFragment instance) {
        injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
        injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    }

    public static void injectLazyPresenter(SelectLanguageFragment instance,
                                           Lazy<SelectLanguagePresenter> lazyPresenter) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(SelectLanguageFragment instance,
                                           Lazy<SelectLanguageViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }
}
