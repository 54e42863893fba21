/*
 * Routes a click to one of two static SummaryFragment handlers, chosen by the action code fixed
 * when the listener is built.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummaryTertiaryClickListener implements View.OnClickListener {
  // Selects which SummaryFragment handler this listener forwards to
  public final int action;

  public final SummaryFragment fragment;

  public SummaryTertiaryClickListener(SummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to onPaymentRowClicked, and anything else, including negative codes, goes to
    // onRulesClicked.
    switch (action) {
      case 0:
      SummaryFragment.onPaymentRowClicked(fragment, view);
      break;
      default:
      SummaryFragment.onRulesClicked(fragment, view);
      break;
    }
  }
}
