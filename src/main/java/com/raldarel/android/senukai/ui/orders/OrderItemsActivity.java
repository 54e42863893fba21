/*
 * Hosts the ordered-items screen. A caller builds the launch Intent with getIntent, which puts the
 * cart items in as a parcelable list under "extra.items". onCreate reads that list back and hands
 * it to an OrderItemsFragment placed in the container view. getComponent builds the orders Dagger
 * component from the application component on the first request and keeps it in the field, so
 * repeated calls return the same component.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class OrderItemsActivity extends BaseToolbarActivity {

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
        setContentView(R.layout.activity_order_details);
        setTitle(getString(R.string.ordered_items));

        // Runs only on first creation. On recreation the fragment manager re-adds the earlier
        // fragment itself, and a second replace would throw away that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, OrderItemsFragment.newInstance(getIntent().getParcelableArrayListExtra("extra.items")))
                    .commit();
        }
    }

    public static Intent getIntent(Context context, List<CartItem> items) {
        // The caller's list must actually be an ArrayList of Parcelable items for this cast to
        // succeed.
        return new Intent(context, OrderItemsActivity.class)
                .putParcelableArrayListExtra("extra.items", (ArrayList<? extends Parcelable>) items);
    }
}
