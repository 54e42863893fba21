package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BaseLcePresenter<V extends BaseMvpLceView<M>, M> extends BaseDispatchPresenter<V> {

    public BaseLcePresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    /**
     * Use this if you want to show data directly without loading animations
     *
     * @param model data you want to show
     */
    public void show(M model) {
        // Skips the loading state and goes straight to data and then content.
        onNext(model);
        onCompleted();
    }

    /**
     * Happens when your data loading is completed, subscriber complets.
     */
    public void onCompleted() {
        // Every view call is guarded, so results that arrive after detach are dropped silently.
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    /**
     * Data loading error received.
     *
     * @param e Exception to handle on view.
     */
    public void onError(Throwable e, boolean animated) {
        if (isViewAttached()) {
            getView().showError(e, animated);
        }
    }

    /**
     * loaded data on next.
     *
     * @param data The data which was loaded.
     */
    public void onNext(M data) {
        // Showing content right after setData means even an empty model counts as content here.
        if (isViewAttached()) {
            getView().setData(data);
            getView().showContent();
        }
    }
}
