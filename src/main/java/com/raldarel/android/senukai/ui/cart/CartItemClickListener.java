/*
 * One click-listener class serves both buttons of a cart row: id 0 forwards to the holder's
 * item-click handler and any other id to the remove handler, each with the CartItem captured at
 * construction.
 */
package com.raldarel.android.senukai.ui.cart;

import android.view.View;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;

public final class CartItemClickListener implements View.OnClickListener {

    public final int id;
    public final CartItem item;
    public final CartAdapter.ViewHolder holder;

    /**
     * The CartItem is fixed here, so a listener must be created again whenever the holder shows a
     * different item.
     */
    public CartItemClickListener(CartAdapter.ViewHolder viewHolder, CartItem cartItem, int i) {
        this.id = i;
        this.holder = viewHolder;
        this.item = cartItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CartAdapter.ViewHolder.onItemClick2(this.holder, this.item, view);
                return;
            default:
                CartAdapter.ViewHolder.onRemoveClick(this.holder, this.item, view);
                return;
        }
    }
}
