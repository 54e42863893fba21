package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.selection.BaseSelectionFragment_MembersInjector;
import com.raldarel.android.senukai.base.selection.BaseSelectionPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionViewState;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the fields declared in BaseSelectionFragment as well as this class's own. The fragment
 * ends up with two presenter handles: one typed BaseSelectionPresenter and one
 * ShippingMethodSelectionPresenter.
 */
public final class ShippingMethodSelectionFragment_MembersInjector implements MembersInjector<ShippingMethodSelectionFragment> {
	public final me.a_2<BaseSelectionPresenter> basePresenterProvider;

	public final me.a_2<BaseSelectionViewState> baseViewStateProvider;

	public final me.a_2<ShippingMethodSelectionPresenter> presenterProvider;

	public final me.a_2<ShippingMethodSelectionAdapter> adapterProvider;

	public ShippingMethodSelectionFragment_MembersInjector(me.a_2<BaseSelectionPresenter> basePresenterProvider, me.a_2<BaseSelectionViewState> baseViewStateProvider, me.a_2<ShippingMethodSelectionPresenter> presenterProvider, me.a_2<ShippingMethodSelectionAdapter> adapterProvider) {
		this.basePresenterProvider = basePresenterProvider;
		this.baseViewStateProvider = baseViewStateProvider;
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}

	@Override
	public void injectMembers(ShippingMethodSelectionFragment instance) {
		// The base fields are declared in BaseSelectionFragment, so they are set through its
		// injector's static setters.
		BaseSelectionFragment_MembersInjector.injectLazyPresenter(instance, ed.a_2.a(basePresenterProvider));
		BaseSelectionFragment_MembersInjector.injectLazyViewState(instance, ed.a_2.a(baseViewStateProvider));
		// createPresenter reads this handle, not the base presenter handle.
		injectLazyPresenter(instance, ed.a_2.a(presenterProvider));
		// createAdapter obtains the adapter through this handle.
		injectLazyAdapter(instance, ed.a_2.a(adapterProvider));
	}

	public static MembersInjector<ShippingMethodSelectionFragment> create(me.a_2<BaseSelectionPresenter> basePresenterProvider, me.a_2<BaseSelectionViewState> baseViewStateProvider, me.a_2<ShippingMethodSelectionPresenter> presenterProvider, me.a_2<ShippingMethodSelectionAdapter> adapterProvider) {
		return new ShippingMethodSelectionFragment_MembersInjector(basePresenterProvider, baseViewStateProvider, presenterProvider, adapterProvider);
	}

	public static void injectLazyPresenter(ShippingMethodSelectionFragment instance, Lazy<ShippingMethodSelectionPresenter> presenterLazy) {
		instance.presenterLazy = presenterLazy;
	}

	public static void injectLazyAdapter(ShippingMethodSelectionFragment instance, Lazy<ShippingMethodSelectionAdapter> adapterLazy) {
		instance.adapterLazy = adapterLazy;
	}
}
