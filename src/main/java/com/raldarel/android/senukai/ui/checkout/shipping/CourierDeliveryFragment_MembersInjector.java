/*
 * Injects the fragment's two Lazy fields from Dagger providers. injectMembers wraps each provider
 * in DoubleCheck.lazy, so each Lazy calls its provider at most once and then returns the cached
 * object. Repeated createPresenter or createViewState calls on one fragment therefore reuse the
 * same presenter and state. The static inject methods assign the fields directly from this class,
 * so those fields must stay visible within the package.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CourierDeliveryFragment_MembersInjector implements MembersInjector<CourierDeliveryFragment> {
    public final Provider<CourierDeliveryPresenter> presenterProvider;
    public final Provider<CourierDeliveryViewState> viewStateProvider;

    public CourierDeliveryFragment_MembersInjector(Provider<CourierDeliveryPresenter> presenterProvider, Provider<CourierDeliveryViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public void injectMembers(CourierDeliveryFragment courierDeliveryFragment) {
        // Each injection makes new Lazy wrappers, so injecting again allows a new presenter and
        // view state to be built.
        injectLazyPresenter(courierDeliveryFragment, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(courierDeliveryFragment, DoubleCheck.lazy(this.viewStateProvider));
    }

    public static MembersInjector<CourierDeliveryFragment> create(Provider<CourierDeliveryPresenter> presenterProvider, Provider<CourierDeliveryViewState> viewStateProvider) {
        return new CourierDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(CourierDeliveryFragment courierDeliveryFragment, Lazy<CourierDeliveryPresenter> lazy) {
        courierDeliveryFragment.lazyPresenter = lazy;
    }

    public static void injectLazyViewState(CourierDeliveryFragment courierDeliveryFragment, Lazy<CourierDeliveryViewState> lazy) {
        courierDeliveryFragment.lazyViewState = lazy;
    }
}
