/*
 * Injects DeliveryTimeSelectionFragment by assigning its two package-visible Lazy fields, one for
 * the presenter and one for the view state. Each provider is wrapped with DoubleCheck.lazy, so the
 * first get() calls the provider and later calls return the same cached instance.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeliveryTimeSelectionFragment_MembersInjector implements MembersInjector<DeliveryTimeSelectionFragment> {
	public final Provider<DeliveryTimeSelectionPresenter> presenterProvider;

	public final Provider<DeliveryTimeSelectionViewState> viewStateProvider;

	public DeliveryTimeSelectionFragment_MembersInjector(Provider<DeliveryTimeSelectionPresenter> presenterProvider, Provider<DeliveryTimeSelectionViewState> viewStateProvider) {
		this.presenterProvider = presenterProvider;
		this.viewStateProvider = viewStateProvider;
	}

	@Override
	public void injectMembers(DeliveryTimeSelectionFragment instance) {
		// New Lazy wrappers are made on every injectMembers call, so a re-injected fragment gets
		// fresh instances.
		injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
		injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
	}

	public static MembersInjector<DeliveryTimeSelectionFragment> create(Provider<DeliveryTimeSelectionPresenter> presenterProvider, Provider<DeliveryTimeSelectionViewState> viewStateProvider) {
		return new DeliveryTimeSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
	}

	public static void injectLazyPresenter(DeliveryTimeSelectionFragment instance, Lazy<DeliveryTimeSelectionPresenter> presenterLazy) {
		instance.presenterLazy = presenterLazy;
	}

	public static void injectLazyViewState(DeliveryTimeSelectionFragment instance, Lazy<DeliveryTimeSelectionViewState> viewStateLazy) {
		instance.viewStateLazy = viewStateLazy;
	}
}
