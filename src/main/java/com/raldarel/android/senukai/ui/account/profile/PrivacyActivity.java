/*
 * Hosts the privacy screen: it builds the account dependency component, inflates the shared list
 * layout, titles the screen and places PrivacyFragment in its container. The fragment injects
 * itself through the component this activity returns.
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

public class PrivacyActivity extends BaseToolbarActivity {

    public AccountInjection.Component component;

    @Override
    public BaseActivityComponent getComponent() {
        // Built on first request and then cached, so the activity and its fragment share one
        // component instance.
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
        return new Intent(context, PrivacyActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);
        setTitle(getString(R.string.user_info_privacy));

        // Only added on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, PrivacyFragment.newInstance())
                    .commit();
        }
    }
}
