/*
 * Renders the More screen as two vertical lists of tappable rows, a static list and a dynamic one,
 * which MorePresenter fills through the MoreView setters. Each setter stores its list in
 * MoreViewState before rebuilding its container, so the view state holds the last lists shown; a
 * fresh view state triggers presenter.load instead. Every row is inflated from one item layout
 * and, when tapped, hands its Action to the presenter for dispatch.
 */
package com.raldarel.android.senukai.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyInjection;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.dispatcher.Action;

import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class MoreFragment extends BaseViewStateFragment<MoreView, MorePresenter>
    implements MoreView {

    /**
     * Filled by MoreFragment_MembersInjector and handed to the MVP base by createPresenter.
     */
    MorePresenter presenter;

    /**
     * Both containers are assigned in onCreateView, so the setters need the view to have been
     * created before they run.
     */
    public LinearLayout staticContainer;
    public LinearLayout dynamicContainer;

    public MoreFragment() {
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((LobbyInjection.Component) component).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);

        staticContainer = view.findViewById(R.id.static_container);
        dynamicContainer = view.findViewById(R.id.dynamic_container);

        return view;
    }

    @Override
    public void setDynamicItems(List<MoreAction> items) {
        // A null list is ignored entirely, leaving the previous rows and stored state as they
        // were; an empty list clears the rows.
        if (items != null) {
            getViewState().setDynamicItems(items);

            dynamicContainer.removeAllViews();
            for (MoreAction item : items) {
                dynamicContainer.addView(createDynamicActionView(item.getTitle(), item.getAction()));
            }
        }
    }

    @Override
    public void setStaticItems(List<MoreAction> items) {
        if (items != null) {
            getViewState().setStaticItems(items);

            staticContainer.removeAllViews();

            // In development builds a developer-options row is put ahead of the presenter's items;
            // it is not stored in the view state and is added again on each call.
            if(Utils.isDevelopment()) {
                staticContainer.addView(createStaticActionView(
                        getString(R.string.developer_options),
                        Action.create("action.open.developer.options")));
            }

            for (MoreAction item : items) {
                staticContainer.addView(createStaticActionView(item.getTitle(), item.getAction()));
            }
        }
    }

    @Override
    @NonNull
    public MorePresenter createPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return new MoreViewState();
    }

    @Override
    public MoreViewState getViewState() {
        return ((MoreViewState) super.getViewState());
    }

    /**
     * Called by the view-state base when no saved state exists, so the presenter loads both lists
     * for a fresh screen.
     */
    @Override
    public void onNewViewStateInstance() {
        presenter.load();
    }

    private View createDynamicActionView(String label, Action action) {
        return createActionView(label, action, dynamicContainer);
    }

    private View createStaticActionView(String label, Action action) {
        return createActionView(label, action, staticContainer);
    }

    private View createActionView(String label, Action action, ViewGroup parent) {
        // Inflated against the target parent with attachToRoot false, so layout params come from
        // the parent while the caller adds the row itself.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.li_more_item, parent, false);

        ((TextView) view.findViewById(R.id.text)).setText(label);
        // Each row's lambda captures its own action, so a tap dispatches the action of the row
        // that was tapped.
        view.setOnClickListener(v -> dispatchActionClicked(this, action, v));
        return view;
    }

    public static void dispatchActionClicked(MoreFragment fragment, Action action, View view) {
        fragment.presenter.dispatchAction(action);
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }
}
