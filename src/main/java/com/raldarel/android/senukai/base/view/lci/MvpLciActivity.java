/*
 * Base activity that switches among a loading view, a content view and an info view found in its
 * layout by fixed ids. Presenter results arrive as showLoading, showContent, showError or
 * showInfo, and each one picks which view to animate in. An error during pull-to-refresh, or with
 * data already shown, becomes a short toast instead. Tapping the info view reloads, and AR
 * availability checks run through ARUtils with the activity's handler.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.base.view.androidx.MvpActivity;
import com.raldarel.android.senukai.utils.ARUtils;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import lt.onea.android.app.R;

@SuppressWarnings("WeakerAccess")
public abstract class MvpLciActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
        extends MvpActivity<V, P>
        implements BaseMvpLciView<M>,
                   BaseAvailabilityChecker {

    /**
     * Created along with the activity, so it is bound to the looper of the thread that constructs
     * it.
     */
    public final Handler handler = new Handler();

    public View loadingView;
    public C contentView;
    public InfoStateView infoView;

    @Override
    @CallSuper
    public void onContentChanged() {
        super.onContentChanged();

        // Android calls onContentChanged after setContentView, so the views are looked up here,
        // and a layout missing any of the three ids throws at once.
        loadingView = findViewById(R.id.loadingView);
        contentView = findViewById(R.id.contentView);
        infoView = (InfoStateView) findViewById(R.id.infoView);

        if (loadingView == null) {
            throw new NullPointerException("Loading view is null! Have you specified a loading view in your layout xml file?" +
                    " You have to give your loading View the id R.id.loadingView");
        }

        if (contentView == null) {
            throw new NullPointerException("Content view is null! Have you specified a content view in your layout xml file?" +
                    " You have to give your content View the id R.id.contentView");
        }

        if (infoView == null) {
            throw new NullPointerException("Info view is null! Have you specified a content view in your layout xml file?" +
                    " You have to give your info View the id R.id.infoView");
        }

        // A tap re-runs loadData(false), which is a load that is not pull-to-refresh.
        infoView.setOnClickListener(view -> onInfoViewClicked());
    }

    @Override
    public void showContent() {
        animateContentViewIn();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // For pull-to-refresh, the views already shown stay in place.
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
    }

    @Override
    public void showError(InfoState infoState, boolean pullToRefresh) {
        // Example: a failed pull-to-refresh, or a failed reload while hasData is true, shows only
        // a toast with the state's title and keeps the content. A failed first load replaces the
        // screen with the info view.
        if (pullToRefresh || hasData()) {
            showLightError(infoState.getTitle());
        } else {
            infoView.setState(infoState);
            animateInfoViewIn();
        }
    }

    public void showLightError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInfo(InfoState infoState, boolean pullToRefresh) {
        // Unlike showError, this ignores the pullToRefresh flag, and the info view always takes
        // over.
        infoView.setState(infoState);
        animateInfoViewIn();
    }

    public void onInfoViewClicked() {
        loadData(false);
    }

    public void animateContentViewIn() {
        LciAnimator.showContent(loadingView, contentView, infoView);
    }

    public void animateInfoViewIn() {
        LciAnimator.showInfoView(loadingView, contentView, infoView);
    }

    public void animateLoadingViewIn() {
        LciAnimator.showLoading(loadingView, contentView, infoView);
    }

    @Override
    public Context getContext() {
        // The activity serves as its own context.
        return this;
    }

    @Override
    public void isARAvailable(AvailabilityCallback callback) {
        ARUtils.isARAvailable(callback, this, handler);
    }
}
