/*
 * Drives the courier delivery checkout step by turning view events into dispatcher actions, and
 * dispatcher actions back into view updates. Address, delivery time, comment, advance and
 * optional-service changes are sent as actions whose types start with "action.checkout."; the
 * presenter keeps no checkout state of its own. When "action.checkout.updated" arrives, it asks
 * the view to refresh its delivery times and re-checks whether the user may advance, which
 * attachView also does. Addresses are loaded off the main thread and handed to the view only if it
 * is still attached.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.presenter.BaseDispatchPresenter;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.repository.AddressRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;
import com.raldarel.android.senukai.utils.widgets.SelectorItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CourierDeliveryPresenter extends BaseDispatchPresenter<CourierDeliveryView> {

    public final AddressRepository addressRepository;

    public CourierDeliveryPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, AddressRepository addressRepository) {
        super(analyticsLogger, dispatcher);
        this.addressRepository = addressRepository;
    }

    /**
     * On a long form, advancing takes two taps: the first only scrolls to the bottom. Only a press
     * made at the bottom sends the comment and then the advance action, so the comment update is
     * dispatched ahead of the advance.
     */
    public void advance() {
        if (isViewAttached()) {
            if (getView().isAtBottom()) {
                dispatcher.send(Action.create("action.checkout.update.comment", getView().getComment()));
                dispatcher.send(Action.create("action.checkout.advance"));
            } else {
                getView().scrollToBottom();
            }
        }
    }

    public void loadAddresses() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // registered through addSubscription. The view may have detached by the time the result
        // arrives, hence the check. Errors are only logged.
        addSubscription(addressRepository.getAll("courier", 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(addresses -> {
                if (isViewAttached()) {
                    getView().setAddresses(addresses);
                }
            }, CourierDeliveryPresenter::handleLoadError));
    }

    public void onAddressSelected(Address address) {
        if (isViewAttached()) {
            getView().setAddress(address, false);
        }
        // The action is sent even when no view is attached, so the checkout still receives the new
        // address id; address must not be null.
        dispatcher.send(Action.create("action.checkout.update.shipping.address", address.getId()));
    }

    public void onDeliveryTimeSelected(SelectorItem item) {
        if (isViewAttached()) {
            // The view gets a DeliveryTime rebuilt from the selector row, with the row text as its
            // interval, rather than one taken from the checkout.
            getView().setDeliveryTime(DeliveryTime.builder()
                    .id(item.getId())
                    .interval(item.getText())
                    .build());
        }
        dispatcher.send(Action.create("action.checkout.update.delivery.time", item.getId()));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            case "action.checkout.updated":
                if (isViewAttached()) {
                    getView().updateDeliveryTimes();
                    getView().setAdvanceEnabled(getView().canContinue());
                }
                break;
            case "action.checkout.service.response":
                if (isViewAttached()) {
                    // The action data is expected to be an OptionalService; any other payload
                    // fails at this cast.
                    getView().updateService((OptionalService) action.getData());
                }
                break;
        }
    }

    @Override
    public void attachView(CourierDeliveryView view) {
        super.attachView(view);
        // Re-checking on attach makes the advance button match the view's current state each time
        // it is attached.
        checkCanAdvance();
    }

    private static void handleLoadError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    public void checkCanAdvance() {
        if (isViewAttached()) {
            getView().setAdvanceEnabled(getView().canContinue());
        }
    }

    public void onSelectAddAddress() {
        if (isViewAttached()) {
            getView().openNewAddressCreation();
        }
    }

    public void toggleOptionalService(OptionalService optionalService, boolean selected) {
        // The pair carries the new selection, which is the state the service should have after
        // toggling.
        final Action action = Action.create("action.checkout.toggle.service", Pair.create(optionalService, selected));
        dispatcher.send(action);
    }
}
