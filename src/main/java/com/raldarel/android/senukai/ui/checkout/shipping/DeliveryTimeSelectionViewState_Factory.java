/*
 * Provides view states for the delivery time screen; create() returns one shared factory held by a
 * nested class, and each get() builds a new, separate view state.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class DeliveryTimeSelectionViewState_Factory implements Provider<DeliveryTimeSelectionViewState> {
	@Override
	public DeliveryTimeSelectionViewState get() {
		return newInstance();
	}

	public static DeliveryTimeSelectionViewState_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DeliveryTimeSelectionViewState newInstance() {
		return new DeliveryTimeSelectionViewState();
	}

	/**
	 * The holder class is initialized only on first access, so the shared factory is built the
	 * first time create() is called.
	 */
	public static final class InstanceHolder {
		public static final DeliveryTimeSelectionViewState_Factory INSTANCE = new DeliveryTimeSelectionViewState_Factory();

		private InstanceHolder() {
		}
	}
}
