/*
 * The order confirmation screen, built on a view-state fragment. The order travels in the
 * arguments under extra.order. onNewViewStateInstance reads it and fills the info view with the
 * order number, a success icon and text, and two actions: one opens the order and one goes back to
 * the lobby. The presenter and view state come from injected Lazy fields, so injectComponent must
 * run before createPresenter or createViewState.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.infostate.InfoAction;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.dialogs.RatingDialog;

import dagger.Lazy;

import java.util.Arrays;

import javax.inject.Inject;

import lt.onea.android.app.R;

public class ConfirmationFragment
        extends BaseMvpViewStateFragment<ConfirmationView, ConfirmationPresenter>
        implements ConfirmationView {

    @Inject Lazy<ConfirmationPresenter> presenterLazy;
    @Inject Lazy<ConfirmationViewState> viewStateLazy;

    public InfoStateView infoView;
    public RatingDialog ratingDialog;

    /**
     * The bundle is attached as given; the Order overload builds one under the key that
     * onNewViewStateInstance reads.
     */
    public static ConfirmationFragment newInstance(Bundle args) {
        ConfirmationFragment fragment = new ConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ConfirmationFragment newInstance(Order order) {
        Bundle args = new Bundle();
        args.putParcelable("extra.order", order);

        return newInstance(args);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_confirmation, container, false);

        // Kept in a field because onNewViewStateInstance writes to it; it is null until
        // onCreateView has run.
        infoView = view.findViewById(R.id.infoView);

        return view;
    }

    /**
     * The cast throws ClassCastException unless the host supplies a CheckoutInjection.Component;
     * injection fills presenterLazy and viewStateLazy.
     */
    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle extras = getArguments();
        Order order = null;
        if (extras != null) {
            order = extras.getParcelable("extra.order");
        }

        // Missing arguments, a missing order or a null number all give an empty number, so the
        // title still formats. The order itself, which may be null, is still passed to the
        // open-order action.
        String orderNumber = (order != null && order.getNumber() != null) ? order.getNumber() : "";

        infoView.setState(
                InfoState.create(
                        getString(R.string.format_text_text, getString(R.string.order_nb), orderNumber),
                        R.drawable.ic_check_in_circle,
                        getString(R.string.success_details),
                        R.color.green_low,
                        Arrays.asList(
                                InfoAction.create(
                                        getString(R.string.empty_state_order_finished_review_action),
                                        "action.open.order", order, R.color.action, R.color.white),
                                InfoAction.create(
                                        getString(R.string.back_to_main), "action.open.lobby")
                        )
                ));
    }

    @Override
    @NonNull
    public ConfirmationPresenter createPresenter() {
        // The first get creates the presenter and later calls reuse it; presenterLazy is null if
        // injection has not run.
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void showRatingDialog() {
        // The returned dialog is kept so that dismissRatingDialog can close it; showing it again
        // replaces the stored reference.
        ratingDialog = RatingDialog.create(getContext()).show();
    }

    @Override
    public void dismissRatingDialog() {
        // The field is null until the dialog has been shown once, so dismissing earlier does
        // nothing.
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
    }
}
