package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Hands the fragment Lazy handles rather than objects. The fragment obtains the presenter and view
 * state through get() in createPresenter and createViewState.
 */
public final class DeliveryTimeSelectionFragment_MembersInjector implements MembersInjector<DeliveryTimeSelectionFragment> {
	public final me.a_2<DeliveryTimeSelectionPresenter> presenterProvider;

	public final me.a_2<DeliveryTimeSelectionViewState> viewStateProvider;

	public DeliveryTimeSelectionFragment_MembersInjector(me.a_2<DeliveryTimeSelectionPresenter> presenterProvider, me.a_2<DeliveryTimeSelectionViewState> viewStateProvider) {
		this.presenterProvider = presenterProvider;
		this.viewStateProvider = viewStateProvider;
	}

	@Override
	public void injectMembers(DeliveryTimeSelectionFragment instance) {
		// Each field gets its own handle, built from its own provider.
		injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
		injectLazyViewState(instance, ed.a_2.a(viewStateProvider));
	}

	public static MembersInjector<DeliveryTimeSelectionFragment> create(me.a_2<DeliveryTimeSelectionPresenter> presenterProvider, me.a_2<DeliveryTimeSelectionViewState> viewStateProvider) {
		return new DeliveryTimeSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
	}

	public static void injectLazyPresenter(DeliveryTimeSelectionFragment instance, Lazy<DeliveryTimeSelectionPresenter> presenterLazy) {
		instance.presenterLazy = presenterLazy;
	}

	public static void injectLazyViewState(DeliveryTimeSelectionFragment instance, Lazy<DeliveryTimeSelectionViewState> viewStateLazy) {
		instance.viewStateLazy = viewStateLazy;
	}
}
