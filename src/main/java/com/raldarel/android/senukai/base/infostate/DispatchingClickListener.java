/*
 * Routes a view click to one of four static handlers, chosen by the integer id given at
 * construction. The delegate object and the Parcelable payload are cast to the types that handler
 * expects, so the id, delegate and payload must agree.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcelable;
import android.view.View;

public final class DispatchingClickListener implements View.OnClickListener {
  /**
   * Selects the handler: 0, 1 and 2 each have their own case, and every other value, including
   * negatives, takes the default branch.
   */
  public final int _id;
  public final Object _delegate;
  public final Parcelable payload;

  public DispatchingClickListener(Object delegate, Parcelable payload,
      int id) {
    this._id = id;
    this._delegate = delegate;
    this.payload = payload;
  }

  @Override
  public final void onClick(android.view.View view) {
    // A delegate or payload of the wrong type for the chosen case fails with a ClassCastException
    // at click time, not at construction.
    switch (this._id) {
      case 0: {
        InfoStateView.onActionClick((com.raldarel.android.senukai.base.infostate.InfoStateView) this._delegate,  (com.raldarel.android.senukai.base.infostate.InfoAction) payload, view);
        break;
      }
      case 1: {
        com.raldarel.android.senukai.ui.cart.CartAdapter.ViewHolder.onWishListClick((com.raldarel.android.senukai.ui.cart.CartAdapter.ViewHolder) this._delegate,  (com.raldarel.android.senukai.data.models.response.cart.CartItem) payload, view);
        break;
      }
      case 2: {
        com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter.ContentViewHolder.onPointClicked((com.raldarel.android.senukai.ui.checkout.pickup.point.PickUpPointSelectionAdapter.ContentViewHolder) this._delegate,  (com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint) payload, view);
        break;
      }
      // Catches every id not matched above, so a mistyped id silently lands here instead of
      // failing.
      default: {
        com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity.removeFilterChip((com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity) this._delegate,  (com.raldarel.android.senukai.data.models.response.advert.PromotionFilter) payload, view);
        break;
      }
    }
  }
}
