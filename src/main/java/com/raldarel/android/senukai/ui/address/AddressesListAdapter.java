/*
 * Shows a list of addresses in a RecyclerView followed by one trailing "add new" row, which exists
 * only while there is at least one address. The last position gets view type 2 and the add row;
 * every other position is type 1 and binds the address at the same index in items. Click handlers
 * in the two holders forward create, edit and remove to the AddressListListener given by the
 * owner, and address rows also open and close a swipe menu. set() replaces the backing list and
 * chooses between a full refresh and per-row notifications.
 */
package com.raldarel.android.senukai.ui.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class AddressesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeAdapterInterface {

    /**
     * Backing list; the adapter reports one more row than this holds, for the add row at the end.
     */
    public final ArrayList<Address> items = new ArrayList<>();
    public final AddressListListener listener;

    public AddressesListAdapter(AddressListListener listener) {
        this.listener = listener;
    }

    private AddNewViewHolder onCreateAddNewViewHolder(ViewGroup parent) {
        return new AddNewViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_address_add, parent, false)
        );
    }

    private AddressSelectionViewHolder onCreateAddressViewHolder(ViewGroup parent) {
        return new AddressSelectionViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_address, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 1 (the last position) binds as the add row; the cast holds because
        // onCreateViewHolder builds the matching holder for each type.
        if (getItemViewType(position) != 1) {
            onBindAddNewViewHolder((AddNewViewHolder) holder, position);
        } else {
            onBindAddressViewHolder((AddressSelectionViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mirrors onBindViewHolder: type 1 inflates an address row, anything else the add row.
        if (viewType != 1) {
            return onCreateAddNewViewHolder(parent);
        }
        return onCreateAddressViewHolder(parent);
    }

    /**
     * Replaces the contents and picks how to notify. Full refresh when the new list is empty, when
     * the old list was empty, or when the size is unchanged. Otherwise each removed, kept and new
     * address is notified on its own.
     */
    public void set(final List<Address> list) {
        synchronized (this) {
            // Snapshot of the previous contents, taken before the shared list is cleared, so the
            // loops below can compare old against new.
            ArrayList<Address> items = new ArrayList<>(this.items);
            int currentSize = items.size();
            this.items.clear();
            this.items.addAll(list);

            // An empty list also hides the add row, because getItemCount returns 0, so a full
            // refresh is used.
            if (this.items.size() == 0) {
                notifyDataSetChanged();
                return;
            } else {
                if (currentSize > 0) {
                    if (currentSize == list.size()) {
                        notifyDataSetChanged();
                        return;
                    }
                    // Each old index is shifted back by the rows removed before it.
                    int removed = 0;
                    // Example: old [A, B, C], new [A, C, D]: A changes at 0, B is removed at 1
                    // (removed becomes 1), C changes at 2 - 1 = 1; matching uses Address.equals
                    // through contains.
                    for (int i = 0; i < items.size(); i++) {
                        final Address address = items.get(i);
                        if (!list.contains(address)) {
                            notifyItemRemoved(i - removed++);
                        } else {
                            notifyItemChanged(i - removed);
                        }
                    }
                    // Insert positions are indices in the new list; continuing the example, D is
                    // inserted at 2.
                    for (int i = 0; i < list.size(); i++) {
                        if (!items.contains(list.get(i))) {
                            notifyItemInserted(i);
                        }
                    }
                    return;
                }
                // The old list was empty, so there are no address rows to compare against.
                notifyDataSetChanged();
            }
        }
    }

    @SuppressWarnings("unused")
    private void onBindAddNewViewHolder(AddNewViewHolder holder, int position) {
        // nothing to do here
    }

    private void onBindAddressViewHolder(AddressSelectionViewHolder holder, int position) {
        // Address rows share indices with items, because the add row sits after all of them.
        holder.bind(items.get(position));
    }

    @Nullable
    public Address getItem(int position) {
        // Returns null for negative positions, such as RecyclerView.NO_POSITION (-1) from
        // getAdapterPosition on a detached holder.
        return position < 0 || position >= getItemCount() ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        // Example: 3 addresses give 4 rows, the last being the add row; 0 addresses give 0 rows,
        // so no add row appears.
        return items.size() > 0 ? items.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 addresses getItemCount is 4, so position 3 is type 2 and positions 0 to 2 are
        // type 1.
        return getItemCount() - 1 == position ? 2 : 1;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id for every position, which is why the holder can look it up with position 0.
        return R.id.base_swipe;
    }

    /**
     * Row actions; the position is the adapter position at click time, and the address can be null
     * when getItem finds nothing there.
     */
    public interface AddressListListener {

        void onCreate();

        void onEdit(Address address, int position);

        void onRemove(Address address, int position);

    }

    public class AddNewViewHolder extends RecyclerView.ViewHolder {

        public AddNewViewHolder(View v) {
            super(v);
            // The whole add row is the click target.
            v.setOnClickListener(v1 -> handleCreateClick(v1));
        }

        private void handleCreateClick(View v) {
            // The listener field is final but can still be null if the adapter was built with
            // null.
            if (listener != null) {
                listener.onCreate();
            }
        }
    }

    public class AddressSelectionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView infoView;
        public final SwipeLayout swipeLayout;

        public AddressSelectionViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.title);
            infoView = v.findViewById(R.id.info);

            final View content = v.findViewById(R.id.content);
            final View menu = v.findViewById(R.id.menu);
            final View removeActionView = v.findViewById(R.id.action_remove);

            swipeLayout = v.findViewById(getSwipeLayoutResourceId(0));

            // A tap on the content first closes an open swipe menu; only a tap on a closed row
            // starts editing.
            content.setOnClickListener(v1 -> {
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close(true);
                } else {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        listener.onEdit(getItem(position), position);
                    }
                }
            });

            // The menu button toggles the swipe menu, animated both ways.
            menu.setOnClickListener(v1 -> onToggleSwipeClick(v1));
            removeActionView.setOnClickListener(v1 -> removeAddress(v1));
        }

        private void onToggleSwipeClick(View v) {
            if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                swipeLayout.close(true);
            } else {
                swipeLayout.open(true);
            }
        }

        private void removeAddress(View v) {
            if (listener != null) {
                int position = getAdapterPosition();
                listener.onRemove(getItem(position), position);
            }
        }

        public void bind(Address address) {
            // A null address leaves the row's views untouched.
            if (address != null) {
                titleView.setText(address.getFormattedTitle());
                infoView.setText(address.getFormattedDescription(infoView.getContext()));
                // Swipe is enabled on every bind of a real address.
                swipeLayout.setSwipeEnabled(true);
            }
        }
    }
}
