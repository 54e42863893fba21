/*
 * Fills the fragment's two lazy fields, one for the presenter and one for the view state, from
 * their providers. Each provider is wrapped in DoubleCheck.lazy, so it is called only on the first
 * get() of that wrapper, and that result is returned from then on. Each injectMembers call makes
 * new wrappers, so a fragment injected again gets a new presenter and a new view state.
 */
package com.raldarel.android.senukai.ui.advert;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AdvertCategoryFragment_MembersInjector implements MembersInjector<AdvertCategoryFragment> {

    public final Provider<AdvertCategoryFragmentPresenter> presenterProvider;
    public final Provider<AdvertCategoryFragmentViewState> viewStateProvider;

    public AdvertCategoryFragment_MembersInjector(Provider<AdvertCategoryFragmentPresenter> presenterProvider,
                                                  Provider<AdvertCategoryFragmentViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(AdvertCategoryFragment instance) {
        // The lazy wrappers are stored, not the objects, so nothing is created until the fragment
        // first calls createPresenter or createViewState.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    public static MembersInjector<AdvertCategoryFragment> create(Provider<AdvertCategoryFragmentPresenter> presenterProvider,
                                                                 Provider<AdvertCategoryFragmentViewState> viewStateProvider) {
        return new AdvertCategoryFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Writes the package-visible field directly, which is why this injector sits in the fragment's
     * package.
     */
    public static void injectLazyPresenter(AdvertCategoryFragment instance, Lazy<AdvertCategoryFragmentPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(AdvertCategoryFragment instance, Lazy<AdvertCategoryFragmentViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
