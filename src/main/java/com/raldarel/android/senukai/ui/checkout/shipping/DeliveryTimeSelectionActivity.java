/*
 * Hosts the delivery time picker: it sets up the shared toolbar layout with a close icon and puts
 * a DeliveryTimeSelectionFragment into the container, passing along the intent's extras unchanged
 * as the fragment's arguments. Callers build the launch intent with getIntent, whose extra keys
 * match the keys the fragment reads. The checkout Dagger component is built on first request and
 * cached for injection.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.ui.checkout.CheckoutInjection;
import com.raldarel.android.senukai.ui.checkout.DaggerCheckoutInjection_Component;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class DeliveryTimeSelectionActivity extends BaseToolbarActivity {

	//////////////////////////////////////////////////
	/// region Fields

	public CheckoutInjection.Component component;

	//////////////////////////////////////////////////
	/// region Lifecycle

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_base_toolbar);
		setTitle(getString(R.string.delivery_time));
		setToolbarNavigationIcon(R.drawable.ic_close);

		// Only on first creation; after a recreation the fragment manager restores the existing
		// fragment, and replacing again would drop that restored instance along with its state.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
				.replace(
					R.id.container,
					DeliveryTimeSelectionFragment.newInstance(getIntent().getExtras())
				).commit();
		}
	}

	//////////////////////////////////////////////////
	/// region Component keeping

	@Override
	public void injectComponent(BaseActivityComponent cmp) {
		((CheckoutInjection.Component) cmp).inject(this);
	}

	@Override
	public BaseActivityComponent getComponent() {
		// Built lazily and kept in the field, so every later injection in this activity reuses the
		// same component instance.
		if (component == null) {
			component = DaggerCheckoutInjection_Component.builder()
				.applicationComponent(getSenukaiApplication().component())
				.activityModule(new ActivityModule(this))
				.build();
		}
		return component;
	}

	//////////////////////////////////////////////////
	/// region Intent

	public static Intent getIntent(
		Context context,
		ArrayList<DeliveryTime> deliveryTimes,
		long selectedId
	) {
		// Keys "extra.delivery.times" and "extra.selected.id" must stay identical to those read in
		// DeliveryTimeSelectionFragment.onNewViewStateInstance, because the fragment receives
		// these extras as its arguments.
		return new Intent(context, DeliveryTimeSelectionActivity.class)
			.putExtra("extra.delivery.times", deliveryTimes)
			.putExtra("extra.selected.id", selectedId);
	}

	//////////////////////////////////////////////////
}
