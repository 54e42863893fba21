/*
 * Provides shipping method adapters; create() returns one shared factory held by a nested class,
 * and each get() builds a new adapter.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class ShippingMethodSelectionAdapter_Factory implements Provider<ShippingMethodSelectionAdapter> {
	@Override
	public ShippingMethodSelectionAdapter get() {
		return newInstance();
	}

	public static ShippingMethodSelectionAdapter_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ShippingMethodSelectionAdapter newInstance() {
		return new ShippingMethodSelectionAdapter();
	}

	/**
	 * The holder class is initialized only on first access, so the shared factory is built the
	 * first time create() is called.
	 */
	public static final class InstanceHolder {
		public static final ShippingMethodSelectionAdapter_Factory INSTANCE = new ShippingMethodSelectionAdapter_Factory();

		private InstanceHolder() {
		}
	}
}
