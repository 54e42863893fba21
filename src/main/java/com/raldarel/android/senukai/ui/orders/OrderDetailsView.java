/*
 * View for one order that also downloads files; it reports its order id, switches a details
 * loading state and starts payment from a link or a ready Intent, each under a request code.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Intent;

import com.raldarel.android.senukai.base.view.BaseFileDownloader;
import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.presentation.OrderDetailsPresentationModel;

public interface OrderDetailsView extends BaseMvpView, BaseFileDownloader {

    void showDetailsLoading(boolean show);

    void updateOrder(OrderDetailsPresentationModel model);

    long getOrderId();

    void openPayment(String link, int requestCode);

    void openExternalPayment(Intent intent, int requestCode);
}
