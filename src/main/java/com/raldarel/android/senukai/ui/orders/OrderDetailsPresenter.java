/*
 * Drives the order details screen. load fetches an order on the io scheduler, maps it to a
 * presentation model on the main thread and pushes it to the view. pay chooses between an external
 * banklink app intent and a web payment page. download resolves an invoice URL in the background
 * and hands it to the view. Subscriptions are registered through addSubscription, and the
 * callbacks that touch the view first check isViewAttached.
 */
package com.raldarel.android.senukai.ui.orders;

import banklink.BanklinkClient;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.repository.OrderRepository;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import rx.android.schedulers.AndroidSchedulers;

import java.util.Map;

import rx.schedulers.Schedulers;

import rx.Single;

import timber.log.Timber;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {
    /**
     * Both codes are matched in onActivityResult and cause the same reload; 151 goes with the web
     * payment page and 5001 with the external app intent.
     */
    private static final int REQUEST_CODE_PAYMENT = 151;
    private static final int REQUEST_CODE_PAYMENT_EXTERNAL = 5001;

    public final OrderRepository repository;
    public final BanklinkClient intentFactory;

    @Override
    @Nullable
    public String getScreenName() {
        return "Order";
    }

    public OrderDetailsPresenter(
            AnalyticsLogger analyticsLogger,
            OrderRepository orderRepository,
            BanklinkClient intentFactory
    ) {
        super(analyticsLogger);
        this.repository = orderRepository;
        this.intentFactory = intentFactory;
    }

    /**
     * Token appending and URL resolution run inside fromCallable on the io scheduler, so that work
     * stays off the main thread. The result arrives on the main thread with the MIME type fixed to
     * application/pdf. A failure reaches the empty error handler, and the view hears nothing.
     */
    public void download(Invoice invoice) {
        addSubscription(
                rx.Single.fromCallable(() -> Utils.getActualUrl(repository.appendToken(invoice.getUrl())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                url -> download(invoice.getTitle(), url, "application/pdf"),
                                throwable -> {
                                    /*ignore*/
                                }
                        )
        );
    }

    /**
     * The loading indicator is shown before subscribing and hidden after updateOrder on success.
     * The map step comes after observeOn, so OrderDetailsPresentationModel.create runs on the main
     * thread; errors are logged through Timber.
     */
    public void load(long id, boolean reload) {
        if (isViewAttached()) {
            getView().showDetailsLoading(true);
        }
        addSubscription(
                repository.get(id, 2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(OrderDetailsPresentationModel::create)
                        .subscribe(
                                order -> {
                                    if (isViewAttached()) {
                                        getView().updateOrder(order);
                                        getView().showDetailsLoading(false);
                                    }
                                },
                                throwable -> Timber.e(throwable, throwable.getMessage())
                        )
        );
    }

    /**
     * Both payment codes reload by the view's current order id whatever the resultCode; other
     * request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_PAYMENT:
            case REQUEST_CODE_PAYMENT_EXTERNAL:
                if (isViewAttached()) {
                    load(getView().getOrderId(), true);
                }
                break;
        }
    }

    public void pay(Order order) {
        if (isViewAttached()) {
            handlePayment(order);
        }
    }

    private void download(String title, String url, String type) {
        if (isViewAttached()) {
            getView().downloadPdfWithCheck(title, url, type);
        }
    }

    /**
     * Calls getView() without an attachment check; it relies on pay having checked isViewAttached
     * first.
     */
    private void handleDefaultPayment(Order order) {
        String paymentLink = order.getInitiatePaymentUrl();
        getView().openPayment(paymentLink, REQUEST_CODE_PAYMENT);
    }

    /**
     * A switch on a null String throws NullPointerException, so a missing method or identifier
     * becomes "" and takes the default branch, as does any identifier other than the banklink one.
     */
    private void handlePayment(@NonNull Order order) {
        PaymentMethod paymentMethod = order.getPaymentMethod();
        String identifier = paymentMethod != null && paymentMethod.getIdentifier() != null ?
                paymentMethod.getIdentifier() : "";
        switch (identifier) {
            case "SWEDBANK_BANKLINK":
                handleSwedbankPayment(order);
                break;
            default:
                handleDefaultPayment(order);
                break;
        }
    }

    /**
     * Without form fields, or when opening the external intent throws ActivityNotFoundException,
     * the order falls back to the web payment page.
     */
    private void handleSwedbankPayment(@NonNull Order order) {
        Map<String, String> fields = order.getPaymentFormFields();
        if (fields == null) {
            handleDefaultPayment(order);
        } else {
            try {
                Intent externalPaymentIntent = intentFactory.createIntent(fields);
                getView().openExternalPayment(externalPaymentIntent, REQUEST_CODE_PAYMENT_EXTERNAL);
            } catch (ActivityNotFoundException ex) {
                handleDefaultPayment(order);
            }
        }
    }
}
