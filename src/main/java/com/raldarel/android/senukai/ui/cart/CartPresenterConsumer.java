/*
 * Adapts two CartFragmentPresenter callbacks to rx Action1. Id 0 treats the value as a freshly
 * loaded Cart and sends the cart-updated notice. Any other id treats it as a
 * CartPresentationModel, shows it and then sends the same notice.
 */
package com.raldarel.android.senukai.ui.cart;

import com.raldarel.android.senukai.data.models.presentation.CartPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.Cart;

import rx.functions.Action1;

public final class CartPresenterConsumer implements Action1 {

    public final int id;
    /**
     * Needed because the static bridges on the presenter take the instance they act on.
     */
    public final CartFragmentPresenter presenter;

    public CartPresenterConsumer(CartFragmentPresenter cartFragmentPresenter, int id) {
        this.id = id;
        this.presenter = cartFragmentPresenter;
    }

    @Override
    public final void call(Object obj) {
        switch (this.id) {
            case 0:
                CartFragmentPresenter.onCartLoaded(this.presenter, (Cart) obj);
                return;
            default:
                CartFragmentPresenter.handleQuantityChanged(this.presenter, (CartPresentationModel) obj);
                return;
        }
    }
}
