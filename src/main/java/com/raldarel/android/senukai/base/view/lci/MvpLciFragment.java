/*
 * Drives a loading, content and info screen on the androidx MvpFragment, where an InfoStateView
 * showing an InfoState takes the place of plain error text. The three views are resolved in
 * onViewCreated before super hands control to the MVP delegate. Every show method here only
 * switches views through LciAnimator and records nothing, and the view-state subclass adds the
 * recording on top. An error either becomes a toast over existing content or replaces the screen
 * with the info view.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.androidx.MvpFragment;

import lt.onea.android.app.R;

/**
 * Fragment that switches between loading, content and info views, the fragment twin of
 * MvpLciActivity. Its layout must contain all three ids.
 */
@SuppressWarnings("WeakerAccess")
public abstract class MvpLciFragment<CV extends View, M, V extends BaseMvpLciView<M>, P extends MvpPresenter<V>>
        extends MvpFragment<V, P>
        implements BaseMvpLciView<M> {

    public View loadingView;
    public CV contentView;
    /**
     * Also serves as the retry button, since a tap on it reloads the data.
     */
    public InfoStateView infoView;

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Resolved before super.onViewCreated so the delegate never reaches a show method while
        // these fields are still null.
        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);
        infoView = view.findViewById(R.id.infoView);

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

        infoView.setOnClickListener(v -> onInfoViewClicked());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showContent() {
        animateContentViewIn();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // With pullToRefresh true nothing is switched.
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
    }

    @Override
    public void showError(InfoState infoState, boolean pullToRefresh) {
        // Example: an error while content is shown (hasData true) toasts the InfoState title and
        // leaves the content visible; an error on an empty first load puts the state into infoView
        // and animates it in.
        if (pullToRefresh || hasData()) {
            showLightError(infoState.getTitle());
        } else {
            infoView.setState(infoState);
            animateInfoViewIn();
        }
    }

    public void showLightError(String message) {
        // With no host activity there is no Context for the Toast, so the message is dropped.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInfo(InfoState infoState, boolean pullToRefresh) {
        // Unlike showError, this always replaces the screen with the info view, whatever
        // pullToRefresh and hasData are.
        infoView.setState(infoState);
        animateInfoViewIn();
    }

    public void onInfoViewClicked() {
        // A tap on the info view retries as a full load.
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
}
