/*
 * One click listener class shared by many screens. A code fixed at construction picks which
 * class's static click handler to call, and the stored target is cast to that class and passed
 * along with the clicked view. Code 0 starts Facebook login through LoginFragment, codes 1 to 13
 * go to other screens' handlers, and any other code goes to ScannerResultDialog.
 */
package com.raldarel.android.senukai.ui.account.login;

import android.view.View;

import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.address.AddressesListAdapter;
import com.raldarel.android.senukai.ui.advert.AdvertCategoryFragment;
import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.cart.CartAdapter;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileFragment;
import com.raldarel.android.senukai.ui.onboarding.OnboardingBottomBar;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.orders.OrderHelpLayout;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;
import com.raldarel.android.senukai.ui.scanner.ScannerResultDialog;
import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;

public final class MultiClickListener implements android.view.View.OnClickListener {
  /**
   * Must match the type of target: each case casts target to its own class, so a mismatched pair
   * throws ClassCastException on click, not at construction.
   */
  public final int switching_field;
  public final Object target;

  /**
   * Nothing is checked here; a wrong code and target pairing only shows up in onClick.
   */
  public MultiClickListener(int switching_field,Object argument) {
    this.switching_field = switching_field;
    this.target = argument;
  }

  @Override
  public final void onClick(View view) {
    switch (switching_field) {
      case 0:
        // Leads through handleFacebook to presenter.onFacebookLoginClick, which shows loading and
        // starts Facebook authentication.
        LoginFragment.onFacebookClick((LoginFragment) this.target, view);
        return;
      case 1:
        PasswordRemindFragment.handleSubmitClick((PasswordRemindFragment)this.target, view);
        return;
      case 2:
        PrivacyFragment.onExportClicked((PrivacyFragment) this.target, view);
        return;
      case 3:
        AddressSelectionAdapter.MoreViewHolder.onViewClick((AddressSelectionAdapter.MoreViewHolder) this.target, view);
        return;
      case 4:
        AddressesListAdapter.AddressSelectionViewHolder.onRemoveClick((AddressesListAdapter.AddressSelectionViewHolder) this.target, view);
        return;
      case 5:
        AdvertCategoryFragment.onHeaderClick((AdvertCategoryFragment) this.target, view);
        return;
      case 6:
        AdvertFragment.initBindingClickBridge((AdvertFragment) this.target, view);
        return;
      case 7:
        CartAdapter.ViewHolder.onSwipeToggle((CartAdapter.ViewHolder) this.target, view);
        return;
      case 8:
        RatingDialog.onCancelClicked((RatingDialog) this.target, view);
        return;
      case 9:
        LobbyProfileFragment.smartCardClicked((LobbyProfileFragment) this.target, view);
        return;
      case 10:
        OnboardingBottomBar.onSkipClick((OnboardingBottomBar) this.target, view);
        return;
      case 11:
        OrderDetailsFragment.invokePaymentClick((OrderDetailsFragment) this.target, view);
        return;
      case 12:
        OrderHelpLayout.invokeToggleClick((OrderHelpLayout) this.target, view);
        return;
      case 13:
        PromotionFilterBottomSheetDialogFragment.handleClick((PromotionFilterBottomSheetDialogFragment) this.target, view);
        return;
      // Default catches every value outside 0 to 13, negatives included; both 14 and -1 call
      // ScannerResultDialog.onCloseRequested.
      default:
        ScannerResultDialog.onCloseRequested((ScannerResultDialog) this.target, view);
        return;
    }
  }
}
