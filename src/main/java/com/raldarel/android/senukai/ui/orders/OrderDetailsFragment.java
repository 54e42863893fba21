/*
 * Shows one order's details. newInstance stores the order in the arguments. onNewViewStateInstance
 * draws that order at once and asks OrderDetailsPresenter to fetch the full order, and the
 * presenter calls back updateOrder and showDetailsLoading. updateOrder keeps the latest
 * presentation model in a field that the product click, the pay click and getOrderId read later,
 * then redraws the texts, the service and invoice rows, the pay bar and the barcode. Payment and
 * invoice-download requests go out through the presenter, and payment results come back through
 * onActivityResult to trigger a reload.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.view.BaseFileDownloader;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutBar;
import com.raldarel.android.senukai.ui.checkout.payment.WebPayContainerActivity;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.ViewUtils;
import com.raldarel.android.senukai.utils.barcode.BarcodeEncoder;

import dagger.Lazy;

import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

import com.google.zxing.BarcodeFormat;

public class OrderDetailsFragment
        extends BaseMvpViewStateFragment<OrderDetailsView, OrderDetailsPresenter>
        implements OrderDetailsView {

    /**
     * Set by OrderDetailsFragment_MembersInjector. The presenter and view state are only created
     * when createPresenter and createViewState first call get(), so injection must happen before
     * those calls.
     */
    Lazy<OrderDetailsPresenter> presenterProvider;
    Lazy<OrderDetailsViewState> viewStateProvider;

    /**
     * Bound in onCreateView; every method that touches these views needs onCreateView to have run
     * first.
     */
    public OrderStatusView orderStatus;
    public CheckoutBar checkoutBar;
    public ImageView orderNumberBarcode;
    public TextView orderInfo;
    public TextView productsInfo;
    public TextView subtotalPrice;
    public TextView vat;
    public TextView totalPrice;
    public TextView paymentInfo;
    public TextView shippingInfo;
    public View products;
    public View productsLoading;
    public View productsLoaded;
    public View invoicesLoading;

    public LinearLayout serviceContainer;
    public LinearLayout invoiceContainer;
    /**
     * Starts as the empty model so getOrderId and the product click have a value before the first
     * updateOrder; each updateOrder replaces it whole.
     */
    public OrderDetailsPresentationModel presentationModel =
            OrderDetailsPresentationModel.empty();

    /**
     * The order travels under the "extra.order" key, which onNewViewStateInstance reads back, so
     * both keys must stay the same.
     */
    public static OrderDetailsFragment newInstance(Order order) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra.order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every result is forwarded; the presenter acts only on its two payment request codes and
     * reloads the order for them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        orderStatus = view.findViewById(R.id.order_status);
        checkoutBar = view.findViewById(R.id.checkout_bar);
        orderNumberBarcode = view.findViewById(R.id.order_number_barcode);
        orderInfo = view.findViewById(R.id.order_info);
        productsInfo = view.findViewById(R.id.products_info);
        paymentInfo = view.findViewById(R.id.payment_info);
        shippingInfo = view.findViewById(R.id.shipping_info);
        subtotalPrice = view.findViewById(R.id.subtotal_price);
        vat = view.findViewById(R.id.vat);
        totalPrice = view.findViewById(R.id.total_price);
        serviceContainer = view.findViewById(R.id.service_container);
        invoiceContainer = view.findViewById(R.id.invoice_container);
        products = view.findViewById(R.id.products);
        productsLoading = view.findViewById(R.id.products_loading);
        productsLoaded = view.findViewById(R.id.products_loaded);
        invoicesLoading = view.findViewById(R.id.invoices_loading);
        return view;
    }

    /**
     * Runs when there is no earlier view state. The parcelled order is drawn at once, then load
     * fetches the order by id and replaces it through updateOrder. A null order sends id 0L;
     * missing arguments skip both steps and leave the empty model in place.
     */
    @Override
    public void onNewViewStateInstance() {
        Bundle args = getArguments();
        if (args != null) {
            Order order = args.getParcelable("extra.order");
            updateOrder(OrderDetailsPresentationModel.create(order));
            getPresenter().load(order != null ? order.getId() : 0L, false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presentationModel is read at click time, so the item list is that of the latest loaded
        // order, not the one present when the listener was set.
        products.setOnClickListener(v -> {
            startActivity(OrderItemsActivity.getIntent(
                    getContext(), presentationModel.getItemList()));
        });
    }

    /**
     * While loading, both spinners show and the loaded product block is gone; show=false reverses
     * all three.
     */
    @Override
    public void showDetailsLoading(boolean show) {
        productsLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        invoicesLoading.setVisibility(show ? View.VISIBLE : View.GONE);
        productsLoaded.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The model is stored first because the pay click and getOrderId read the field. Service and
     * invoice rows are rebuilt from scratch and the barcode is drawn again, so this can run more
     * than once: once from the arguments and again after each load.
     */
    @Override
    public void updateOrder(OrderDetailsPresentationModel model) {
        presentationModel = model;
        orderStatus.setStatuses(
                presentationModel.getStates(), presentationModel.getState());
        orderInfo.setText(presentationModel.getOrderInfoFormatted(getContext()));
        paymentInfo.setText(presentationModel.getPaymentInfo());
        shippingInfo.setText(presentationModel.getShippingInfo());
        productsInfo.setText(presentationModel.getProductsInfoFormatted(getContext()));
        subtotalPrice.setText(presentationModel.getSubtotalPriceFormatted());
        vat.setText(presentationModel.getVatFormatted());
        totalPrice.setText(presentationModel.getTotalPriceFormatted());
        updateServices(presentationModel.getServices(getContext()));
        updateInvoices(presentationModel.getInvoices());
        updatePayment();
        updateOrderBarcode(presentationModel.getOrder().getNumber());
    }

    @NonNull
    @Override
    public OrderDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateProvider.get();
    }

    /**
     * The presenter uses this after a payment result to reload the same order; it reflects the
     * most recent updateOrder.
     */
    @Override
    public long getOrderId() {
        return presentationModel.getOrderId();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    /**
     * The request code picked by the presenter comes back in onActivityResult, which is how a
     * finished payment leads to a reload.
     */
    @Override
    public void openPayment(String link, int requestCode) {
        startActivityForResult(
                WebPayContainerActivity.getIntent(getContext(), link), requestCode);
    }

    /**
     * An ActivityNotFoundException thrown here, when no app handles the intent, reaches the
     * presenter, which catches it and falls back to the in-app payment page.
     */
    @Override
    public void openExternalPayment(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * The host activity asks for the storage permission and downloads the invoice.
     */
    @Override
    public void downloadPdfWithCheck(String title, String url, String mimeType) {
        // A host that does not implement BaseFileDownloader makes this a no-op, so the invoice tap
        // then has no visible effect.
        if (getActivity() instanceof BaseFileDownloader) {
            ((BaseFileDownloader) getActivity()).downloadPdfWithCheck(title, url, mimeType);
        }
    }

    private View createInvoiceView(Invoice invoice) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.li_invoice_item, invoiceContainer, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(invoice.getTitle());
        // The presenter resolves the final invoice URL in the background before calling
        // downloadPdfWithCheck back on this fragment.
        view.setOnClickListener(v -> getPresenter().download(invoice));
        return view;
    }

    private View createServiceView(Pair<String, String> pair) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.li_service_item, serviceContainer, false);
        TextView name = view.findViewById(R.id.name);
        name.setText(pair.first);
        TextView value = view.findViewById(R.id.value);
        value.setText(pair.second);
        return view;
    }

    /**
     * Returns false without drawing while the image view still has zero height, that is before it
     * is laid out. Once it has a height, the CODE_128 bitmap is sized to the fragment view's width
     * and 82 dp high, set, and true is returned to the layout callback.
     */
    private boolean setOrderBarcode(@NonNull String order) {
        if (orderNumberBarcode.getHeight() > 0) {
            Bitmap barcodeBitmap = BarcodeEncoder.encodeBitmap(
                    order.toLowerCase(),
                    BarcodeFormat.CODE_128,
                    getView().getWidth(),
                    Utils.convertDp2Pixels(getContext(), 82)
            );
            orderNumberBarcode.setImageBitmap(barcodeBitmap);
            return true;
        }
        return false;
    }

    private void updateInvoices(List<Invoice> invoiceList) {
        // Clearing first stops rows from piling up when updateOrder runs again after a reload.
        invoiceContainer.removeAllViews();
        int size = invoiceList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                invoiceContainer.addView(createInvoiceView(invoiceList.get(i)));
            }
        }
        // With zero invoices the container is GONE; with three it holds three rows and is VISIBLE.
        invoiceContainer.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateOrderBarcode(@Nullable final String order) {
        // A null or empty order number hides the barcode view and nothing is drawn.
        boolean show = !TextUtils.isEmpty(order);
        orderNumberBarcode.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Drawing waits for a global layout pass because setOrderBarcode needs real sizes; the
            // boolean it returns goes back to the callback given to
            // ViewUtils.onGlobalLayoutListener.
            ViewUtils.onGlobalLayoutListener(getView(), () -> setOrderBarcode(order));
        }
    }

    private void updatePayment() {
        // The click passes the model's order as it is at click time. The bar shows the formatted
        // total and is visible only while the order is waiting for payment.
        checkoutBar.setActionText(R.string.pay, v -> getPresenter().pay(presentationModel.getOrder()));
        checkoutBar.setValue(presentationModel.getTotalPriceFormatted());
        checkoutBar.setVisibility(
                presentationModel.isWaitingForPayment() ? View.VISIBLE : View.GONE);
    }

    private void updateServices(@NonNull List<Pair<String, String>> servicesList) {
        // Same clear-then-refill pattern as updateInvoices; each Pair fills one row, first as the
        // name and second as the value.
        serviceContainer.removeAllViews();
        int size = servicesList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                serviceContainer.addView(createServiceView(servicesList.get(i)));
            }
        }
        serviceContainer.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }
}
