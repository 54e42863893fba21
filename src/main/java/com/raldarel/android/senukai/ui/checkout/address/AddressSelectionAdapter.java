/*
 * Shows a radio-button list of addresses followed by one extra row for adding a new address, and
 * tracks a single selected position. A tap on a row goes through setSelected. On the last row it
 * asks the listener to create an address. On any other row it moves the selection, refreshes the
 * old and new rows and reports the new position to the listener. Positions map straight onto
 * items, except the extra row, whose position equals items.size().
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.AddressSelectionViewHolder> {

    public final ArrayList<Address> items = new ArrayList<>();

    /**
     * NO_POSITION (-1) means nothing is selected. isSelected checks for a non-negative value.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ItemSelectionListener itemSelectionListener;

    @NonNull
    @Override
    public AddressSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new AddressSelectionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_radio_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AddressSelectionViewHolder holder, int position) {
        // The last row binds null, which the holder renders as the add-address entry.
        holder.bind(getItemCount() - 1 == position ? null : items.get(position));
    }

    // The extra last row opens address creation
    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the add row. Three addresses give four
        // rows.
        return items.size() > 0 ? items.size() + 1 : 0;
    }

    @Nullable
    public Address getSelected() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelected() {
        return 0 <= selectedPosition;
    }

    public void set(List<Address> addresses) {
        // Replaces every item but leaves selectedPosition unchanged. The fragment's setData
        // reapplies the selection by id afterwards.
        items.clear();
        items.addAll(addresses);
        notifyDataSetChanged();
    }

    public void add(Address address) {
        // New addresses go to the top. selectedPosition is not shifted, so after an insert it
        // refers to whatever item now sits at that index.
        items.add(0, address);
        notifyItemInserted(0);
    }

    public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Nullable
    public Address getItem(int position) {
        // Returns null for negative positions, including NO_POSITION, so getSelected yields null
        // when nothing is selected.
        return 0 <= position && position < getItemCount() ? items.get(position) : null;
    }

    public int setSelected(int position, boolean notifyListener) {
        // The last row never becomes selected. It only triggers onCreateNew, and the position
        // passed in is still returned.
        if (position == getItemCount() - 1) {
            if (itemSelectionListener != null) {
                itemSelectionListener.onCreateNew();
            }
        } else {
            int previousSelected = selectedPosition;
            selectedPosition = position;

            // Refreshes the previous row so its radio button clears, then the new row so its radio
            // button becomes checked.
            if (0 <= previousSelected) {
                notifyItemChanged(previousSelected);
            }

            notifyItemChanged(selectedPosition);

            // With notifyListener false the selection moves without a callback. The fragment's
            // setData uses this to restore a preselected id without calling presenter.select.
            if (itemSelectionListener != null && notifyListener) {
                itemSelectionListener.onItemSelected(selectedPosition);
            }
        }

        return position;
    }

    public int setSelected(long addressId, boolean notifyListener) {
        // Searches linearly by id and the first match wins. No match returns NO_POSITION and
        // leaves the selection unchanged.
        for (int i = 0, size = items.size(); i < size; i++) {
            Address address = items.get(i);

            if (address.getId() == addressId) {
                return setSelected(i, notifyListener);
            }
        }

        return RecyclerView.NO_POSITION;
    }

    public interface ItemSelectionListener {

        void onItemSelected(int position);

        void onCreateNew();
    }

    public class AddressSelectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView infoView;
        public final RadioButton radioButton;

        public AddressSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            infoView = itemView.findViewById(R.id.info);
            radioButton = itemView.findViewById(R.id.radio_button);

            itemView.setOnClickListener(this::handleClick);
        }

        public void bind(Address address) {
            if (address != null) {
                titleView.setText(address.getFormattedTitle());
                infoView.setText(address.getFormattedDescription(infoView.getContext()));
            } else {
                titleView.setText(itemView.getContext().getString(R.string.checkout_add_new_address));
            }

            infoView.setVisibility(address != null ? View.VISIBLE : View.GONE);

            // Compares against the adapter's current selection, so a rebind after
            // notifyItemChanged updates the radio button.
            boolean selected = selectedPosition == getAdapterPosition();

            radioButton.setChecked(selected);
        }

        private void handleClick(View view) {
            select();
        }

        public void select() {
            int adapterPosition = getAdapterPosition();

            setSelected(adapterPosition, true);
        }
    }
}
