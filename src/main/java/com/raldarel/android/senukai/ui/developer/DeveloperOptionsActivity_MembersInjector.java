/*
 * Lets Dagger populate a DeveloperOptionsActivity by storing a lazily resolved presenter in its
 * package-visible presenterLazy field.
 */
package com.raldarel.android.senukai.ui.developer;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeveloperOptionsActivity_MembersInjector implements MembersInjector<DeveloperOptionsActivity> {
    public final Provider<DeveloperOptionsPresenter> presenterProvider;

    public DeveloperOptionsActivity_MembersInjector(Provider<DeveloperOptionsPresenter> provider) {
        this.presenterProvider = provider;
    }

    @Override
    public void injectMembers(DeveloperOptionsActivity developerOptionsActivity) {
        // Each call wraps the provider in a new Lazy, so the presenter is not built until the
        // activity first requests it.
        injectLazyPresenter(developerOptionsActivity, DoubleCheck.lazy(this.presenterProvider));
    }

    public static MembersInjector<DeveloperOptionsActivity> create(Provider<DeveloperOptionsPresenter> provider) {
        return new DeveloperOptionsActivity_MembersInjector(provider);
    }

    /**
     * Static, so generated components can assign the field directly without creating an injector
     * instance.
     */
    public static void injectLazyPresenter(DeveloperOptionsActivity developerOptionsActivity, Lazy<DeveloperOptionsPresenter> lazy) {
        developerOptionsActivity.presenterLazy = lazy;
    }
}
