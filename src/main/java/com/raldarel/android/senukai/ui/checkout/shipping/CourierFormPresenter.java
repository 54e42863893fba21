/*
 * Backs the courier form by turning form events into dispatcher actions and by adding or removing
 * optional services through MobileAPI. Toggling a service sends a request built with tokens from
 * Prefs, then replaces the toggled row in the view with the resulting service. After that it
 * dispatches either the returned checkout or a request to fetch the checkout again. When
 * "action.checkout.updated" arrives, it calls refresh on the view, which rewrites the rows from
 * the checkout.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.form.BaseFormAdapter;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.FormItem;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CourierFormPresenter extends BaseFormPresenter {

    public final Observable<MobileAPI> apiObservable;
    public final Prefs prefs;

    public CourierFormPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI mobileAPI, Prefs prefs) {
        super(analyticsLogger, dispatcher);
        // Wrapping the API in an Observable lets each request be built inside flatMap, so it is
        // created on the io scheduler chosen by subscribeOn.
        this.apiObservable = Observable.just(mobileAPI);
        this.prefs = prefs;
    }

    public void update() {
        dispatcher.send(Action.create("action.checkout.update.page"));
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        // Actions that arrive with no view attached reach the base class but are otherwise
        // ignored.
        if (!isViewAttached()) {
            return;
        }
        switch (action.getType()) {
            case "action.checkout.updated":
                getView().refresh();
                break;
        }
    }

    public void updateShippingAddress(@NonNull Address address) {
        dispatcher.send(Action.create("action.checkout.update.shipping.address", address.getId()));
    }

    /**
     * The overload is picked by argument type: passing a DeliveryTime sends the delivery-time
     * action rather than the address action.
     */
    public void updateShippingAddress(@NonNull DeliveryTime deliveryTime) {
        dispatcher.send(Action.create("action.checkout.update.delivery.time", deliveryTime.getId()));
    }

    public void toggleOptionalService(int pos, OptionalService optionalService, boolean checked) {
        // In both branches a failed request is only logged, and the row is not rebuilt.
        if (checked) {
            // When a service is added, the server returns the updated Checkout; the row takes the
            // server's copy of the service, and the checkout is dispatched as returned.
            addSubscription(apiObservable
                .flatMap(mobileAPI -> addOptionalServiceRequest(this, optionalService, mobileAPI))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkout -> {
                    updateOptionalServiceItem(checkout.getOptionalServices(), optionalService, pos);
                    dispatcher.send(Action.create("action.checkout.update", checkout));
                }, CourierFormPresenter::handleAddServiceError));
        } else {
            addSubscription(apiObservable
                .flatMap(mobileAPI -> removeOptionalServiceRequest(this, optionalService, mobileAPI))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The removal response is not read. The row is rebuilt from a copy of the
                    // service with false as its last value, and the checkout is then fetched again
                    // through the fetch action.
                    updateOptionalServiceItem(null, OptionalService.create(
                            optionalService.getId(),
                            optionalService.getName(),
                            optionalService.getPrice(),
                            false
                    ), pos);
                    dispatcher.send(Action.create("action.checkout.update.fetch"));
                }, CourierFormPresenter::handleRemoveServiceError));
        }
    }

    private void updateOptionalServiceItem(List<OptionalService> availableServices, OptionalService optionalService, int pos) {
        // A missing or empty list means the given service is shown as it is. Otherwise the first
        // non-null service with the same id is shown, and when none matches, the row is left
        // unchanged. Example: with list ids 3 and 7 and a service id of 7, the list's id-7 entry
        // goes into the row.
        if (availableServices == null || availableServices.size() <= 0) {
            updateOptionalServiceItem(optionalService, pos);
        } else {
            for (int i = 0, n = availableServices.size(); i < n; i++) {
                final OptionalService availableService = availableServices.get(i);
                if (availableService != null && availableService.getId() == optionalService.getId()) {
                    updateOptionalServiceItem(availableService, pos);
                    break;
                }
            }
        }
    }

    private void updateOptionalServiceItem(OptionalService optionalService, int pos) {
        // The "option" identifier and toggle view type match what
        // CourierFormFragment.onToggleItemSelected handles, so the rebuilt row routes its next
        // toggle back to toggleOptionalService. The description is the price converted with
        // String.valueOf.
        final FormItem formItem = FormItem.builder()
                .identifier("option")
                .viewType(BaseFormAdapter.VIEW_TYPE_TOGGLE)
                .title(optionalService.getName())
                .description(String.valueOf(optionalService.getPrice()))
                .object(optionalService)
                .build();
        if (isViewAttached()) {
            getView().replaceItem(pos, formItem, false);
        }
    }

    private static Observable<Checkout> addOptionalServiceRequest(CourierFormPresenter presenter, OptionalService optionalService, MobileAPI mobileAPI) {
        // Adding sends the cart token, the access token and the service id; removal below sends
        // only the cart token and the id.
        return mobileAPI.addOptionalService(
                presenter.prefs.getCartToken(),
                presenter.prefs.getAccessToken(),
                optionalService.getId()
        );
    }

    private static void handleAddServiceError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }

    private static Observable<?> removeOptionalServiceRequest(CourierFormPresenter presenter, OptionalService optionalService, MobileAPI mobileAPI) {
        return mobileAPI.removeOptionalService(
                presenter.prefs.getCartToken(),
                optionalService.getId()
        );
    }

    private static void handleRemoveServiceError(Throwable throwable) {
        Timber.e(throwable, throwable.getMessage());
    }
}
