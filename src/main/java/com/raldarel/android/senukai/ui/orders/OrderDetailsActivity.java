/*
 * Hosts an OrderDetailsFragment for the Order passed in the launching intent under "extra.order",
 * inside the base toolbar layout titled with the order-status string. getIntent builds that intent
 * and onCreate reads it back. getComponent lazily creates the orders injection component, which
 * injectComponent then uses.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.order.Order;

import lt.onea.android.app.R;

public class OrderDetailsActivity extends BaseToolbarActivity {
    public OrdersInjection.Component component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(getString(R.string.title_order_status));

        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, OrderDetailsFragment.newInstance((Order) getIntent()
                            .getParcelableExtra("extra.order")))
                    .commit();
        }
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and then cached in the field. listModule is left unset, so the builder
        // supplies a default one.
        if (component == null) {
            component = DaggerOrdersInjection_Component
                    .builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        // The cast expects the component returned by getComponent; that component's inject for
        // this activity sets no fields.
        OrdersInjection.Component cmp = (OrdersInjection.Component) component;
        cmp.inject(this);
    }

    /**
     * The extra key must match the one onCreate reads, or the fragment receives a null Order.
     */
    public static Intent getIntent(Context context, Order order) {
        return new Intent(context, OrderDetailsActivity.class)
                .putExtra("extra.order", order);
    }
}
