/*
 * Shows the lobby's profile menu and turns each tap into a call on LobbyProfilePresenter, which
 * calls back into the LobbyProfileView methods here to start the orders, profile, SmartNet card or
 * wish lists screens, or to show or hide a loading dialog. injectComponent hands the fragment to
 * the lobby Dagger component, which fills presenterLazy and features, and createPresenter resolves
 * the lazy presenter. onViewCreated wires the five rows and hides the smart card row when its
 * feature flag is off. The click handlers are static helpers that take the fragment explicitly, so
 * both the lambdas and LobbyProfileClickListener can call them.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.profile.ProfileActivity;
import com.raldarel.android.senukai.ui.lists.ListsListActivity;
import com.raldarel.android.senukai.ui.orders.OrderListActivity;
import com.raldarel.android.senukai.ui.smartnet.SmartNetActivity;
import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;

import com.afollestad.materialdialogs.MaterialDialog;

import lt.onea.android.app.R;

public class LobbyProfileFragment extends BaseMvpFragment<LobbyProfileView, LobbyProfilePresenter>
        implements LobbyProfileView {

    /**
     * Built on the first showLoading(true) and kept for reuse; it stays null until then, so the
     * hide path checks for null.
     */
    public MaterialDialog loadingDialog;
    /**
     * Resolved only when createPresenter calls get(); the injector wraps it with DoubleCheck, so
     * repeated get calls return the same presenter.
     */
    Lazy<LobbyProfilePresenter> presenterLazy;
    /**
     * Read in onViewCreated to decide whether the smart card row stays visible.
     */
    Features features;

    /**
     * The cast assumes the component passed in is a LobbyInjection.Component; any other type
     * throws ClassCastException.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LobbyInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lobby_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.profile)
            .setOnClickListener(new LobbyProfileClickListener(this, 0));
        view.findViewById(R.id.wish_lists)
            .setOnClickListener(v -> wishListsClicked(this, v));
        view.findViewById(R.id.order_history)
            .setOnClickListener(v -> ordersClicked(this, v));
        view.findViewById(R.id.smart_card)
            .setOnClickListener(v -> smartCardClicked(this, v));
        view.findViewById(R.id.logout).setOnClickListener(new LobbyProfileClickListener(this, 1));

        // With the feature absent the row is only hidden; the listener set above stays attached.
        if(!features.hasFeature("smart_net_plastic_card")) {
            view.findViewById(R.id.smart_card).setVisibility(View.GONE);
        }
    }

    @Override
    public void openOrders() {
        startActivity(OrderListActivity.getIntent(getContext()));
    }

    @Override
    public void openProfile() {
        startActivity(ProfileActivity.getIntent(getContext()));
    }

    @Override
    public void openSmartNetCard() {
        startActivity(SmartNetActivity.createIntent(getContext()));
    }

    @Override
    public void openWishLists() {
        startActivity(ListsListActivity.getIntent(getContext()));
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // The first show builds a non-cancelable, indeterminate progress dialog
            // (progress(true, 0)) and shows it at once; later calls reuse the same dialog.
            if (loadingDialog == null) {
                Context context = getContext();
                MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                builder.content(context.getText(R.string.com_facebook_loading));
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.progress(true, 0);
                MaterialDialog dialog = builder.build();
                dialog.show();
                loadingDialog = dialog;
            }
            // Covers reuse of a dialog that exists but was dismissed; right after creation it is
            // already showing, so nothing happens here.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            // Hiding before any dialog has been created does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    @NonNull
    public LobbyProfilePresenter createPresenter() {
        return presenterLazy.get();
    }

    /**
     * The View argument is ignored; each of these handlers only forwards to the matching presenter
     * method.
     */
    public static void smartCardClicked(LobbyProfileFragment fragment, View view) {
        fragment.presenter.onSmartNetCardClick();
    }

    public static void logoutClicked(LobbyProfileFragment fragment, View view) {
        fragment.presenter.onLogoutClick();
    }

    public static void wishListsClicked(LobbyProfileFragment fragment, View view) {
        fragment.presenter.onWishListsClick();
    }

    public static void profileClicked(LobbyProfileFragment fragment, View view) {
        fragment.presenter.onProfileClick();
    }

    public static void ordersClicked(LobbyProfileFragment fragment, View view) {
        fragment.presenter.onOrdersClick();
    }

    public static LobbyProfileFragment newInstance() {
        return new LobbyProfileFragment();
    }
}
