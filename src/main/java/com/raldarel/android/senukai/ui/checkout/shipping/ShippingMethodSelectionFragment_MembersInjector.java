/*
 * Injects ShippingMethodSelectionFragment in two layers. It first fills the presenter and view
 * state fields that BaseSelectionFragment declares, through that class's own injector, and then
 * the subclass's Lazy presenter and adapter fields. Each of the four providers is wrapped with
 * DoubleCheck.lazy, so every Lazy calls its provider only on first get() and then returns the
 * cached instance.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShippingMethodSelectionFragment_MembersInjector implements MembersInjector<ShippingMethodSelectionFragment> {
	/**
	 * Used only for the base class's presenter field; the shipping presenter has its own provider
	 * below.
	 */
	public final Provider<BaseSelectionPresenter> basePresenterProvider;

	public final Provider<BaseSelectionViewState> baseViewStateProvider;

	public final Provider<ShippingMethodSelectionPresenter> presenterProvider;

	public final Provider<ShippingMethodSelectionAdapter> adapterProvider;

	public ShippingMethodSelectionFragment_MembersInjector(Provider<BaseSelectionPresenter> basePresenterProvider, Provider<BaseSelectionViewState> baseViewStateProvider, Provider<ShippingMethodSelectionPresenter> presenterProvider, Provider<ShippingMethodSelectionAdapter> adapterProvider) {
		this.basePresenterProvider = basePresenterProvider;
		this.baseViewStateProvider = baseViewStateProvider;
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public void injectMembers(ShippingMethodSelectionFragment instance) {
		// Base class fields are injected before the subclass's own fields.
		BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, DoubleCheck.lazy(basePresenterProvider));
		BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, DoubleCheck.lazy(baseViewStateProvider));
		injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
		// Each injectMembers call makes new Lazy wrappers, so re-injection yields fresh adapter
		// and presenter instances.
		injectLazyAdapter(instance, DoubleCheck.lazy(adapterProvider));
	}

	public static MembersInjector<ShippingMethodSelectionFragment> create(Provider<BaseSelectionPresenter> basePresenterProvider, Provider<BaseSelectionViewState> baseViewStateProvider, Provider<ShippingMethodSelectionPresenter> presenterProvider, Provider<ShippingMethodSelectionAdapter> adapterProvider) {
		return new ShippingMethodSelectionFragment_MembersInjector(basePresenterProvider, baseViewStateProvider, presenterProvider, adapterProvider);
	}

	public static void injectLazyPresenter(ShippingMethodSelectionFragment instance, Lazy<ShippingMethodSelectionPresenter> presenterLazy) {
		// Assigns the package-visible field directly, which is why the injector sits in the
		// fragment's package.
		instance.presenterLazy = presenterLazy;
	}

	public static void injectLazyAdapter(ShippingMethodSelectionFragment instance, Lazy<ShippingMethodSelectionAdapter> adapterLazy) {
		instance.adapterLazy = adapterLazy;
	}
}
