package com.raldarel.android.senukai.base.presenter;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Action;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

public class BaseLciPresenter<V extends BaseMvpLciView<M>, M> extends BaseDispatchPresenter<V> {

    public BaseLciPresenter(AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
        super(analyticsLogger, dispatcher);
    }

    @Override
    public void onDispatchAction(Action action) {
        super.onDispatchAction(action);
        switch (action.getType()) {
            // Reloads without animation, for example from an empty-state refresh. It is ignored
            // while no view is attached.
            case "action.empty.refresh":
                if (isViewAttached()) {
                    getView().loadData(false);
                }
                break;
        }
    }

    /**
     * Use this if you want to show data directly without loading animations
     *
     * @param model data you want to show
     */
    public void show(M model) {
        onNext(model, false);
        onCompleted(false);
    }

    /**
     * Happens when your data loading is completed, subscriber complets.
     */
    public void onCompleted(boolean animated) {
        if (isViewAttached()) {
            // Once loading finishes with no data, the empty-state info is shown instead of an
            // empty list.
            if (getView().hasData()) {
                getView().showContent();
            } else {
                getView().showInfo(getEmptyState(), animated);
            }
        }
    }

    /**
     * Data loading error received.
     *
     * @param e Exception to handle on view.
     */
    public void onError(InfoState e, boolean animated) {
        if (isViewAttached()) {
            getView().showError(e, animated);
        }
    }

    public InfoState getEmptyState() {
        // Reached from onCompleted only while a view is attached. A detached presenter passes a
        // null context.
        return InfoState.from(getContext(), new Throwable());
    }

    /**
     * loaded data on next.
     *
     * @param data The data which was loaded.
     */
    public void onNext(M data, boolean animated) {
        if (isViewAttached()) {
            getView().setData(data);
            // Content is shown only for non-empty data. Otherwise the current state stays until
            // onCompleted picks the empty state.
            if (getView().hasData()) {
                getView().showContent();
            }
        }
    }
}
