/*
 * Forwards a click to one of two static SummaryFragment handlers, picked by the action code passed
 * in with the fragment it acts on.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.view.View;

public final class SummaryQuaternaryClickListener implements View.OnClickListener {
  // Selects which SummaryFragment handler this listener forwards to
  public final int action;

  public final SummaryFragment fragment;

  public SummaryQuaternaryClickListener(SummaryFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 goes to onPaymentEditClicked, and any other value goes to onSubmitClicked, so an
    // unexpected code triggers submission.
    switch (action) {
      case 0:
      SummaryFragment.onPaymentEditClicked(fragment, view);
      break;
      default:
      SummaryFragment.onSubmitClicked(fragment, view);
      break;
    }
  }
}
