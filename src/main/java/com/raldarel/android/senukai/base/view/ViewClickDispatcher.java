/*
 * Routes view clicks to screen-specific handlers through one reusable listener class. Each
 * instance pairs an int selector with the object that owns the handler. On each click, onClick
 * switches on the selector, casts the stored target to the type that branch expects and calls that
 * type's static handler with the target and the clicked view. Both fields are final, so one
 * instance dispatches to the same handler for every click. The handlers belong to activities,
 * fragments, adapter view holders, dialogs and custom widgets.
 */
package com.raldarel.android.senukai.base.view;

import android.view.View;

import com.raldarel.android.senukai.base.view.lci.MvpLciFragment;
import com.raldarel.android.senukai.ui.account.profile.PersonalInfoEditFragment;
import com.raldarel.android.senukai.ui.address.AddressEditFragment;
import com.raldarel.android.senukai.ui.address.AddressSelectionAdapter;
import com.raldarel.android.senukai.ui.address.AddressesListAdapter;
import com.raldarel.android.senukai.ui.address.CityFieldLayout;
import com.raldarel.android.senukai.ui.ar.ProductsArActivity;
import com.raldarel.android.senukai.ui.checkout.CouponInput;
import com.raldarel.android.senukai.ui.checkout.payment.BillPaymentFragment;
import com.raldarel.android.senukai.ui.checkout.pickup.PickupDeliveryFragment;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;
import com.raldarel.android.senukai.ui.lobby.LobbyProfileFragment;
import com.raldarel.android.senukai.ui.onboarding.OnboardingBottomBar;
import com.raldarel.android.senukai.ui.orders.OrderDetailsFragment;
import com.raldarel.android.senukai.ui.orders.OrderListAdapter;
import com.raldarel.android.senukai.ui.promotion.filter.PromotionFilterBottomSheetDialogFragment;
import com.raldarel.android.senukai.ui.scanner.ProductScannerActivity;
import com.raldarel.android.senukai.ui.scanner.ScannerResultDialog;
import com.raldarel.android.senukai.utils.PermissionHelper;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;
import com.raldarel.android.senukai.utils.widgets.smartnet.SmartNetBanner;

/**
 * Forwards a click to the handler chosen by {@code selector}, passing {@code target} and the clicked view.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * Chooses the switch branch: values 0 to 19 each map to one named handler, and every other
     * value, negative or larger, reaches the default branch.
     */
    public final int selector;
    /**
     * Owner passed to the chosen handler. Its runtime type must match the cast in that branch, or
     * onClick throws ClassCastException when the click arrives rather than at construction.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched selector and target pair surfaces
     * only on the first click.
     */
    public ViewClickDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Android calls this for each click on a view this listener is set on; what it does depends
     * only on the two final fields.
     */
    @Override
    public final void onClick(View v) {
        // Example: new ViewClickDispatcher(8, couponInput) reaches case 8, casts target to
        // CouponInput and calls CouponInput.onSubmitClicked(couponInput, v).
        switch (selector) {
            case 0:
                BaseToolbarActivityDelegateImpl.onNavigateUpClick(((BaseToolbarActivityDelegateImpl) target), v);
                break;
            case 1:
                MvpLciFragment.onRetryClick(((MvpLciFragment) target), v);
                break;
            case 2:
                PersonalInfoEditFragment.handleCancelClick(((PersonalInfoEditFragment) target), v);
                break;
            case 3:
                AddressEditFragment.onSubmitClicked(((AddressEditFragment) target), v);
                break;
            case 4:
                AddressSelectionAdapter.AddressViewHolder.onViewClick(((AddressSelectionAdapter.AddressViewHolder) target), v);
                break;
            case 5:
                AddressesListAdapter.AddressSelectionViewHolder.onToggleSwipeClick(((AddressesListAdapter.AddressSelectionViewHolder) target), v);
                break;
            case 6:
                CityFieldLayout.onInputClick(((CityFieldLayout) target), v);
                break;
            case 7:
                ProductsArActivity.onInfoToggleClick(((ProductsArActivity) target), v);
                break;
            case 8:
                CouponInput.onSubmitClicked(((CouponInput) target), v);
                break;
            case 9:
                BillPaymentFragment.onPaymentMethodEmptyClick(((BillPaymentFragment) target), v);
                break;
            case 10:
                PickupDeliveryFragment.handlePickUpPointSelectClick(((PickupDeliveryFragment) target), v);
                break;
            case 11:
                RatingDialog.onNeverClicked(((RatingDialog) target), v);
                break;
            case 12:
                LobbyProfileFragment.ordersClicked(((LobbyProfileFragment) target), v);
                break;
            case 13:
                OnboardingBottomBar.onNextClick(((OnboardingBottomBar) target), v);
                break;
            case 14:
                OrderDetailsFragment.invokeViewCreatedClick(((OrderDetailsFragment) target), v);
                break;
            case 15:
                OrderListAdapter.OrderViewHolder.onItemClicked(((OrderListAdapter.OrderViewHolder) target), v);
                break;
            case 16:
                PromotionFilterBottomSheetDialogFragment.onApplyClick(((PromotionFilterBottomSheetDialogFragment) target), v);
                break;
            case 17:
                // Unlike the other branches, the cast is to the
                // PermissionHelper.RationaleCallbackListener interface rather than to
                // ProductScannerActivity, so any target implementing that interface is accepted
                // here.
                ProductScannerActivity.onRationaleButtonClick(((PermissionHelper.RationaleCallbackListener) target), v);
                break;
            case 18:
                ScannerResultDialog.onCloseClicked(((ScannerResultDialog) target), v);
                break;
            case 19:
                AddToCartBar.onPlusButtonClick(((AddToCartBar) target), v);
                break;
            // Catch-all for SmartNetBanner: any selector outside 0 to 19, for example 20 or -1,
            // casts the target to SmartNetBanner and calls its banner handler.
            default:
                SmartNetBanner.onBannerClick(((SmartNetBanner) target), v);
                break;
        }
    }
}
