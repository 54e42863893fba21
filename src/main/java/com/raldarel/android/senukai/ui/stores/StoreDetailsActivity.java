/*
 * Shows store details by hosting `StoreDetailsFragment` in the toolbar layout and passing it every
 * intent extra. Two intent builders carry a title plus either a whole `Store` or only its id. Like
 * the list screen, it builds its own stores component on demand.
 */
package com.raldarel.android.senukai.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import lt.onea.android.app.R;

public class StoreDetailsActivity extends BaseToolbarActivity {

    public StoresInjection.Component component;

    public static Intent getIntent(Context context, String title, Store store) {
        return new Intent(context, StoreDetailsActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.store", store);
    }

    /**
     * This overload and the one above differ only in which store key they set; each intent carries
     * exactly one of them.
     */
    public static Intent getIntent(Context context, String title, long storeId) {
        return new Intent(context, StoreDetailsActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.store.id", storeId);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // The component is built once per activity and reused on later calls.
        if (component == null) {
            component = DaggerStoresInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((StoresInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, StoreDetailsFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
