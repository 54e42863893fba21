/*
 * Hosts the address edit screen. It reads the Address passed in its launching Intent, hands it to
 * a new AddressEditFragment, and builds and caches the Dagger component that both the activity and
 * the fragment are injected from.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import lt.onea.android.app.R;

public class AddressEditActivity extends BaseToolbarActivity {

    public AddressInjection.Component component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_creation);
        setTitle(getString(R.string.delivery_address));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // On recreation the FragmentManager restores the existing fragment, so a new one is added
        // only on the first creation; replacing it again would throw away the restored fragment
        // and its state.
        if (savedInstanceState == null) {
            Address address = getIntent().getParcelableExtra("extra.address");
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, AddressEditFragment.newInstance(address))
                    .commit();
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((AddressInjection.Component) baseComponent).inject(this);
    }

    @Override
    public AddressInjection.Component getComponent() {
        // Built once and then cached, so every caller of getComponent shares one component
        // instance.
        if (component == null) {
            component = DaggerAddressInjection_Component.builder().applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    /**
     * The "extra.address" key must match the one onCreate reads back.
     */
    public static Intent getIntent(Context context, Address address) {
        return new Intent(context, AddressEditActivity.class)
                .putExtra("extra.address", address);
    }
}
