/*
 * Hosts AddressSelectionFragment in a toolbar screen with a close icon and hands the launching
 * intent's extras straight to the fragment as its arguments. Callers fill those extras through the
 * static getIntent builders, and the fragment reads them back under the same keys. The activity
 * builds its CheckoutInjection component from the application component on first request and
 * injects itself through it.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import lt.onea.android.app.R;

public class AddressSelectionActivity extends BaseToolbarActivity {

    /**
     * Built on the first getComponent call and reused afterwards.
     */
    public CheckoutInjection.Component component;

    public static Intent getIntent(Context context, long selectedId, String selectionType,
                                   String title) {
        // Uses the selection type as the creation type as well.
        return getIntent(context, selectedId, selectionType, selectionType, title);
    }

    public static Intent getIntent(Context context, long selectedId, String selectionType,
                                   String creationType, String title) {
        return new Intent(context, AddressSelectionActivity.class)
                .putExtra(AddressSelectionFragment.EXTRA_ADDRESS_SELECTED_ID, selectedId)
                .putExtra(AddressSelectionFragment.EXTRA_ADDRESS_SELECTION_TYPE, selectionType)
                .putExtra(AddressSelectionFragment.EXTRA_ADDRESS_CREATION_TYPE, creationType)
                .putExtra(AddressSelectionFragment.EXTRA_TITLE, title);
    }

    /**
     * Sets no selection or creation type. The fragment then falls back to a null selection type
     * and a creation type of 0.
     */
    public static Intent getIntent(Context context, long selectedId,
                                   String title) {
        return new Intent(context, AddressSelectionActivity.class)
                .putExtra(AddressSelectionFragment.EXTRA_ADDRESS_SELECTED_ID, selectedId)
                .putExtra(AddressSelectionFragment.EXTRA_TITLE, title);
    }

    @Override
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((CheckoutInjection.Component) baseActivityComponent).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selection);
        setToolbarNavigationIcon(R.drawable.ic_close);

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            AddressSelectionFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
