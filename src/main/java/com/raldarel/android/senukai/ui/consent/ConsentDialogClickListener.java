/*
 * Dialog button listener that passes the dialog and button index to one of two static dismiss
 * handlers, chosen by its action code.
 */
package com.raldarel.android.senukai.ui.consent;

import android.content.DialogInterface;

import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsActivity;

public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {
  // Selects which dialog handler this listener forwards to
  public final int action;

  public ConsentDialogClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // 0 reaches ConsentActivity.dismissConsentError, which dismisses the dialog; any other code
    // goes to PromoSuggestionsActivity.dismissDialog.
    switch (action) {
      case 0:
      ConsentActivity.dismissConsentError(dialog, which);
      break;
      default:
      PromoSuggestionsActivity.dismissDialog(dialog, which);
      break;
    }
  }
}
