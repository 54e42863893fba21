package com.raldarel.android.senukai.base.form;

import dagger.Lazy;
import dagger.MembersInjector;

import me.a_2;

/**
 * Dagger members injector that fills the fragment's lazy presenter and view-state fields.
 */
public final class BaseFormFragment_MembersInjector implements MembersInjector<BaseFormFragment> {
    private final a_2<BaseFormPresenter> presenterProvider;

    private final a_2<BaseFormViewState> viewStateProvider;

    public BaseFormFragment_MembersInjector(
            a_2<BaseFormPresenter> presenterProvider,
            a_2<BaseFormViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(BaseFormFragment instance) {
        // Each provider is turned into a Lazy, as the fields require, so nothing is built until
        // first requested.
        injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
        injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
    }

    public static MembersInjector<BaseFormFragment> create(
            a_2<BaseFormPresenter> presenterProvider,
            a_2<BaseFormViewState> viewStateProvider) {
        return new BaseFormFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Writes the package-private field directly, so this class must stay in the fragment's
     * package.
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
