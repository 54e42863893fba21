/*
 * Hosts a screen that lists product attributes. createIntent stores a title and the attribute list
 * as extras. onCreate reads the list back and gives it to AttributesFragment. getComponent lazily
 * builds the dependency injection component that injectComponent receives.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.ui.products.DaggerProductInjection_Component;
import com.raldarel.android.senukai.ui.products.ProductInjection;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class AttributesActivity extends BaseToolbarActivity {
    public ProductInjection.Component component;

    public static Intent createIntent(Context context, String title,
            ArrayList<Attribute> attributes) {
        // The attributes key must match the one read in onCreate; the title extra is not read
        // anywhere in this class.
        return new Intent(context, AttributesActivity.class).putExtra("extra.title", title)
                .putParcelableArrayListExtra("extra.attributes", attributes);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_attributes);
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the existing fragment, so adding one here again would stack a duplicate.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, AttributesFragment.newInstance(getIntent().getParcelableArrayListExtra("extra.attributes"))).commit();
        }
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((ProductInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public ProductInjection.Component getComponent() {
        // Built on the first request and reused afterward, so repeated calls return the same
        // instance for this activity.
        if (this.component == null) {
            this.component = DaggerProductInjection_Component.builder().applicationComponent(getSenukaiApplication().component()).activityModule(new ActivityModule(this)).build();
        }
        return this.component;
    }
}
