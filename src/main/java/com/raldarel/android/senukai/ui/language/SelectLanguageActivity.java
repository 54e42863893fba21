/*
 * Hosts the language selection fragment inside the shared toolbar layout and owns the Dagger
 * component that the fragment and its views are injected from.
 */
package com.raldarel.android.senukai.ui.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

public class SelectLanguageActivity extends BaseToolbarActivity {
    public SelectLanguageInjection.Component component;

    /**
     * Uses replace rather than add, so the container only ever holds this one fragment.
     */
    private void startSelectLanguageFragment() {
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.container, SelectLanguageFragment.newInstance())
            .commit();
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built on first request and cached in the field, so every caller in this activity
        // instance gets the same component and therefore the same scoped presenter and dispatcher.
        if (component == null) {
            component = DaggerSelectLanguageInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);
        setTitle(getString(R.string.language));

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would duplicate it.
        if (savedInstanceState == null) {
            startSelectLanguageFragment();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SelectLanguageActivity.class);
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((SelectLanguageInjection.Component) component).inject(this);
    }
}
