/*
 * Hosts PaymentMethodSelectionFragment on a toolbar screen with a close icon. The activity's
 * intent extras are passed unchanged as the fragment's arguments, so the "extra.payment.methods"
 * key that createIntent writes is the same key the fragment reads. The checkout injection
 * component is built on first request and then kept.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class PaymentMethodSelectionActivity extends BaseToolbarActivity {
    public CheckoutInjection.Component component;

    public static Intent createIntent(final Context context,
                                      ArrayList<PaymentMethod> paymentMethods) {
        return new Intent(context, PaymentMethodSelectionActivity.class)
                       .putExtra("extra.payment.methods", paymentMethods);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Building the component only once means repeated calls return the same component and its
        // bindings.
        if (component == null) {
            component = DaggerCheckoutInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void injectComponent(final BaseActivityComponent component) {
        ((CheckoutInjection.Component) component).inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the address selection layout; the fragment is placed into its R.id.container.
        setContentView(R.layout.activity_address_selection);
        setTitle(getString(R.string.title_payment_method));
        setToolbarNavigationIcon(R.drawable.ic_close);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            PaymentMethodSelectionFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
