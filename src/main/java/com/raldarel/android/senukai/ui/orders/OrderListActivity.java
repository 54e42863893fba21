/*
 * Hosts the order history screen. getIntent builds a plain launch Intent with no extras. onCreate
 * sets the layout and title and, on first creation only, places a new OrderListFragment in the
 * container. getComponent builds the orders Dagger component from the application component on the
 * first request and keeps it in the field, so repeated calls return the same component.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

public class OrderListActivity extends BaseToolbarActivity {

    public OrdersInjection.Component component;

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerOrdersInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((OrdersInjection.Component)component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);

        setTitle(getString(R.string.title_order_history));

        // Skipped when restoring, because the fragment manager re-adds the earlier fragment itself
        // and a second replace would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, OrderListFragment.newInstance())
                    .commit();
        }
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }
}
