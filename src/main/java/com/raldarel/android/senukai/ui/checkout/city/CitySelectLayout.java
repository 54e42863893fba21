/*
 * A LinearLayout-based MVP view for city selection whose presenter and view state come from
 * Dagger. injectComponent casts the hosting activity's component to CityLayoutInjection.Component
 * and fills the two Lazy fields. It therefore has to run before createPresenter or
 * createViewState, which only unwrap those Lazy values.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseMvpViewStateLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

/**
 * City select layout. It is injected through the component of the activity that hosts it.
 */
public class CitySelectLayout extends BaseMvpViewStateLinearLayout<CitySelectView, CitySelectPresenter>
        implements CitySelectView {

    /**
     * These fields are package-private so the members injector can assign them. Lazy defers
     * building the presenter and the view state until the base asks for them.
     */
    Lazy<CitySelectPresenter> lazyPresenter;
    Lazy<CitySelectViewState> lazyViewState;

    public CitySelectLayout(Context context) {
        super(context);
    }

    public CitySelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This throws ClassCastException if the host activity's component does not extend
     * CityLayoutInjection.Component.
     */
    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((CityLayoutInjection.Component) component).inject(this);
    }

    @NonNull
    @Override
    public CitySelectPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public ViewState<CitySelectView> createViewState() {
        return lazyViewState.get();
    }

    /**
     * A fresh state needs no setup, because the city view state holds no data.
     */
    @Override
    public void onNewViewStateInstance() {
    }
}
