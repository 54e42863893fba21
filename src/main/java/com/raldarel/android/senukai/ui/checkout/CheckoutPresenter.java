/*
 * Runs a multi-step checkout screen: shipping method, then a courier, parcel terminal or pick-up
 * form, then payment, summary and confirmation. The pages sit on a stack held by the view, and
 * each page has a step number from 1 to 4. Order edits arrive as dispatcher actions. Each edit
 * rebuilds a full update request from the current order plus the one changed value, and sends it
 * through apiObservable on the io scheduler, with results handled on the main thread. A successful
 * submit clears the cart token and starts payment, either in an external app or through a payment
 * URL. Any return from those screens leads to confirmation. Callbacks check isViewAttached because
 * the view can detach while a request is running.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import banklink.BanklinkClient;

import com.raldarel.android.senukai.base.presenter.BaseRxLciPresenter;
import com.raldarel.android.senukai.base.selection.BaseSelectionView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.error.ErrorParser;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;
import com.raldarel.android.senukai.services.retry.RetryStrategy;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import lt.onea.android.app.R;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter whose view data is a Checkout. It relies on inherited members: getView,
 * isViewAttached, addSubscription, subscribe, getString, analyticsLogger and dispatcher.
 */
public class CheckoutPresenter extends BaseRxLciPresenter<CheckoutView, Checkout> {

    /**
     * Passed with the payment URL. onActivityResult matches this code, or SWEDBANK_REQUEST_CODE,
     * to show confirmation.
     */
    private static final int PAYMENT_REQUEST_CODE = 151;

    /**
     * Passed with the intent built by banklinkClient for an external payment app.
     */
    private static final int SWEDBANK_REQUEST_CODE = 5001;

    /**
     * Supplies the cart token to every API call here, and the access token to the coupon and
     * add-service calls. A successful submit clears the cart token.
     */
    public final Prefs prefs;

    /**
     * Applied with retryWhen on load, fetch, update and submit requests. Coupon and service
     * requests are not retried.
     */
    public final RetryStrategy retryStrategy;

    /**
     * Turns an order's payment form fields into an Intent for an external payment app.
     */
    public final BanklinkClient banklinkClient;

    /**
     * Wraps the single API instance so that each request is built inside a flatMap. The API method
     * therefore runs when the chain is subscribed, on the scheduler chosen by subscribeOn.
     */
    public final Observable<MobileAPI> apiObservable;

    public CheckoutPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher, MobileAPI api,
                             Prefs prefs, RetryStrategy retryStrategy, BanklinkClient banklinkClient) {
        super(analyticsLogger, dispatcher);
        this.apiObservable = Observable.just(api);
        this.prefs = prefs;
        this.retryStrategy = retryStrategy;
        this.banklinkClient = banklinkClient;
    }

    /**
     * Reads the order from the view's current Checkout, so the tracking helpers get null when no
     * view is attached.
     */
    @Nullable
    private Order getOrder() {
        if (isViewAttached()) {
            return getView().getData().getOrder();
        }

        return null;
    }

    /**
     * Each track helper passes the order through TypeUtils.doIfNotNull to the matching analytics
     * call.
     */
    private void trackCheckoutStart(Order order) {
        TypeUtils.doIfNotNull(order, analyticsLogger::logStartCheckout);
    }

    private void trackShippingMethodSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logShippingMethodSelected);
    }

    private void trackShippingInfoSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logShippingInfoSelected);
    }

    private void trackPaymentSelected() {
        TypeUtils.doIfNotNull(getOrder(), analyticsLogger::logPaymentSelected);
    }

    /**
     * type is the payment label logged with the purchase: "web_view" or "swedbank_app".
     */
    private void trackPurchase(Order order, String type) {
        TypeUtils.doIfNotNull(order, it -> logPurchase(type, it));
    }

    /**
     * Used by load() to start a checkout for the stored cart token.
     */
    private Observable<Checkout> requestInitiateCheckout(MobileAPI api) {
        return api.initiateCheckout(prefs.getCartToken());
    }

    /**
     * Logs the checkout start on every emission of load().
     */
    private void onCheckoutLoaded(Checkout checkout) {
        trackCheckoutStart(checkout.getOrder());
    }

    /**
     * Used by the "action.checkout.update.fetch" action to reload the checkout after a change that
     * returns no checkout.
     */
    private Observable<Checkout> requestCheckout(MobileAPI api) {
        return api.getCheckout(prefs.getCartToken());
    }

    /**
     * Drops the result when the view has detached meanwhile.
     */
    private void onCheckoutFetched(Checkout checkout) {
        if (isViewAttached()) {
            getView().updateCheckout(checkout);
        }
    }

    private Observable<Order> requestSubmitCheckout(MobileAPI api) {
        return api.submitCheckout(prefs.getCartToken());
    }

    /**
     * The parameter order differs from the private updateCheckout overload: the shipping address
     * comes first here, and the call below maps each argument by name.
     */
    private Observable<Checkout> requestUpdateCheckout(Long shippingAddressId,
                                                       Long billingAddressId,
                                                       Long shippingMethodId,
                                                       Long paymentMethodId,
                                                       String paymentIdentifier,
                                                       Long pickUpPointId,
                                                       Long deliveryTimeId,
                                                       String comment,
                                                       boolean newsletter,
                                                       MobileAPI api) {
        // A true newsletter flag is sent as 1 and false as null. For example, true gives 1 and
        // false gives null, so an unsubscribed state is sent as no value at all.
        return api.updateCheckout(
                prefs.getCartToken(),
                shippingAddressId,
                billingAddressId,
                shippingMethodId,
                paymentMethodId,
                paymentIdentifier,
                pickUpPointId,
                deliveryTimeId,
                comment,
                newsletter ? 1 : null
        );
    }

    /**
     * Puts the Checkout first and advance second, the reverse of this method's own arguments.
     */
    private void onUpdateCheckoutSuccess(boolean advance, Checkout checkout) {
        handleUpdateSuccess(checkout, advance);
    }

    /**
     * The server answers an added service with the updated Checkout.
     */
    private Observable<Checkout> requestAddService(OptionalService optionalService, MobileAPI api) {
        return api.addOptionalService(prefs.getCartToken(), prefs.getAccessToken(), optionalService.getId());
    }

    /**
     * Rebroadcasts the checkout. onDispatchAction handles "action.checkout.update" by passing it
     * to the view, and other dispatcher listeners receive it as well.
     */
    private void onToggleServiceSuccess(Checkout checkout) {
        dispatcher.send(Action.create("action.checkout.update", checkout));
    }

    /**
     * Add and remove failures both end in onServiceResponseError.
     */
    private void onServiceFailure(OptionalService optionalService, Throwable throwable) {
        onServiceResponseError(optionalService, throwable);
    }

    /**
     * The remove call returns only a Response, so onServiceResponse triggers a full refetch
     * instead of using a body.
     */
    private Observable<? extends Response> requestRemoveService(OptionalService optionalService, MobileAPI api) {
        return api.removeOptionalService(prefs.getCartToken(), optionalService.getId());
    }

    private void onServiceResponse(Response response) {
        dispatcher.send(Action.create("action.checkout.update.fetch"));
    }

    private void onServiceFailureAgain(OptionalService optionalService, Throwable throwable) {
        onServiceResponseError(optionalService, throwable);
    }

    /**
     * Sends the service the failed call was for, so listeners know which toggle failed, then logs
     * the error.
     */
    private void onServiceResponseError(OptionalService optionalService, Throwable throwable) {
        dispatcher.send(Action.create("action.checkout.service.response", optionalService));
        Timber.e(throwable);
    }

    /**
     * The typed coupon is sent with both the cart and access tokens. The returned Checkout carries
     * any applied coupon.
     */
    private Observable<Checkout> requestAddCoupon(String coupon, MobileAPI api) {
        return api.addCouponAtCheckout(prefs.getCartToken(), prefs.getAccessToken(), coupon);
    }

    private void onAddCouponError(String coupon, Throwable throwable) {
        handleCouponError(coupon, throwable);
    }

    /**
     * Passes advance as false, so applying a coupon never moves to another page.
     */
    private void onAddCouponSuccess(Checkout checkout) {
        handleCouponAdded(checkout, false);
    }

    /**
     * No coupon code is sent: the server removes whatever coupon the cart holds.
     */
    private Observable<Checkout> requestRemoveCoupon(MobileAPI api) {
        return api.removeCouponAtCheckout(prefs.getCartToken(), prefs.getAccessToken());
    }

    /**
     * The coupon string is kept only for the analytics log.
     */
    private void onRemoveCouponSuccess(String coupon, Checkout checkout) {
        handleCouponRemoved(coupon, checkout, false);
    }

    private void onRemoveCouponError(String coupon, Throwable throwable) {
        handleCouponError(coupon, throwable);
    }

    /**
     * Swaps the argument order for analyticsLogger.logPurchase, which takes the order first.
     */
    private void logPurchase(String paymentType, Order order) {
        analyticsLogger.logPurchase(order, paymentType);
    }

    /**
     * Error handler for the fetch action: it only logs.
     */
    private static void logDispatchError(Throwable t) {
        Timber.e(t, t.getMessage());
    }

    /**
     * On the summary, payment and the three form pages, the current page is cast to
     * CheckoutFragmentState and decides by itself. Any other page, such as shipping method, may
     * always continue. Callers must first ensure the view is attached, as next() does.
     */
    private boolean canContinue() {
        switch (getView().peakPage()) {
            case Page.SUMMARY:
            case Page.PAYMENT:
            case Page.COURIER:
            case Page.PARCEL_TERMINAL:
            case Page.PICK_UP:
                return ((CheckoutFragmentState) getView().getCurrentPage()).canContinue();
        }

        return true;
    }

    /**
     * Logs the code taken from the server's checkout, not the string the user typed.
     */
    private void handleCouponAdded(Checkout checkout, boolean advance) {
        handleUpdateSuccess(checkout, advance);
        analyticsLogger.logCouponAdded(parseCouponCode(checkout));
    }

    /**
     * Returns null if the checkout, its order or the order's coupon is missing.
     */
    @Nullable
    private String parseCouponCode(@Nullable Checkout checkout) {
        return (checkout != null &&
                checkout.getOrder() != null &&
                checkout.getOrder().getCoupon() != null) ?
                checkout.getOrder().getCoupon().getCode() : null;
    }

    /**
     * Returns early when the view is detached, so the coupon failure is then neither shown nor
     * sent to analytics.
     */
    private void handleCouponError(String coupon, Throwable throwable) {
        Timber.e(throwable);

        if (!isViewAttached()) {
            return;
        }

        getView().showProgress(false, true);
        // Uses the server's message when there is one, otherwise the generic error string. The
        // same text goes to the user and to analytics.
        String error = parseError(throwable);
        getView().showErrorMessage(error);

        analyticsLogger.logCouponFailed(coupon, error);
    }

    private void handleCouponRemoved(String coupon, Checkout checkout, boolean advance) {
        handleUpdateSuccess(checkout, advance);
        analyticsLogger.logCouponRemoved(coupon);
    }

    /**
     * A non-empty URL opens the web payment, and confirmation follows from onActivityResult. A
     * null or empty URL goes straight to confirmation. The purchase is tracked in both cases,
     * using the order handleSubmitSuccess has just put into the view data.
     */
    private void handleDefaultPayment(Order order) {
        String paymentUrl = order.getInitiatePaymentUrl();

        if (!TextUtils.isEmpty(paymentUrl)) {
            getView().openPayment(paymentUrl, PAYMENT_REQUEST_CODE);
        } else {
            showConfirmation();
        }

        trackPurchase(getOrder(), "web_view");
    }

    /**
     * Falls back to the URL path when the order has no form fields, or when no installed activity
     * can handle the intent. The purchase is tracked as "swedbank_app" only after
     * openExternalPayment returns without that exception.
     */
    private void handleSwedbankPayment(@NonNull Order order) {
        if (order.getPaymentFormFields() == null) {
            handleDefaultPayment(order);
            return;
        }

        try {
            Intent intent = banklinkClient.createIntent(order.getPaymentFormFields());
            getView().openExternalPayment(intent, SWEDBANK_REQUEST_CODE);
            trackPurchase(getOrder(), "swedbank_app");
        } catch (ActivityNotFoundException e) {
            handleDefaultPayment(order);
        }
    }

    /**
     * A missing method or identifier becomes "", so the String switch never receives null, which
     * would throw. Every identifier other than SWEDBANK_BANKLINK takes the default payment path.
     */
    private void handlePayment(@NonNull Order order) {
        PaymentMethod paymentMethod = order.getPaymentMethod();
        String identifier = paymentMethod != null && paymentMethod.getIdentifier() != null ?
                paymentMethod.getIdentifier() :
                "";
        switch (identifier) {
            case "SWEDBANK_BANKLINK":
                handleSwedbankPayment(order);
                break;
            default:
                handleDefaultPayment(order);
        }
    }

    /**
     * Only hides progress and logs. The cart token and the page stack stay as they were, so the
     * user can submit again.
     */
    private void handleSubmitError(Throwable throwable) {
        if (isViewAttached()) {
            getView().showProgress(false, false);
        }

        Timber.e(throwable, throwable.getMessage());
    }

    /**
     * The purchase count, the cleared cart token and the "order complete" broadcast happen before
     * the attachment check, so they take effect even with no view. Payment starts only when a view
     * is attached and the order is non-null.
     */
    private void handleSubmitSuccess(Order order) {
        prefs.incrementPurchaseCount();
        prefs.setCartToken(null);
        dispatcher.send(Action.create("action.checkout.order.complete"));

        if (isViewAttached()) {
            getView().showProgress(false, false);

            if (order != null) {
                // Merges the submitted order into the current checkout data before payment starts,
                // so getOrder() in the tracking sees the submitted order.
                getView().updateCheckout(getView().getData().toBuilder().order(order).build());
                handlePayment(order);
            }
        }
    }

    private void handleUpdateError(Throwable throwable) {
        Timber.e(throwable);

        if (isViewAttached()) {
            getView().showProgress(false, true);
        }
    }

    /**
     * After a successful update, advance chooses the next step: on the summary it submits, and on
     * any other page it calls next(). Only shipping method updates pass advance as true.
     */
    private void handleUpdateSuccess(Checkout checkout, boolean advance) {
        if (isViewAttached()) {
            getView().showProgress(false, true);
        }

        if (isViewAttached() && checkout != null) {
            getView().updateCheckout(checkout);
            // Tells other listeners that the view now holds fresh checkout data.
            dispatcher.send(Action.create("action.checkout.updated"));

            if (advance) {
                if (Page.SUMMARY.equals(getView().peakPage())) {
                    submitCheckout();
                } else {
                    next();
                }
            }
        }
    }

    /**
     * Only a String error from ErrorParser is shown. Any other error type, or a throwable that is
     * not an AbstractException, gives R.string.error_unknown.
     */
    private String parseError(Throwable throwable) {
        if (throwable instanceof AbstractException) {
            Object error = ErrorParser.parse((AbstractException) throwable).getError();

            if (error instanceof String) {
                return (String) error;
            }
        }

        return getString(R.string.error_unknown);
    }

    /**
     * Calls back() until the summary is on top, which discards the pages opened for editing, then
     * leaves edit mode. The summary is expected to lie below the edited pages on the stack.
     */
    private void exitEditMode() {
        if (isViewAttached()) {
            while (!Page.SUMMARY.equals(getView().peakPage())) {
                back();
            }

            getView().setEditMode(false);
        }
    }

    /**
     * Step numbers are: shipping method 1, any delivery form 2, payment 3, summary and
     * confirmation 4. Tags not listed leave the step unchanged.
     */
    private void updateStep(@NonNull String tag) {
        switch (tag) {
            case Page.SHIPPING_METHOD:
                getView().setCurrentStep(1);
                break;
            case Page.PAYMENT:
                getView().setCurrentStep(3);
                break;
            case Page.PARCEL_TERMINAL:
            case Page.PICK_UP:
            case Page.COURIER:
                getView().setCurrentStep(2);
                break;
            case Page.SUMMARY:
                getView().setCurrentStep(4);
                break;
            case Page.CONFIRMATION:
                getView().setCurrentStep(4);
                break;
        }
    }

    /**
     * Starts from every value stored on the current order and replaces only the one named by type.
     * With no order, nothing is sent and no progress is shown. For example,
     * "action.checkout.update.delivery.time" with data 42L sends deliveryTimeId 42 and keeps all
     * the other ids.
     */
    private void updateCheckout(@NonNull String type,
                                @Nullable Object data,
                                Checkout checkout,
                                boolean advance) {

        // The checkout comes from the view's data, and the caller has already checked that a view
        // is attached.
        Order order = checkout.getOrder();

        if (order != null) {
            ShippingMethod sm = order.getShippingMethod();

            Long shippingMethodId = sm != null ? sm.getId() : null;

            Long paymentMethodId = null;
            String paymentMethodIdentifier = null;

            PaymentMethod pm = order.getPaymentMethod();

            if (pm != null) {
                paymentMethodId = pm.getId();
                paymentMethodIdentifier = pm.getIdentifier();
            }

            PickUpPoint pickUpPoint = order.getPickupPoint();

            Long pickUpPointId = pickUpPoint != null ? pickUpPoint.getId() : null;

            DeliveryTime deliveryTime = order.getDeliveryTime();

            Long deliveryTimeId = deliveryTime != null ? deliveryTime.getId() : null;

            Long shippingAddressId = order.getShippingAddressId();
            Long billingAddressId = order.getBillingAddressId();

            // These are filled only when data is a PaymentMethod. They are read only for the
            // payment method action, which replaces both the id and the identifier.
            Long dataPaymentMethodId = null;
            String dataPaymentMethodIdentifier = null;

            if (data instanceof PaymentMethod) {
                PaymentMethod dataPaymentMethod = (PaymentMethod) data;
                dataPaymentMethodId = dataPaymentMethod.getId();
                dataPaymentMethodIdentifier = dataPaymentMethod.getIdentifier();
            }

            // The value carried by the action replaces the matching value of the current order
            updateCheckout(
                    "action.checkout.update.shipping.method".equals(type) ? (Long) data : shippingMethodId,
                    "action.checkout.update.shipping.address".equals(type) ? (Long) data : shippingAddressId,
                    "action.checkout.update.pick.up.point".equals(type) ? (Long) data : pickUpPointId,
                    "action.checkout.update.payment.method".equals(type) ? dataPaymentMethodId : paymentMethodId,
                    "action.checkout.update.payment.method".equals(type) ?
                            dataPaymentMethodIdentifier : paymentMethodIdentifier,
                    "action.checkout.update.billing.address".equals(type) ? (Long) data : billingAddressId,
                    "action.checkout.update.delivery.time".equals(type) ? (Long) data : deliveryTimeId,
                    "action.checkout.update.comment".equals(type) ? (String) data : order.getComment(),
                    "action.checkout.update.newsletter".equals(type) ?
                            (Boolean) data : checkout.isSubscribedToNewsletter(),
                    advance
            );
        }
    }

    /**
     * Shows progress, then sends the full set of values. Success goes through
     * onUpdateCheckoutSuccess, carrying advance, and failure hides progress in handleUpdateError.
     */
    private void updateCheckout(Long shippingMethodId,
                                Long shippingAddressId,
                                Long pickUpPointId,
                                Long paymentMethodId,
                                String paymentMethodIdentifier,
                                Long billingAddressId,
                                Long deliveryTimeId,
                                String comment,
                                boolean newsletter,
                                boolean advance) {

        if (isViewAttached()) {
            getView().showProgress(true, true);
        }

        // With retryWhen placed before subscribeOn, each retry subscribes again to the whole
        // flatMap, so updateCheckout is called again with the same values.
        addSubscription(apiObservable.flatMap(api -> requestUpdateCheckout(
                shippingAddressId,
                billingAddressId,
                shippingMethodId,
                paymentMethodId,
                paymentMethodIdentifier,
                pickUpPointId,
                deliveryTimeId,
                comment,
                newsletter,
                api
        )).retryWhen(retryStrategy.get()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (checkout) -> onUpdateCheckoutSuccess(advance, checkout),
                        this::handleUpdateError
                )
        );
    }

    /**
     * A failure shows the server's message and logs it under the typed coupon.
     */
    private void addCoupon(String coupon) {
        if (isViewAttached()) {
            getView().showProgress(true, true);
        }

        addSubscription(apiObservable.flatMap(api -> requestAddCoupon(coupon, api))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAddCouponSuccess,
                        (throwable) -> onAddCouponError(coupon, throwable)
                )
        );
    }

    /**
     * The coupon argument is used only in the callbacks, for analytics; the request itself takes
     * none.
     */
    private void removeCoupon(String coupon) {
        if (isViewAttached()) {
            getView().showProgress(true, true);
        }

        addSubscription(apiObservable.flatMap(this::requestRemoveCoupon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (checkout) -> onRemoveCouponSuccess(coupon, checkout),
                        (throwable) -> onRemoveCouponError(coupon, throwable)
                )
        );
    }

    /**
     * Reached from the summary's confirm action, or from handleUpdateSuccess when advance is true
     * on the summary page.
     */
    private void submitCheckout() {
        if (isViewAttached()) {
            getView().showProgress(true, false);
        }

        addSubscription(apiObservable.flatMap(this::requestSubmitCheckout)
                .retryWhen(retryStrategy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::handleSubmitSuccess,
                        this::handleSubmitError
                )
        );
    }

    /**
     * more is passed on unchanged to the inherited subscribe, which handles the load.
     */
    public void load(boolean more) {
        Observable<Checkout> result = apiObservable.flatMap(this::requestInitiateCheckout)
                .retryWhen(retryStrategy.get())
                .doOnNext(this::onCheckoutLoaded);

        subscribe(result, more);
    }

    /**
     * Shows the page left on the stack, for example after recreation. An empty stack starts the
     * flow by pushing the shipping method page.
     */
    public void restore() {
        if (isViewAttached()) {
            String page = getView().peakPage();

            if (page != null) {
                getView().showPage(page);
                updateStep(page);
            } else {
                getView().pushPage(Page.SHIPPING_METHOD);
                getView().showPage(Page.SHIPPING_METHOD);
                updateStep(Page.SHIPPING_METHOD);
            }
        }
    }

    /**
     * From confirmation, back closes the screen, so a finished checkout cannot be walked back into
     * its forms. Elsewhere it pops the top page and shows the new top. If no page is returned, the
     * screen closes.
     */
    public void back() {
        if (isViewAttached()) {
            if (Page.CONFIRMATION.equals(getView().peakPage())) {
                getView().close();
                return;
            }

            String page = getView().popPage();

            if (page != null) {
                getView().showPage(page);
                updateStep(page);
            } else {
                getView().close();
            }
        }
    }

    /**
     * Closes whatever page is showing, without changing the stack.
     */
    public void cancel() {
        if (isViewAttached()) {
            getView().close();
        }
    }

    /**
     * Does nothing without a view, or when the current page refuses. In edit mode, the payment and
     * delivery pages return to the summary instead of moving forward.
     */
    public void next() {
        if (!isViewAttached()
                || !canContinue()) {
            return;
        }

        switch (getView().peakPage()) {
            case Page.PAYMENT:
                if (getView().isEditMode()) {
                    exitEditMode();
                }
                else {
                    getView().pushPage(Page.SUMMARY);
                    getView().showPage(Page.SUMMARY);
                    updateStep(Page.SUMMARY);
                    trackPaymentSelected();
                }

                break;
            case Page.SHIPPING_METHOD:
                // The shipping method page must be a BaseSelectionView whose selection is a
                // ShippingMethod. The method's identifier then picks the form to push.
                if (getView().getCurrentPage() instanceof BaseSelectionView) {
                    BaseSelectionView selectionView =
                            (BaseSelectionView) getView().getCurrentPage();

                    if (selectionView != null &&
                            selectionView.getSelected() instanceof ShippingMethod) {
                        ShippingMethod method = (ShippingMethod) selectionView.getSelected();

                        if (method == null) {
                            return;
                        }

                        switch (method.getShippingMethodIdentifier()) {
                            case COURIER:
                            case NEXT_DAY_COURIER:
                            case SAME_DAY_COURIER:
                                getView().pushPage(Page.COURIER);
                                getView().showPage(Page.COURIER);
                                updateStep(Page.COURIER);
                                break;
                            case PARCEL_TERMINAL:
                                getView().pushPage(Page.PARCEL_TERMINAL);
                                getView().showPage(Page.PARCEL_TERMINAL);
                                updateStep(Page.PARCEL_TERMINAL);
                                break;
                            case COLLECT_IN_STORE:
                                getView().pushPage(Page.PICK_UP);
                                getView().showPage(Page.PICK_UP);
                                updateStep(Page.PICK_UP);
                                break;
                            // An identifier without a form pushes nothing, but the selection is
                            // still tracked below.
                            default:
                                break;
                        }

                        trackShippingMethodSelected();
                    }
                }

                break;
            case Page.PICK_UP:
            case Page.PARCEL_TERMINAL:
            case Page.COURIER:
                if (getView().isEditMode()) {
                    exitEditMode();
                } else {
                    getView().pushPage(Page.PAYMENT);
                    getView().showPage(Page.PAYMENT);
                    updateStep(Page.PAYMENT);
                    trackShippingInfoSelected();
                }

                break;
        }
    }

    /**
     * Goes through the dispatcher rather than calling submitCheckout directly, so the submit is
     * handled in onDispatchAction like any other "action.checkout.confirm.summary".
     */
    public void submit() {
        dispatcher.send(Action.create("action.checkout.confirm.summary"));
    }

    /**
     * resultCode and data are ignored, so any return from either payment screen shows
     * confirmation.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAYMENT_REQUEST_CODE || requestCode == SWEDBANK_REQUEST_CODE) {
            showConfirmation();
        }
    }

    /**
     * Pushes confirmation on top of the stack, where back() closes the screen.
     */
    public void showConfirmation() {
        if (isViewAttached()) {
            getView().pushPage(Page.CONFIRMATION);
            getView().showPage(Page.CONFIRMATION);
            updateStep(Page.CONFIRMATION);
        }
    }

    /**
     * active true adds the service and uses the returned checkout directly. false removes it, and
     * then fetches.
     */
    public void toggleService(OptionalService optionalService, boolean active) {
        if (!active) {
            // Removing a service returns no checkout, so a fresh one is fetched afterwards
            addSubscription(apiObservable
                    .flatMap(api -> requestRemoveService(optionalService, api))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onServiceResponse,
                            (throwable) -> onServiceFailureAgain(optionalService, throwable)
                    )
            );
        } else {
            addSubscription(apiObservable
                .flatMap(api -> requestAddService(optionalService, api))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (checkout) -> onToggleServiceSuccess(checkout),
                        (throwable) -> onServiceFailure(optionalService, throwable)
                )
            );
        }
    }

    /**
     * The base class sees every action first. This class then ignores all actions while no view is
     * attached.
     */
    @Override
    public void onDispatchAction(final Action action) {
        super.onDispatchAction(action);

        if (!isViewAttached()) {
            return;
        }

        switch (action.getType()) {
            // For coupon actions, the data must be the coupon String.
            case "action.checkout.add.coupon":
                addCoupon((String) action.getData());
                break;
            case "action.checkout.remove.coupon":
                removeCoupon((String) action.getData());
                break;
            // Both edit actions set edit mode and push a page on top of the summary. next() then
            // returns to the summary through exitEditMode.
            case "action.checkout.edit.shipping":
                getView().setEditMode(true);
                getView().pushPage(Page.SHIPPING_METHOD);
                getView().showPage(Page.SHIPPING_METHOD);
                updateStep(Page.SHIPPING_METHOD);
                break;
            case "action.checkout.edit.payment":
                getView().setEditMode(true);
                getView().pushPage(Page.PAYMENT);
                getView().showPage(Page.PAYMENT);
                updateStep(Page.PAYMENT);
                break;
            case "action.checkout.confirm.summary":
                submitCheckout();
                break;
            case "action.checkout.back":
                back();
                break;
            case "action.checkout.advance":
                next();
                break;
            // Applies a checkout sent by onToggleServiceSuccess or by another listener.
            case "action.checkout.update":
                getView().updateCheckout((Checkout) action.getData());
                break;
            // Action data must match the type cast in updateCheckout: a Long id, a PaymentMethod,
            // a String comment or a Boolean. Only a shipping method change advances the flow after
            // the update succeeds.
            case "action.checkout.update.shipping.method":
            case "action.checkout.update.shipping.address":
            case "action.checkout.update.pick.up.point":
            case "action.checkout.update.payment.method":
            case "action.checkout.update.delivery.time":
            case "action.checkout.update.billing.address":
            case "action.checkout.update.comment":
            case "action.checkout.update.newsletter":
                if (isViewAttached()) {
                    updateCheckout(
                            action.getType(),
                            action.getData(),
                            getView().getData(),
                            action.getType().equals("action.checkout.update.shipping.method")
                    );
                }

                break;
            // Recomputes the step number from the page on top of the stack.
            case "action.checkout.update.page":
                updateStep(getView().peakPage());
                break;
            case "action.open.lobby":
                if (isViewAttached()) {
                    getView().openLobby();
                }

                break;
            case "action.open.order":
                if (isViewAttached()) {
                    // Opens the order only when the action's object is an Order.
                    TypeUtils.doIf(action.getObject(), Order.class, this::openOrder);
                }

                break;
            case "action.open.categories":
                if (isViewAttached()) {
                    getView().openCategories();
                }

                break;
            // Reloads the whole checkout, with retry. Failures are only logged.
            case "action.checkout.update.fetch":
                addSubscription(apiObservable.flatMap(this::requestCheckout)
                        .retryWhen(retryStrategy.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onCheckoutFetched,
                                CheckoutPresenter::logDispatchError
                        )
                );

                break;
            // The data must be a Pair of the OptionalService and a Boolean that says whether the
            // service should be active.
            case "action.checkout.toggle.service":
                Pair data = (Pair) action.getData();
                toggleService((OptionalService) data.first, (boolean) data.second);
                break;
        }
    }

    /**
     * Called only from the attached-view branch of onDispatchAction.
     */
    private void openOrder(Order order) {
        getView().openOrder(order);
    }

    /**
     * Tags that serve as page-stack entries and as showPage arguments. They are compared with
     * equals and in switch cases, so each value must be unique.
     */
    public interface Page {

        String SHIPPING_METHOD = "tag.shipping.method.selection";

        String PAYMENT = "tag.payment.method.selection";

        String PARCEL_TERMINAL = "tag.parcel.terminal.form";

        String COURIER = "tag.courier.form";

        String PICK_UP = "tag.pick.up.form";

        String SUMMARY = "tag.summary";

        String CONFIRMATION = "tag.confirmation";
    }
}
