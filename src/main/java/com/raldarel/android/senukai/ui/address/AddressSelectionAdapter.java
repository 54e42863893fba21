/*
 * Shows addresses as rows with a radio tick and keeps track of one selected address by id. While
 * collapsed, meaning the list holds more than three addresses and has not been expanded, only the
 * first three rows show, followed by a footer whose button expands the list. Tapping a row goes
 * through setSelectedPosition, which refreshes the old and new rows, reports the choice to the
 * listener and expands the list if the row lies beyond the first three. Selection is stored by id,
 * not by position, so it follows an address after add moves it down.
 */
package com.raldarel.android.senukai.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.utils.widgets.TickRadioButton;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class AddressSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnItemSelectListener listener;
    public final ArrayList<Address> addresses = new ArrayList<>();
    /**
     * Holds -1 after selecting a position that has no address.
     */
    public long selectedId = 0;

    public boolean expanded = false;

    public AddressSelectionAdapter(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private void openMore() {
        if (!expanded) {
            expanded = true;
            // The footer sits at position 3, so it is removed first; then the hidden addresses are
            // inserted from there. With 5 addresses, the count goes from 4 (3 rows and the footer)
            // to 5 rows.
            notifyItemRemoved(3);
            notifyItemRangeInserted(3, addresses.size() - 3);
        }

    }

    public void set(List<Address> items) {
        // A null list is ignored and keeps the current items; an empty list before the update
        // means a range insert is enough.
        boolean empty = addresses.size() == 0;
        if (items != null) {
            addresses.clear();
            addresses.addAll(items);
            if (empty) {
                notifyItemRangeInserted(0, getItemCount());
            } else  {
                notifyDataSetChanged();
            }
        }
    }

    public void add(Address address) {
        addresses.add(0, address);
        // While collapsed, the visible count stays at three rows plus the footer, so one removal
        // balances the insert. Going from 3 to 4 addresses shows the footer for the first time,
        // and count 4 is not greater than 4, so nothing is removed.
        if (!isOpen() && addresses.size() > getItemCount()) {
            notifyItemRemoved(getItemCount() - 1);
        }
        notifyItemInserted(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is the footer; type 1 is an address row.
        if (viewType != 1) {
            return new MoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.li_show_more_footer, parent, false));
        }
        return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.li_address_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Address item = getItemByPosition(position);
        if (getItemViewType(position) == 1 && item != null) {
            AddressViewHolder vh = (AddressViewHolder) holder;
            vh.bind(item, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Address item = getItemByPosition(position);
        // Any payload, including the Boolean that setSelectedPosition posts, leads to a rebind
        // with notify set to true.
        if (payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (getItemViewType(position) == 1 && item != null) {
            AddressViewHolder vh = (AddressViewHolder) holder;
            vh.bind(item, true);
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed with 5 addresses gives min(5,3)+1 = 4 items; open gives one item per address
        // and no footer.
        return (isOpen() ? addresses.size() : Math.min(addresses.size(), 3)) + (isOpen() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < (isOpen() ? addresses.size() : Math.min(addresses.size(), 3)) ? 1 : 2;
    }

    private boolean isOpen() {
        // Three or fewer addresses never need a footer, so the list counts as open.
        return expanded || addresses.size() <= 3;
    }

    private int getPositionById(long id) {
        int i = 0;
        for (Address item : addresses) {
            if (item.getId() == id) {
                return i;
            }
            i++;
        }
        // Returns -1 when no address has the id.
        return -1;
    }

    @Nullable
    private Address getItemByPosition(int position) {
        // Returns null for -1 and for the footer position.
        if (position >= 0 & position < addresses.size()) {
            return addresses.get(position);
        } else {
            return null;
        }
    }

    public void setSelected(long id, boolean notify) {
        int position = getPositionById(id);
        setSelectedPosition(position, notify);
    }

    private void setSelectedPosition(int position, boolean notify) {
        int previousPosition = getPositionById(selectedId);
        Address item = getItemByPosition(position);
        // An invalid position, for example -1 from a row that is no longer attached, clears the
        // selection and skips the listener.
        selectedId = (item != null) ? item.getId() : -1;

        // Unselect the previous item
        notifyItemChanged(previousPosition, notify);
        // Select the new item
        notifyItemChanged(position, notify);

        // notify the listener
        if (notify && item != null && listener != null) {
            listener.onItemSelected(item);
        }

        // auto-open if chosen outside of first 3 and closed
        if (!isOpen() && position >= 3) {
            openMore();
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(Address address);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public final TextView infoView;
        public final TextView titleView;
        public final TickRadioButton radioButton;

        public AddressViewHolder(View itemView) {
            super(itemView);
            radioButton = (TickRadioButton) itemView.findViewById(R.id.radio);
            titleView = (TextView) itemView.findViewById(R.id.title);
            infoView = (TextView) itemView.findViewById(R.id.info);
            itemView.setOnClickListener(this::handleClick);
        }

        public void bind(Address address, boolean notify) {
            // The tick depends only on selectedId, so a single notifyItemChanged is enough to
            // update a row.
            boolean isChecked = (selectedId == address.getId());
            radioButton.setChecked(isChecked, notify);
            titleView.setText(address.getFormattedTitle());
            infoView.setText(address.getFormattedDescription(infoView.getContext()));
        }

        private void handleClick(View view) {
            int position = getAdapterPosition();
            setSelectedPosition(position, true);
        }

    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.button).setOnClickListener(this::handleClick);
        }

        public void bind() {
        }

        private void handleClick(View view) {
            openMore();
        }
    }
}
