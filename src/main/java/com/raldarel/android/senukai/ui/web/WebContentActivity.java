/*
 * Hosts a web content fragment in a toolbar screen: it builds its own web dependency component
 * once, hands the intent extras to a new fragment, and keeps the custom tabs service bound between
 * onStart and onStop.
 */
package com.raldarel.android.senukai.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.web.CustomTabActivityHelper;

import lt.onea.android.app.R;

public class WebContentActivity extends BaseToolbarActivity {
    /**
     * Set by the members injector; onStart and onStop dereference it, so injection must happen
     * before onStart.
     */
    CustomTabActivityHelper customTabActivityHelper;
    public WebInjection.Component component;

    /**
     * The fragment acts on extra.url, extra.html and extra.resolver; when both extra.url and
     * extra.html are present, extra.url wins.
     */
    public static Intent createIntent(Context context, String title, @NonNull @WebContentFragment.Extra String key,
                                      String data) {
        return new Intent(context, WebContentActivity.class).putExtra("extra.title", title).putExtra(key, data);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once and cached per activity; no web module is passed, so the builder creates a
        // default one.
        if (component == null) {
            component = DaggerWebInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((WebInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WebContentFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        customTabActivityHelper.bindCustomTabsService(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        customTabActivityHelper.unbindCustomTabsService(this);
    }

    /**
     * Each pair becomes a string extra; a repeated key keeps the last value, e.g. pairs
     * (extra.url, a) then (extra.url, b) leave b.
     */
    public static Intent createIntent(Context context, String title,
                                      Pair<String, String>... extras) {
        Intent intent = new Intent(context, WebContentActivity.class).putExtra("extra.title", title);
        for (Pair pair : extras) {
            intent.putExtra((String) pair.first, (String) pair.second);
        }
        return intent;
    }
}
