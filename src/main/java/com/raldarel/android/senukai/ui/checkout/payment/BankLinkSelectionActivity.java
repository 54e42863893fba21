/*
 * Hosts the bank link picker as a full screen with a close icon in the toolbar. It hands its
 * launch extras straight to BankLinkSelectionFragment as that fragment's arguments. It also builds
 * the checkout Dagger component lazily, and the fragment injects itself through that component.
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

public class BankLinkSelectionActivity extends BaseToolbarActivity {

    public CheckoutInjection.Component component;

    /**
     * Builds the launch intent. The extra keys are the fragment's own argument keys, so the extras
     * bundle can be passed to the fragment unchanged.
     */
    public static Intent getIntent(Context context, ArrayList<PaymentMethod> bankLinks,
            long paymentMethodId) {
        return new Intent(context, BankLinkSelectionActivity.class)
                .putExtra(BankLinkSelectionFragment.ARG_BANK_LINKS, bankLinks)
                .putExtra(BankLinkSelectionFragment.ARG_PAYMENT_METHOD_ID, paymentMethodId);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Created once on first request and then reused, so the activity and its fragment are
        // injected from one component.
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
        setTitle(getString(R.string.bank_link));
        setToolbarNavigationIcon(R.drawable.ic_close);
        // On recreation the fragment manager restores the existing fragment, so adding a new one
        // here would stack a duplicate on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container,
                            BankLinkSelectionFragment.newInstance(getIntent().getExtras())).commit();
        }
    }

}
