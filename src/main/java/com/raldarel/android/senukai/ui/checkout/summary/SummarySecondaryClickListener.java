/*
 * Hands the clicked view and its fragment to one of two static SummaryFragment handlers, selected
 * by a fixed action code.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummarySecondaryClickListener implements View.OnClickListener {
  // Selects which SummaryFragment handler this listener forwards to
  public final int action;

  public final SummaryFragment fragment;

  public SummarySecondaryClickListener(SummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 reaches onRulesToggleClicked, and all other codes reach onShippingEditClicked.
    switch (action) {
      case 0:
      SummaryFragment.onRulesToggleClicked(fragment, view);
      break;
      default:
      SummaryFragment.onShippingEditClicked(fragment, view);
      break;
    }
  }
}
