/*
 * Schedules the rating dialog for the confirmation screen. Attaching a view posts a task delayed
 * by 2000 ms when the rating feature is on. Detaching cancels that task and dismisses any dialog
 * already shown.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Handler;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public class ConfirmationPresenter extends BasePresenter<ConfirmationView> {
    public final Handler handler;
    /**
     * Posting and removing this same Runnable instance lets removeCallbacks cancel exactly the
     * pending show.
     */
    public final Runnable dismissRunnable = () -> showRatingDialog();
    public final Features features;

    public ConfirmationPresenter(AnalyticsLogger analyticsLogger, Features features) {
        super(analyticsLogger);
        this.features = features;
        // new Handler() binds to the calling thread's Looper, so the presenter must be built on a
        // thread that has one.
        handler = new Handler();
    }

    @Override
    public void attachView(ConfirmationView view) {
        super.attachView(view);

        if (handler != null && features.hasFeature("rating")) {
            handler.postDelayed(dismissRunnable, 2000L);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }

        if (isViewAttached()) {
            getView().dismissRatingDialog();
        }

        super.detachView(retainInstance);
    }

    private void showRatingDialog() {
        if (isViewAttached()) {
            getView().showRatingDialog();
        }
    }
}
