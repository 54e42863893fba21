/*
 * Fills AdvertFragment's injected fields from three providers. The presenter and view state are
 * wrapped with DoubleCheck.lazy, so each is created on the first get() and the same instance is
 * returned after that. The info panel manager is fetched from its provider straight away. The
 * static inject methods assign the fields directly, which works because they are visible within
 * this package.
 */
package com.raldarel.android.senukai.ui.advert;

import dagger.internal.DoubleCheck;
import com.raldarel.android.senukai.utils.infopanel.InfoPanelDisplayManager;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertFragment_MembersInjector implements MembersInjector<AdvertFragment> {

    private final Provider<AdvertPresenter> presenterProvider;

    private final Provider<AdvertViewState> viewStateProvider;

    private final Provider<InfoPanelDisplayManager> infoPanelDisplayManagerProvider;

    public AdvertFragment_MembersInjector(Provider<AdvertPresenter> presenterProvider,
            Provider<AdvertViewState> viewStateProvider,
            Provider<InfoPanelDisplayManager> infoPanelDisplayManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
        this.infoPanelDisplayManagerProvider = infoPanelDisplayManagerProvider;
    }

    @Override
    public void injectMembers(AdvertFragment instance) {
        // Each injectMembers call makes new Lazy wrappers, so every fragment instance gets its own
        // cached presenter and view state.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
        // Unlike the other two fields, this one is fetched eagerly when injection runs.
        injectInfoPanelDisplayManager(instance, infoPanelDisplayManagerProvider.get()
        );
    }

    public static MembersInjector<AdvertFragment> create(
            Provider<AdvertPresenter> presenterProvider,
            Provider<AdvertViewState> viewStateProvider,
            Provider<InfoPanelDisplayManager> infoPanelDisplayManagerProvider
    ) {
        return new AdvertFragment_MembersInjector(presenterProvider, viewStateProvider,
                infoPanelDisplayManagerProvider);
    }

    public static void injectInfoPanelDisplayManager(AdvertFragment instance,
            InfoPanelDisplayManager manager) {
        instance.infoPanelDisplayManager = manager;
    }

    public static void injectLazyPresenter(AdvertFragment instance,
            Lazy<AdvertPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(AdvertFragment instance,
            Lazy<AdvertViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
