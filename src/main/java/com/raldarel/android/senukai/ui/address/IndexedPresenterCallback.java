/*
 * Binds a presenter and an integer index so that either of two static handlers can be called with
 * one argument. call passes the presenter, the index and a Cart to
 * ProductPresenter.handleAddToCartSuccess. call_2 returns AddressesListPresenter.isAddressMatching
 * for the presenter, the index and an Address.
 */
package com.raldarel.android.senukai.ui.address;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.ui.products.ProductPresenter;

public final class IndexedPresenterCallback implements fg.g_2, fg.b {
    /**
     * Held as the shared base type and cast in each method, so the presenter's runtime type must
     * match the method used, or ClassCastException follows.
     */
    public final BaseDispatchPresenter presenter;
    public final int index;

    public IndexedPresenterCallback(BaseDispatchPresenter baseDispatchPresenter, int i) {
        this.presenter = baseDispatchPresenter;
        this.index = i;
    }

    @Override
    public final void call(Object obj) {
        ProductPresenter.handleAddToCartSuccess((ProductPresenter) this.presenter, this.index, (Cart) obj);
    }

    @Override
    public final Object call_2(Object obj) {
        return AddressesListPresenter.isAddressMatching((AddressesListPresenter) this.presenter, this.index, (Address) obj);
    }
}
