/*
 * Backs a single-choice list of delivery times shown under one header row. Adapter position 0 is
 * always the header; every later position p maps to items index p - getHeaderCount(), so with
 * three items getItemCount is 4 and position 2 shows items.get(1). selectedPosition stores an
 * items index, not an adapter position, and is shared by all view holders: binding checks a row's
 * radio button when its index equals it, and a tap moves it and notifies the listener.
 * getSeleceted turns the stored index back into a DeliveryTime, or null when nothing valid is
 * selected.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class DeliveryTimeSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	//////////////////////////////////////////////////
	/// region Fields

	public final String headerText;
	/**
	 * Called after each tap; may be null, in which case taps only update the selection.
	 */
	public final OnItemSelectListener listener;

	public List<DeliveryTime> items = Collections.emptyList();
	/**
	 * Index into items, or NO_POSITION (-1) while nothing is selected.
	 */
	public int selectedPosition = RecyclerView.NO_POSITION;

	//////////////////////////////////////////////////
	/// region Constructor

	public DeliveryTimeSelectionAdapter(String headerText, OnItemSelectListener listener) {
		this.listener = listener;
		this.headerText = headerText;
	}

	//////////////////////////////////////////////////
	/// region RecyclerView.Adapter implementation

	// View type 1 is the header, 2 a delivery time
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any type other than 1 gets a delivery time holder, so the two types must match
		// getItemViewType.
		return viewType == 1 ?
			onCreateHeaderViewHolder(parent) : onCreateSingleSelectViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) == 1) {
			onBindHeaderViewHolder((HeaderViewHolder) holder, position);
		} else {
			// Subtracts the header so the bind method receives an items index, not an adapter
			// position.
			onBindSingleSelectViewHolder(
				(SingleSelectViewHolder) holder,
				position - getHeaderCount()
			);
		}
	}

	@Override
	public int getItemCount() {
		return items.size() + getHeaderCount();
	}

	@Override
	public int getItemViewType(int position) {
		// Only position 0 is a header; this hardcodes the single header that getHeaderCount
		// reports.
		return position == 0 ? 1 : 2;
	}

	//////////////////////////////////////////////////
	/// region View holders

	private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.li_filter_title, parent, false);
		return new HeaderViewHolder(view);
	}

	private SingleSelectViewHolder onCreateSingleSelectViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.li_delivery_time_selection, parent, false);
		return new SingleSelectViewHolder(view);
	}

	private int getHeaderCount() {
		return 1;
	}

	public void onBindHeaderViewHolder(HeaderViewHolder headerViewHolder, int position) {
		headerViewHolder.bind(headerText);
	}

	public void onBindSingleSelectViewHolder(SingleSelectViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	//////////////////////////////////////////////////
	/// region Methods

	@Nullable
	public DeliveryTime getSeleceted() {
		// The range check covers NO_POSITION and an index left over from a longer, earlier list,
		// returning null in both cases.
		return selectedPosition >= 0 && selectedPosition < items.size() ?
			items.get(selectedPosition) : null;
	}

	public void setItems(List<DeliveryTime> items, long selectedId) {
		// A null list is ignored, leaving the current items and selection in place.
		if (items == null) return;

		this.items = items;

		int size = items.size();
		// Picks the first item whose id equals selectedId; if none matches, selectedPosition keeps
		// its previous value.
		for (int i = 0; i < size; i++) {
			if (items.get(i).getId() == selectedId) {
				selectedPosition = i;
				break;
			}
		}

		notifyDataSetChanged();
	}

	//////////////////////////////////////////////////
	/// region SelectionViewHolder

	public interface SelectionViewHolder {
		boolean isSelected();
		void setSelected(boolean isSelected);
		void toggleSelection();
	}

	//////////////////////////////////////////////////
	/// region SingleSelectViewHolder

	public class SingleSelectViewHolder extends RecyclerView.ViewHolder implements SelectionViewHolder {

		public final TextView titleView;
		public final RadioButton radioButton;

		/**
		 * Shows the interval text and sets the radio button from the shared selection, converting
		 * this holder's adapter position to an items index first.
		 */
		public void bind(DeliveryTime item) {
			titleView.setText(item.getInterval());
			setSelected(getAdapterPosition() - getHeaderCount() == selectedPosition);
		}

		public SingleSelectViewHolder(View itemView) {
			super(itemView);

			titleView = itemView.findViewById(R.id.title);
			radioButton = itemView.findViewById(R.id.radio_button);

			// A tap anywhere on the row selects it, not only a tap on the radio button.
			itemView.setOnClickListener(v -> toggleSelection());
		}

		@Override
		public void toggleSelection() {
			// The old index is kept so that row can be rebound and lose its check.
			int oldSelectedPosition = selectedPosition;
			selectedPosition = getAdapterPosition() - getHeaderCount();

			// With nothing selected before, oldSelectedPosition is -1, so this notifies position
			// 0, which just rebinds the header.
			notifyItemChanged(getHeaderCount() + oldSelectedPosition);

			// This row is checked directly instead of being rebound through notifyItemChanged.
			radioButton.setChecked(true);
			if (listener != null) {
				listener.onItemSelected();
			}
		}

		@Override
		public boolean isSelected() {
			return radioButton.isChecked();
		}

		@Override
		public void setSelected(boolean isSelected) {
			radioButton.setChecked(isSelected);
		}
	}

	//////////////////////////////////////////////////
	/// region HeaderViewHolder

	public class HeaderViewHolder extends RecyclerView.ViewHolder {

		public final TextView titleView;

		public void bind(String headerText) {
			titleView.setText(headerText);
		}

		public HeaderViewHolder(View itemView) {
			super(itemView);

			titleView = itemView.findViewById(R.id.title);
		}
	}

	//////////////////////////////////////////////////
	/// region OnItemSelectListener

	public interface OnItemSelectListener {
		void onItemSelected();
	}

	//////////////////////////////////////////////////
}
