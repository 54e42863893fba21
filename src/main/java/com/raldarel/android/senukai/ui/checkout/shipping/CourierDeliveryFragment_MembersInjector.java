package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills both Lazy fields on the fragment. This must run before the fragment creates its presenter
 * or view state.
 */
public final class CourierDeliveryFragment_MembersInjector implements MembersInjector<CourierDeliveryFragment> {
    public final me.a_2<CourierDeliveryPresenter> presenterProvider;
    public final me.a_2<CourierDeliveryViewState> viewStateProvider;

    public CourierDeliveryFragment_MembersInjector(me.a_2<CourierDeliveryPresenter> presenterProvider, me.a_2<CourierDeliveryViewState> viewStateProvider) {
        // The providers are only stored here. Nothing is requested from them until injectMembers
        // runs.
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(CourierDeliveryFragment courierDeliveryFragment) {
        injectLazyPresenter(courierDeliveryFragment, ed.a_2.a(this.presenterProvider));
        injectLazyViewState(courierDeliveryFragment, ed.a_2.a(this.viewStateProvider));
    }

    public static MembersInjector<CourierDeliveryFragment> create(me.a_2<CourierDeliveryPresenter> presenterProvider, me.a_2<CourierDeliveryViewState> viewStateProvider) {
        return new CourierDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Writes the package-private fields directly, so this class and the fragment must stay in the
     * same package.
     */
    public static void injectLazyPresenter(CourierDeliveryFragment courierDeliveryFragment, Lazy<CourierDeliveryPresenter> lazy) {
        courierDeliveryFragment.lazyPresenter = lazy;
    }

    public static void injectLazyViewState(CourierDeliveryFragment courierDeliveryFragment, Lazy<CourierDeliveryViewState> lazy) {
        courierDeliveryFragment.lazyViewState = lazy;
    }
}
