/*
 * Defines what the checkout screen exposes to its presenter. It extends BaseMvpLciView over
 * Checkout and adds step display, page navigation by URL, edit mode, payment and order screens,
 * and a stack of page URLs.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.data.models.response.order.Order;

public interface CheckoutView extends BaseMvpLciView<Checkout> {

    void setCurrentStep(int step);

    void showPage(String url);

    void close();

    void openCategories();

    void openLobby();

    MvpView getCurrentPage();

    void updateCheckout(Checkout checkout);

    void setEditMode(boolean editMode);

    boolean isEditMode();

    void openPayment(String url, int methodId);

    void openOrder(Order order);

    void openExternalPayment(Intent intent, int requestCode);

    /**
     * Annotated non-null, so callers may use the result without a null check.
     */
    @NonNull
    Checkout getData();

    void showProgress(boolean active, boolean withAnimation);

    void showErrorMessage(String errorMessage);

    void pushPage(String url);

    @Nullable
    String popPage();

    @Nullable
    String peakPage();
}
