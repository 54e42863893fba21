/*
 * Routes a view click to one of four handlers picked by the integer kind given at construction. It
 * casts the stored target and Parcelable item to whatever that handler expects. Kind 0 goes to a
 * parcel terminal view holder, 1 to a language adapter, 2 to an order details fragment, and 3 or
 * any other value to a promotion suggestion view holder.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.os.Parcelable;
import android.view.View;

import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.ui.language.SelectLanguageAdapter;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionAdapter;

/**
 * Click listener that forwards the click and its item to one of several handlers, chosen by kind.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Parcelable item;

    public IndexedClickListener(Object target, Parcelable item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The kind must agree with the runtime types of target and item. A mismatch surfaces only
        // when the view is clicked, as a ClassCastException, not when the listener is built.
        switch (kind) {
            case 0:
                ((ParcelTerminalSelectionAdapter.ContentViewHolder) target)
                        .handleItemClick((PickUpPoint) item, v);
                break;
            case 1:
                ((SelectLanguageAdapter) target).onItemClick((Language) item, v);
                break;
            case 2:
                OrderDetailsFragment.invokeInvoiceClick((OrderDetailsFragment) target, (Invoice) item, v);
                break;
            // Any kind outside 0 to 2 falls through to this branch, so an unknown kind is handled
            // as a promotion click.
            case 3:
            default:
                PromoSuggestionAdapter.ViewHolder.onItemClick(
                        (PromoSuggestionAdapter.ViewHolder) target, (Promotion) item, v);
                break;
        }
    }
}
