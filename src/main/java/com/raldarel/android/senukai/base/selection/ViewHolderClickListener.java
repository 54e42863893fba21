/*
 * Forwards View clicks to one of a set of static handlers on view holders, activities, fragments,
 * dialogs and widgets, with the pair of type and receiver fixed when the listener is built.
 * onClick casts obj to the class of the selected case and calls that handler with the clicked
 * view. This listener covers a different set of handlers from DelegatingClickListener, so a type
 * number means a different handler in each class.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;

import com.raldarel.android.senukai.base.view.lci.MvpLciActivity;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.cart.CartFragment;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;
import com.raldarel.android.senukai.ui.filter.FilterActivity;
import com.raldarel.android.senukai.ui.filter.FilterSelectionActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileFragment;
import com.raldarel.android.senukai.ui.orders.OrderHelpLayout;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;
import com.raldarel.android.senukai.ui.scanner.ScannerResultDialog;
import com.raldarel.android.senukai.utils.infopanel.InfoPanel;
import com.raldarel.android.senukai.utils.widgets.AccordionTextView;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;

// Shared click listener that forwards the click to the handler selected by type.
public final class ViewHolderClickListener implements View.OnClickListener {
  /**
   * obj must be an instance of the class that the case for type casts to; a mismatch makes onClick
   * throw ClassCastException on the first click.
   */
  public ViewHolderClickListener(int type, Object obj) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onClick(View view) {
    // Each case hands the click to exactly one handler and returns. For example, type 3 calls
    // CartFragment.onCheckoutClick, and type 12 calls the phone action of OrderHelpLayout.
    switch (type) {
      case 0:
        BaseSelectionAdapter.BaseSelectionViewHolder.onViewClicked((BaseSelectionAdapter.BaseSelectionViewHolder) obj, view);
        return;
      case 1:
        MvpLciActivity.handleInfoViewClick((MvpLciActivity) obj, view);
        return;
      case 2:
        LoginFragment.onRegisterClick((LoginFragment) obj, view);
        return;
      case 3:
        CartFragment.onCheckoutClick((CartFragment) obj, view);
        return;
      case 4:
        AddressSelectionAdapter.AddressSelectionViewHolder.onItemClick(
            (AddressSelectionAdapter.AddressSelectionViewHolder) obj, view);
        return;
      case 5:
        BillPaymentFragment.onClaimerAddClick((BillPaymentFragment) obj, view);
        return;
      case 6:
        PickupDeliveryFragment.handlePickUpPointClick((PickupDeliveryFragment) obj, view);
        return;
      case 7:
        RatingDialog.onLaterClicked((RatingDialog) obj, view);
        return;
      case 8:
        FilterActivity.closeClick((FilterActivity) obj, view);
        return;
      case 9:
        FilterSelectionActivity.onCartClick((FilterSelectionActivity) obj, view);
        return;
      case 10:
        LobbyActivity.onScannerClick((LobbyActivity) obj, view);
        return;
      case 11:
        LobbyProfileFragment.wishListsClicked((LobbyProfileFragment) obj, view);
        return;
      case 12:
        OrderHelpLayout.invokePhoneClick((OrderHelpLayout) obj, view);
        return;
      case 13:
        ProductActivity.cartClickedFor((ProductActivity) obj, view);
        return;
      case 14:
        PromotionFilterBottomSheetDialogFragment.onViewClicked((PromotionFilterBottomSheetDialogFragment) obj, view);
        return;
      case 15:
        ScannerResultDialog.onSaveClicked((ScannerResultDialog) obj, view);
        return;
      case 16:
        InfoPanel.dispatchOpenClick((InfoPanel) obj, view);
        return;
      case 17:
        AccordionTextView.onIndicatorClick((AccordionTextView) obj, view);
        return;
      // Every type outside 0 to 17 reaches this branch, which calls the minus-button handler, so
      // obj must be an AddToCartBar.
      default:
        AddToCartBar.onMinusButtonClick((AddToCartBar) obj, view);
        return;
    }
  }
  /**
   * Case selector for onClick; only 0 to 17 reach a named case.
   */
  public final int type;
  /**
   * The receiver handed to the chosen handler. It is stored as Object because the targets share no
   * common type.
   */
  public final Object obj;
}
