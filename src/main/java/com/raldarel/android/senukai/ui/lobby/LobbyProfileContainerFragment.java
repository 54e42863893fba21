/*
 * Hosts one child fragment in R.id.container and swaps it between a LoginFragment and a
 * LobbyProfileFragment when the presenter calls showLogin or showProfileActions. The presenter is
 * injected lazily through LobbyInjection.Component and asked to choose the child again on every
 * resume. childFragment tracks the current child, so activity results, including the consent
 * screen's, are forwarded to it.
 */
package com.raldarel.android.senukai.ui.lobby;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raldarel.android.senukai.base.view.BaseMvpFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.login.LoginFragment;
import com.raldarel.android.senukai.ui.consent.ConsentActivity;

import dagger.Lazy;

import lt.onea.android.app.R;

public class LobbyProfileContainerFragment
        extends BaseMvpFragment<LobbyProfileContainerView, LobbyProfileContainerPresenter>
        implements LobbyProfileContainerView {

    /**
     * Set by the members injector during injectComponent, and createPresenter throws
     * NullPointerException if it runs before that.
     */
    Lazy<LobbyProfileContainerPresenter> presenterLazy;

    public Fragment childFragment;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (childFragment != null) {
            childFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks up a child that the child FragmentManager restored after recreation, so a later
        // show call can reuse it instead of creating a new one.
        childFragment =
                getChildFragmentManager().findFragmentById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Choosing the child again on each resume applies any login change made while this
        // fragment was away.
        presenter.refreshDisplayedView();
    }

    @Override
    public void showLogin() {
        // An existing LoginFragment child is reused, while any other child, or none, is replaced
        // by a new instance. The replace transaction runs even when that child is already shown.
        if (!(childFragment instanceof LoginFragment)) {
            childFragment = LoginFragment.newInstance();
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, childFragment)
                .commit();
    }

    @Override
    public void showProfileActions() {
        if (!(childFragment instanceof LobbyProfileFragment)) {
            childFragment = LobbyProfileFragment.newInstance();
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, childFragment)
                .commit();
    }

    @NonNull
    @Override
    public LobbyProfileContainerPresenter createPresenter() {
        return presenterLazy.get();
    }

    public static LobbyProfileContainerFragment newInstance() {
        return new LobbyProfileContainerFragment();
    }

    /**
     * The cast throws ClassCastException unless the activity component is a
     * LobbyInjection.Component.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LobbyInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_lobby_profile_container, parent, false);
    }

    @Override
    public void showConsent() {
        // 6001: request code of the consent screen
        startActivityForResult(ConsentActivity.createIntent(getContext()),
            6001);
    }
}
