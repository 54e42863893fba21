/*
 * A two-way version of the same dispatch for RecyclerView rows: kind 0 sends the click to the AR
 * promo item holder with an ARProduct, and every other kind sends it to the payment method holder
 * with a PaymentMethod.
 */
package com.raldarel.android.senukai.ui.ar;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.payment.PaymentMethodSelectionAdapter;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    /**
     * Parameter order differs from field order: holder and item come first, kind last.
     */
    public ItemClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Parcelable item = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        // The holder and item are cast only when clicked, so a mismatch with kind shows up at tap
        // time.
        switch (kind) {
            case 0:
                ARPromoAdapter.ItemViewHolder.onProductClick((ARPromoAdapter.ItemViewHolder) holder, (ARProduct) item, view);
                return;
            default:
                PaymentMethodSelectionAdapter.ContentViewHolder.onPaymentMethodClick((PaymentMethodSelectionAdapter.ContentViewHolder) holder, (PaymentMethod) item, view);
                return;
        }
    }
}
