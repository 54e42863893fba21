/*
 * Shows shipping methods in the shared selection list, supplying the row layout and a view holder
 * to BaseSelectionAdapter, which owns the items and selection. Each row shows an image, name and
 * description, and is styled by availability: unavailable rows are not clickable, use lighter text
 * colours and the secondary background, and hide the chevron. select marks a method by matching
 * ids rather than object identity, so a method from an order can preselect the equal entry in the
 * list.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldarel.android.senukai.base.selection.BaseSelectionAdapter;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class ShippingMethodSelectionAdapter extends
	BaseSelectionAdapter<ShippingMethod> {

	//////////////////////////////////////////////////
	/// region BaseSelectionAdapter implementation

	@Override
	public BaseSelectionAdapter<ShippingMethod>.BaseSelectionViewHolder createViewHolder(View view) {
		return new ShippingMethodSelectionViewHolder(view);
	}

	@Override
	public int getViewResourceId() {
		return R.layout.li_media_left_selection;
	}

	//////////////////////////////////////////////////
	/// region Methods

	public void select(ShippingMethod method) {
		// A null method changes nothing, so an order without a shipping method keeps the current
		// selection.
		if (method == null) return;

		long selectedId = method.getId();
		// Every position whose item id matches is passed to setSelected, not only the first; null
		// items are skipped.
		for (int i = 0, count = getItemCount(); i < count; ++i) {
			ShippingMethod item = getItem(i);
			if (item != null && item.getId() == selectedId) {
				setSelected(i, false);
			}
		}
	}

	//////////////////////////////////////////////////
	/// region ShippingMethodSelectionViewHolder

	public class ShippingMethodSelectionViewHolder extends BaseSelectionAdapter<ShippingMethod>.BaseSelectionViewHolder {

		public final ImageView imageView;
		public final TextView titleView;
		public final TextView infoView;
		public final View chevronView;

		public ShippingMethodSelectionViewHolder(View itemView) {
			super(itemView);

			imageView = itemView.findViewById(R.id.image);
			titleView = itemView.findViewById(R.id.title);
			infoView = itemView.findViewById(R.id.info);
			chevronView = itemView.findViewById(R.id.chevron);
		}

		@Override
		public void bind(ShippingMethod item) {
			// The base bind runs first, and this holder then sets its own views.
			super.bind(item);

			Utils.loadImage(imageView.getContext(),
				item.getMobileImageUrl(),
				imageView);

			titleView.setText(item.getName());
			infoView.setText(item.getDescription());
			setAvailability(item.isAvailable());
		}

		private void setAvailability(boolean availability) {
			// Unavailable rows are made non-clickable, so the user cannot select them.
			itemView.setClickable(availability);
			final int titleColor = availability ?
				ColorUtils.getColorCached(itemView.getContext(), R.color.text_dark) :
				ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_light);
			titleView.setTextColor(titleColor);
			final int infoColor = availability ?
				ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_light) :
				ColorUtils.getColorCached(itemView.getContext(), R.color.text_gray_white);
			infoView.setTextColor(infoColor);
			final int background = availability ? R.color.background_white :
				R.color.secondary_background;
			ResourceUtils.setBackground(itemView, background);
			final int chevronVisibility = availability ? View.VISIBLE : View.GONE;
			chevronView.setVisibility(chevronVisibility);
		}
	}

	//////////////////////////////////////////////////
}
