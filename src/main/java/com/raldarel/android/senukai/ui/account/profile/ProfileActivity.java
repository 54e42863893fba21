/*
 * Hosts the profile screen: it builds the account dependency component, inflates the shared list
 * layout, sets the user-data title and places ProfileFragment in its container. Fragments inject
 * themselves through the component returned here.
 */
package com.raldarel.android.senukai.ui.account.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.account.AccountInjection;
import com.raldarel.android.senukai.ui.account.DaggerAccountInjection_Component;

import lt.onea.android.app.R;

public class ProfileActivity extends BaseToolbarActivity {

    public AccountInjection.Component component;

    @Override
    public BaseActivityComponent getComponent() {
        // Built once on first request and cached for all later injections.
        if (component == null) {
            component = DaggerAccountInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((AccountInjection.Component) baseActivityComponent).inject(this);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);
        setTitle(getString(R.string.user_data));

        // Added only on a fresh start; on recreation the restored fragment is kept, avoiding a
        // second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, ProfileFragment.newInstance())
                    .commit();
        }
    }
}
