/*
 * Dagger-style members injector that fills ItemListFragment's lazyPresenter field from a presenter
 * provider.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {

	public final Provider<ItemListPresenter> presenterProvider;

	public ItemListFragment_MembersInjector(Provider<ItemListPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ItemListFragment> create(Provider<ItemListPresenter> presenterProvider) {
		return new ItemListFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ItemListFragment instance) {
		// DoubleCheck.lazy builds the presenter on the first get() and returns that same instance
		// on later calls.
		injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
	}

	public static void injectLazyPresenter(ItemListFragment instance, Lazy<ItemListPresenter> lazyPresenter) {
		// Assigns the package-private field directly, so the fragment has to stay in this package.
		instance.lazyPresenter = lazyPresenter;
	}
}
