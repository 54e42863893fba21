/*
 * Routes a View click to one of many static handler methods spread over screens, adapters, dialogs
 * and widgets, so a single listener class can serve all of them. The int type fixed at
 * construction selects the handler, and obj is the receiver that handler gets after a cast to its
 * class. Both fields are final, so a listener's target never changes once it is built.
 */
package com.raldarel.android.senukai.base.selection;

import android.view.View;

import com.raldarel.android.senukai.ui.account.password.PasswordRemindFragment;
import com.raldarel.android.senukai.ui.account.profile.DateTextView;
import com.raldarel.android.senukai.ui.account.profile.PrivacyFragment;
import com.raldarel.android.senukai.ui.address.AddressCreationFragment;
import com.raldarel.android.senukai.ui.address.AddressesListAdapter;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.checkout.CouponInput;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.checkout.shipping.CourierDeliveryFragment;
import com.raldarel.android.senukai.ui.developer.DeveloperOptionsActivity;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;
import com.raldarel.android.senukai.ui.filter.FilterActivity;
import com.raldarel.android.senukai.ui.filter.FilterSelectionActivity;
import com.raldarel.android.senukai.ui.lists.ListAddDialog;
import com.raldarel.android.senukai.ui.lists.ListCreateDialog;
import com.raldarel.android.senukai.ui.lists.ListItemsAdapter;
import com.raldarel.android.senukai.ui.lists.ListSettingsDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.orders.OrderHelpLayout;
import com.raldarel.android.senukai.ui.products.SupplyAdapter;
import com.raldarel.android.senukai.ui.scanner.ScannerResultDialog;
import com.raldarel.android.senukai.utils.infopanel.InfoPanel;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;

// Shared click listener that forwards the click to the handler selected by type.
public final class DelegatingClickListener implements View.OnClickListener {
  /**
   * The type and obj must agree: obj has to be an instance of the class that the chosen case casts
   * to, or the cast in onClick throws ClassCastException.
   */
  public DelegatingClickListener(int type, Object obj) {
    this.type = type;
    this.obj = obj;
  }

  @Override
  public final void onClick(View view) {
    // Each case casts obj, passes the clicked view on and returns. For example, type 7 calls
    // CouponInput.onRemoveClicked with obj as the CouponInput, and type 16 calls the
    // OrderViewHolder move-to-cart handler.
    switch (type) {
      case 0:
        BaseRadioSelectionAdapter.BaseRadioSelectionViewHolder.onViewClicked(
            (BaseRadioSelectionAdapter.BaseRadioSelectionViewHolder) obj, view);
        return;
      case 1:
        PasswordRemindFragment.handleCancelClick((PasswordRemindFragment) obj, view);
        return;
      case 2:
        DateTextView.handleRootClick((DateTextView) obj, view);
        return;
      case 3:
        PrivacyFragment.onDeleteClicked((PrivacyFragment) obj, view);
        return;
      case 4:
        AddressCreationFragment.onSubmitClicked((AddressCreationFragment) obj, view);
        return;
      case 5:
        AddressesListAdapter.AddNewViewHolder.onCreateClick((AddressesListAdapter.AddNewViewHolder) obj, view);
        return;
      case 6:
        CategoriesActivity.onViewClicked((CategoriesActivity) obj, view);
        return;
      case 7:
        CouponInput.onRemoveClicked((CouponInput) obj, view);
        return;
      case 8:
        PickupDeliveryFragment.handleNewClaimerClick((PickupDeliveryFragment) obj, view);
        return;
      case 9:
        CourierDeliveryFragment.selectAddAddress((CourierDeliveryFragment) obj, view);
        return;
      case 10:
        DeveloperOptionsActivity.onSubmitClick((DeveloperOptionsActivity) obj, view);
        return;
      case 11:
        RatingDialog.onSubmitClicked((RatingDialog) obj, view);
        return;
      case 12:
        FilterActivity.submitClick((FilterActivity) obj, view);
        return;
      case 13:
        FilterSelectionActivity.onCloseClick((FilterSelectionActivity) obj, view);
        return;
      case 14:
        ListAddDialog.onSubmitClicked((ListAddDialog) obj, view);
        return;
      case 15:
        ListCreateDialog.onCancelClicked((ListCreateDialog) obj, view);
        return;
      case 16:
        ListItemsAdapter.OrderViewHolder.onMoveToCartClick((ListItemsAdapter.OrderViewHolder) obj, view);
        return;
      case 17:
        ListSettingsDialog.onEditClick((ListSettingsDialog) obj, view);
        return;
      case 18:
        LobbyActivity.onSearchClick((LobbyActivity) obj, view);
        return;
      case 19:
        OrderHelpLayout.invokeEmailClick((OrderHelpLayout) obj, view);
        return;
      case 20:
        SupplyAdapter.SupplyViewHolder.onItemClicked((SupplyAdapter.SupplyViewHolder) obj, view);
        return;
      case 21:
        ScannerResultDialog.onViewClicked((ScannerResultDialog) obj, view);
        return;
      case 22:
        InfoPanel.dispatchCloseClick((InfoPanel) obj, view);
        return;
      // Any type outside 0 to 22, including negative numbers and numbers above 22, lands here, so
      // obj must then be an AddToCartBar.
      default:
        AddToCartBar.onAddToCartButtonClick((AddToCartBar) obj, view);
        return;
    }
  }
  /**
   * Selects the case in onClick; 0 to 22 name specific handlers and every other value goes to the
   * add-to-cart button handler.
   */
  public final int type;
  /**
   * Typed as Object so that one field can hold any of the receiver classes; it is cast only inside
   * the case that type selects.
   */
  public final Object obj;
}
