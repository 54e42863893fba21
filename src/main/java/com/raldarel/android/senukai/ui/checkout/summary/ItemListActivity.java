/*
 * Hosts the cart overview screen. createIntent packs the price and the item and service lists into
 * extras. On first creation, onCreate hands those extras unchanged to a new ItemListFragment in
 * the container. The activity builds and keeps its own checkout component, which injectComponent
 * then casts back to CheckoutInjection.Component.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class ItemListActivity extends BaseToolbarActivity {

    public CheckoutInjection.Component component;

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built on the first request and reused after that, so every caller gets
        // the same instance.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_item_list);

        setTitle(getString(R.string.cart_overview));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ItemListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    /**
     * The ArrayList arguments resolve to the Serializable overload of putExtra, and the price is
     * stored as a boxed Double that may be null.
     */
    public static Intent createIntent(Context context, Double price, ArrayList<CartItem> cartItemsList, ArrayList<ServiceItem> serviceItemsList) {
        return new Intent(context, ItemListActivity.class)
                .putExtra("extra.price", price)
                .putExtra("extra.items", cartItemsList)
                .putExtra("extra.services", serviceItemsList);
    }
}
