/*
 * Holds the logic for the payment step. It reacts to fragment events by opening screens on the
 * attached view, and it sends checkout actions through the shared dispatcher so the order is
 * updated elsewhere. Receivers are loaded from AddressRepository on an IO thread, filtered by the
 * "company_address" feature and shown on the main thread. The advance button's enabled state is
 * re-checked on attach and whenever a checkout update action arrives.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class BillPaymentPresenter extends BaseDispatchPresenter<BillPaymentView> {
    public final Features features;
    public final AddressRepository addressRepository;

    public BillPaymentPresenter(
            AnalyticsLogger logger,
            Dispatcher dispatcher,
            Features features,
            AddressRepository addressRepository) {
        super(logger, dispatcher);
        this.features = features;
        this.addressRepository = addressRepository;
    }

    public void checkCanAdvance() {
        if (isViewAttached()) {
            // The view decides, and the button is only enabled when both choices exist.
            getView().setAdvanceEnabled(getView().canContinue());
        }
    }

    public void advance() {
        if (isViewAttached()) {
            // A first press on a long screen only scrolls down; once the bottom is in view, a
            // press sends the advance action.
            if (getView().isAtBottom()) {
                dispatcher.send(Action.create("action.checkout.advance"));
            } else {
                getView().scrollToBottom();
            }
        }
    }

    public void onSelectAddReceiver() {
        if (isViewAttached()) {
            getView().openNewBillReceiverCreation();
        }
    }

    public void loadReceivers() {
        // Filtering runs before the thread switch, so it happens on the IO thread, and results are
        // delivered on the main thread.
        addSubscription(addressRepository.getAll(Address.TYPE_ALL, 1)
                .flatMap(this::filterReceivers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showReceivers,
                        BillPaymentPresenter::logLoadError
                ));
    }

    // Company addresses are only offered when the feature is enabled.
    private Observable<List<Address>> filterReceivers(List<Address> addresses) {
        // When the feature is off, the list is re-emitted item by item and collected back into one
        // list in the same order, without company entries.
        return features.hasFeature("company_address") ? Observable.just(addresses) :
                Observable.from(addresses)
                        .filter(address -> !address.isCompany())
                        .toList();
    }

    /**
     * A failed load is only logged, and the view keeps whatever receivers it already shows.
     */
    private static void logLoadError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            // Any update to the checkout may add or remove a required choice, so the advance state
            // is re-evaluated.
            case "action.checkout.updated":
                if (isViewAttached()) {
                    getView().setAdvanceEnabled(getView().canContinue());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void attachView(BillPaymentView view) {
        super.attachView(view);
        // Re-checked on every attach, because choices may have changed while the view was
        // detached.
        checkCanAdvance();
    }

    public void onPaymentMethodSelected(PaymentMethod method) {
        if (isViewAttached()) {
            getView().setPaymentMethod(method);
        }
        // The action is sent even with no view attached, so the order still records the selection.
        dispatcher.send(Action.create("action.checkout.update.payment.method", method));
    }

    public void onSelectPaymentMethodClick() {
        if (isViewAttached()) {
            getView().openPaymentMethodSelection();
        }
    }

    public void onReceiverSelected(Address address) {
        if (isViewAttached()) {
            getView().setBillReceiver(address, false);
        }
        // Only the address id is dispatched; a null address throws here on getId().
        dispatcher.send(Action.create("action.checkout.update.billing.address", address.getId()));
    }

    private void showReceivers(List<Address> addresses) {
        if (isViewAttached()) {
            getView().setBillReceivers(addresses);
        }
    }
}
