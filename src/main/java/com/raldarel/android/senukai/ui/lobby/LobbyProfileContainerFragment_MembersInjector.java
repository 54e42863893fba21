/*
 * Injects LobbyProfileContainerFragment with a Lazy over its presenter provider, so the presenter
 * is created only when the fragment first asks for it.
 */
package com.raldarel.android.senukai.ui.lobby;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills presenterLazy on the fragment. The provider goes through DoubleCheck.lazy, and the result
 * is stored without reading a presenter.
 */
public final class LobbyProfileContainerFragment_MembersInjector implements MembersInjector<LobbyProfileContainerFragment> {
    public final Provider<LobbyProfileContainerPresenter> presenterProvider;

    public LobbyProfileContainerFragment_MembersInjector(Provider<LobbyProfileContainerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(LobbyProfileContainerFragment instance) {
        // Each call makes a new DoubleCheck wrapper: the first get() on it creates the presenter,
        // and later get() calls return that same presenter, separately for each injected fragment.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    }

    public static MembersInjector<LobbyProfileContainerFragment> create(Provider<LobbyProfileContainerPresenter> presenterProvider) {
        return new LobbyProfileContainerFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes the package-private field directly, which works because both classes are in the same
     * package.
     */
    public static void injectLazyPresenter(LobbyProfileContainerFragment instance, Lazy<LobbyProfileContainerPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }
}
