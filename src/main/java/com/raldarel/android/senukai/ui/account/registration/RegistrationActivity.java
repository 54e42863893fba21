/*
 * Hosts the registration screen in the shared toolbar layout, titled with the shop name string
 * with its first letter capitalized. On first creation it places a RegistrationFragment in the
 * container. The account Dagger component is built lazily by getComponent and then reused.
 * injectComponent casts whatever component it receives to AccountInjection.Component before
 * injecting this activity.
 */
package com.raldarel.android.senukai.ui.account.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;
import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class RegistrationActivity extends BaseToolbarActivity {

    public AccountInjection.Component component;

    public static Intent getIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AccountInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(Utils.capitalizeFirstLetter(getString(R.string.shop_name)));

        // A non-null saved state means the fragment manager restores the earlier fragment itself,
        // so replacing again would throw away that restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, RegistrationFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public AccountInjection.Component getComponent() {
        // Built once from the application component plus an ActivityModule wrapping this activity,
        // then cached so later calls and injections share it.
        if (component == null) {
            component = DaggerAccountInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }
}
