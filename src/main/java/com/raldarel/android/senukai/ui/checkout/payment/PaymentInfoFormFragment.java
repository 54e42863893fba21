/*
 * Builds the checkout payment step as a form with a bank row and a billing address row. The bank
 * row appears only when the checkout's current payment method is a bank link; the address row is
 * always added. Both view-state callbacks call initView, which rebuilds the rows from the host
 * CheckoutView's Checkout and, when an order exists, loads its billing address from the repository
 * in the background. Choosing a row opens a picker activity for result, and onActivityResult
 * replaces that row and passes the new value to the presenter, which sends checkout actions. The
 * host activity must implement CheckoutView, which onAttach enforces.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormFragment;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.CheckoutView;
import com.raldarel.android.senukai.ui.checkout.address.AddressSelectionActivity;
import com.raldarel.android.senukai.utils.stream.ListStream;

import dagger.Lazy;

import java.util.ArrayList;

import lt.onea.android.app.R;

import timber.log.Timber;

public class PaymentInfoFormFragment extends BaseFormFragment {
    /**
     * Logical row keys rather than adapter positions; getItemPosition turns them into positions
     * because the bank row may be missing.
     */
    private static final int ITEM_BANK = 0;
    private static final int ITEM_BILLING_ADDRESS = 1;

    /**
     * Request codes tell the two picker results apart in onActivityResult; any other code goes to
     * the superclass.
     */
    private static final int REQUEST_PICK_PAYMENT_METHOD = 107;
    private static final int REQUEST_BILLING_ADDRESS = 108;

    /**
     * Both fields are filled by PaymentInfoFormFragment_MembersInjector before use.
     */
    AddressRepository addressRepository;
    Lazy<PaymentInfoFormPresenter> presenterLazy;

    public static PaymentInfoFormFragment newInstance() {
        return new PaymentInfoFormFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void injectComponent(BaseActivityComponent activityComponent) {
        ((CheckoutInjection.Component) activityComponent).inject(this);
    }

    /**
     * Continuing is allowed only when the adapter exists and each row reports itself active. An
     * adapter with zero rows passes the loop and returns true.
     */
    @Override public boolean canContinue() {
        if (adapter == null) return false;
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (!adapter.isItemActive(i)) {
                return false;
            }
        }
        return true;
    }

    private void initView() {
        // Rebuilds every row on each call, so the address row starts with a null address and is
        // filled in later by onBillingAddressLoaded.
        Checkout checkout = getCheckout();
        ArrayList<FormItem> items = new ArrayList<>();
        PaymentMethod paymentMethod = checkout.getPaymentMethod();
        if (paymentMethod.isBankLink()) {
            items.add(FormItem.bank(getContext(), paymentMethod));
        }
        items.add(FormItem.billingAddress(getContext(), null));
        setItems(items);

        Order order = checkout.getOrder();
        // Without an order there is no billing address id to look up, so the address row stays
        // empty.
        if (order != null) {
            updateAddress(order.getBillingAddressId());
        }
        // Asks the checkout to refresh its page once the rows are in place.
        getPresenter().update();
    }

    @Override public void onChooseItemSelected(int position, @NonNull FormItem item) {
        // Any identifier other than "bank" or "address" matches no case and does nothing.
        switch (item.getIdentifier()) {
            case "bank":
                openBankLinkSelection(item);
                break;
            case "address":
                opeBillingAddressSelection(item);
                break;
        }
    }


    @Override
    public void onToggleItemSelected(int position, @NonNull FormItem item, boolean active) {
    }

    private void opeBillingAddressSelection(@NonNull FormItem item) {
        Address address = item.getItem(Address.class);
        // Id 0 stands for "no address yet", which is also how onBillingAddressLoaded treats id 0.
        long id = 0;
        if (address != null) {
            id = address.getId();
        }
        startActivityForResult(AddressSelectionActivity.getIntent(getContext(),
                id, getString(R.string.title_payee)), REQUEST_BILLING_ADDRESS);
    }

    private void openBankLinkSelection(@NonNull FormItem item) {
        long id = 0;
        PaymentMethod selectedMethod = item.getItem(PaymentMethod.class);
        if (selectedMethod != null) {
            id = selectedMethod.getId();
        }
        // Only bank-link methods from the checkout are offered to the picker, together with the id
        // of the current choice (0 if none).
        ArrayList<PaymentMethod> paymentMethods = (ArrayList<PaymentMethod>) ListStream.from(
                getCheckout().getPaymentMethods(),
                ArrayList.class).filter(PaymentMethod::isBankLink).collect();
        startActivityForResult(
                BankLinkSelectionActivity.getIntent(getContext(), paymentMethods, id),
                REQUEST_PICK_PAYMENT_METHOD);
    }

    private void updateAddress(long id) {
        // Takes the first address emitted, or null if the stream completes empty. The subscription
        // is registered with the presenter, and errors are only logged, so the row stays empty on
        // failure.
        presenter.addSubscription(addressRepository.get(id, 1)
                .firstOrDefault(null)
                .subscribe(this::onBillingAddressLoaded,
                        PaymentInfoFormFragment::logBillingAddressError));
    }

    private void onBillingAddressLoaded(Address address) {
        // Null or id 0 means nothing usable was found, so the empty row is kept and no refresh is
        // sent.
        if (address == null || address.getId() == 0) {
            return;
        }
        // The position is looked up when the load finishes because the bank row may or may not sit
        // before the address row.
        replaceItem(getItemPosition(ITEM_BILLING_ADDRESS),
                FormItem.billingAddress(getContext(), address), true);
        getPresenter().update();
    }

    @Override public void onViewStateInstanceRestored(boolean fromViewPager) {
        super.onViewStateInstanceRestored(fromViewPager);
        initView();
    }

    @Override public void onNewViewStateInstance() {
        initView();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getCheckout casts the activity to CheckoutView, so failing here at attach time is
        // clearer than a ClassCastException later.
        if (!(activity instanceof CheckoutView)) {
            throw new RuntimeException("Container activity must be an instance of CheckoutView");
        }
    }

    @NonNull private Checkout getCheckout() {
        return ((CheckoutView) getActivity()).getData();
    }

    /**
     * The bank row is at 0. The address row is at 1 when two rows exist, otherwise at 0. For
     * example, a bank-link method gives 2 rows and the address at 1; any other method gives 1 row
     * and the address at 0. Unknown keys also give 0.
     */
    private int getItemPosition(int item) {
        switch (item) {
            case ITEM_BANK:
                return 0;
            case ITEM_BILLING_ADDRESS:
                return adapter.getItemCount() > 1 ? 1 : 0;
        }
        return 0;
    }

    @NonNull @Override public PaymentInfoFormPresenter getPresenter() {
        return (PaymentInfoFormPresenter) super.getPresenter();
    }

    @NonNull @Override public BaseFormPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the row is replaced before the presenter is told. Any other result code
        // leaves the form unchanged.
        switch (requestCode) {
            case REQUEST_PICK_PAYMENT_METHOD:
                if (resultCode == Activity.RESULT_OK) {
                    // The key matches the one PaymentMethodSelectionFragment.setResult writes, so
                    // the value returned by that picker is read here.
                    PaymentMethod method = data.getParcelableExtra(
                            "result.payment.method");
                    replaceItem(getItemPosition(ITEM_BANK), FormItem.bank(getContext(), method),
                            true);
                    getPresenter().updatePaymentMethod(method);
                }
                break;
            case REQUEST_BILLING_ADDRESS:
                if (resultCode == Activity.RESULT_OK) {
                    Address address = data.getParcelableExtra("result.address");
                    replaceItem(getItemPosition(ITEM_BILLING_ADDRESS),
                            FormItem.billingAddress(getContext(), address), true);
                    getPresenter().updateBillingAddress(address);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private static void logBillingAddressError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
