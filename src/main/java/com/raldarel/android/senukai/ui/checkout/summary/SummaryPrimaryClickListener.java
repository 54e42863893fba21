/*
 * Forwards a click on the checkout summary to one of two static SummaryFragment handlers, chosen
 * by the action code and fragment given at construction.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummaryPrimaryClickListener implements View.OnClickListener {
  // Selects which SummaryFragment handler this listener forwards to
  public final int action;

  public final SummaryFragment fragment;

  public SummaryPrimaryClickListener(SummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 reaches onItemsClicked, and every other value falls through to onShippingRowClicked.
    switch (action) {
      case 0:
      SummaryFragment.onItemsClicked(fragment, view);
      break;
      default:
      SummaryFragment.onShippingRowClicked(fragment, view);
      break;
    }
  }
}
