/*
 * Shows the address creation form under a titled toolbar with a close icon and passes the creation
 * type from its intent to AddressCreationFragment. It also owns the address Dagger component,
 * which it builds on first request and keeps for reuse.
 */
package com.raldarel.android.senukai.ui.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

/**
 * Hosts AddressCreationFragment. The created address comes back to the caller as "result.address"
 * with RESULT_OK.
 */
public class AddressCreationActivity extends BaseToolbarActivity {

    public AddressInjection.Component component;

    /**
     * The type is a creation type: 1 address, 2 claimer, 3 private payer, 4 company payer.
     */
    public static Intent getIntent(Context context, int type, String title) {
        // Both extras are read back in onCreate. If "extra.type" is missing, the fragment is
        // created with type 1.
        return new Intent(context, AddressCreationActivity.class)
                .putExtra("extra.type", type)
                .putExtra("extra.title", title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_creation);
        setTitle(getIntent().getStringExtra("extra.title"));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            AddressCreationFragment.newInstance(getIntent().getIntExtra("extra.type", 1)))
                    .commit();
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent baseComponent) {
        ((AddressInjection.Component) baseComponent).inject(this);
    }

    @Override
    public AddressInjection.Component getComponent() {
        if (component == null) {
            // Built once from the application's component and an ActivityModule for this activity,
            // then returned to every later caller.
            component = DaggerAddressInjection_Component.builder().applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }
}
