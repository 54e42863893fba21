/*
 * Hosts the pick up point screen. It builds its checkout dependency component on demand, sets the
 * toolbar title and close icon, and puts PickUpPointSelectionFragment into the container on a
 * fresh start. The fragment sets this activity's result and finishes it once a point is chosen.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import lt.onea.android.app.R;

/**
 * {@link BaseToolbarActivity Activity} for pick up point selection.
 */
public class PickUpPointSelectionActivity extends BaseToolbarActivity {

    /**
     * Cached component; it stays null until the first getComponent call builds it.
     */
    public CheckoutInjection.Component component;

    public static Intent createIntent(final Context context) {
        return new Intent(context, PickUpPointSelectionActivity.class);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Builds the component only once, so every later caller gets the same instance, tied to
        // this activity through ActivityModule.
        if (this.component == null) {
            this.component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(this.getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return this.component;
    }

    @Override
    public void injectComponent(final BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_address_selection);
        this.setTitle(this.getString(R.string.title_store_address));
        this.setToolbarNavigationIcon(R.drawable.ic_close);

        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing fragment, and replacing it again would create a second instance without the
        // restored state.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PickUpPointSelectionFragment.newInstance())
                    .commit();
        }
    }
}
