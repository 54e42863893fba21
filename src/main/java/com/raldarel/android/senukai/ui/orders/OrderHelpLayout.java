/*
 * Collapsible help panel with email and phone shortcuts, wired as a Mosby view to
 * OrderHelpPresenter. Every constructor calls init, which inflates the layout into this view,
 * binds the children, converts both heights from dp to pixels and starts collapsed. A tap on the
 * toggle goes to the presenter, which reads isOpen and calls toggle with the opposite state.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.base.view.BaseMvpViewStateFrameLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class OrderHelpLayout extends BaseMvpViewStateFrameLayout<OrderHelpView, OrderHelpPresenter>
        implements OrderHelpView {

    public FrameLayout helpRoot;
    public LinearLayout helpToggle;
    public View helpEmail;
    public View helpPhone;

    /**
     * Pixel heights set in init from 250 dp and 100 dp; isOpen treats any root height above
     * collapsedHeight as open.
     */
    public int expandedHeight;
    public int collapsedHeight;

    /**
     * Filled by OrderHelpLayout_MembersInjector; these must be injected before createPresenter or
     * createViewState calls get().
     */
    Lazy<OrderHelpPresenter> presenterProvider;
    Lazy<OrderHelpViewState> viewStateProvider;

    public OrderHelpLayout(Context context) {
        super(context);
        init();
    }

    public OrderHelpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderHelpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OrderHelpLayout(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    @NonNull
    public OrderHelpPresenter createPresenter() {
        return presenterProvider.get();
    }

    @NonNull
    @Override
    public ViewState<OrderHelpView> createViewState() {
        return viewStateProvider.get();
    }

    /**
     * Makes string lookup through the view's Context available via the OrderHelpView interface.
     */
    @Override
    public String getString(@StringRes int res) {
        return getContext().getString(res);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component) component).inject(this);
    }

    @Override
    public boolean isOpen() {
        // Uses the measured height, so before the first layout the height is 0 and the panel
        // counts as closed.
        return helpRoot.getHeight() > collapsedHeight;
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void toggle(boolean open) {
        // Changing the LayoutParams height has no visible effect until requestLayout schedules a
        // new layout pass.
        helpRoot.getLayoutParams().height = open ? expandedHeight : collapsedHeight;
        helpRoot.requestLayout();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_order_help, this);
        helpRoot = findViewById(R.id.order_help_root);
        helpToggle = findViewById(R.id.help_toggle);
        helpEmail = findViewById(R.id.help_email);
        helpPhone = findViewById(R.id.help_phone);
        expandedHeight = Utils.convertDp2Pixels(getContext(), 250);
        collapsedHeight = Utils.convertDp2Pixels(getContext(), 100);
        // The toggle goes through the presenter rather than calling toggle directly, so open or
        // close is decided from isOpen.
        helpToggle.setOnClickListener(v -> getPresenter().toggle());
        helpEmail.setOnClickListener(v ->
                IntentUtils.sendEmail(getContext(), getString(R.string.help_email), "", ""));
        helpPhone.setOnClickListener(v ->
                IntentUtils.dialNumber(getContext(), getString(R.string.help_phone)));
        // Starting collapsed makes the laid-out height equal collapsedHeight, so isOpen is false
        // and the first tap opens the panel.
        toggle(false);
    }
}
