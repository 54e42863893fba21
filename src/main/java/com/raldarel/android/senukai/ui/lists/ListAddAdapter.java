/*
 * Shows a checkbox list of wish lists under a fixed create-list row at position 0, for choosing
 * which lists an item belongs to. Ticking or unticking rows does not change initialIds. Instead,
 * addedIds and removedIds record the difference from the starting selection, and
 * getAdded()/getRemoved() report that difference as comma-joined ids. New lists can be inserted at
 * the top through addWishList, and the create row forwards typed names to the Listener.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class ListAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: TYPE_CREATE is used only at position 0, TYPE_ADD for every wish list row.
     */
    private static final int TYPE_CREATE = 1;
    private static final int TYPE_ADD = 2;

    /**
     * Ids ticked that were not initially selected, and ids unticked that were. An id should be in
     * at most one of the two.
     */
    public final ArrayList<Long> addedIds = new ArrayList<>();
    public final ArrayList<Long> removedIds = new ArrayList<>();
    public final ArrayList<WishList> wishLists;
    /**
     * Starting selection. Used only in bind() to show the checkbox state and never changed
     * afterwards.
     */
    public final ArrayList<Long> initialIds;

    public Listener listener;

    public ListAddAdapter(List<WishList> wishLists, List<Long> initialIds) {
        // Both lists are copied, so the caller's lists are not sorted or modified.
        this.wishLists = new ArrayList<>(wishLists);
        this.initialIds = new ArrayList<>(initialIds);
        Collections.sort(this.wishLists, ListAddAdapter::compareById);
    }

    /**
     * Toggling an id back cancels the earlier change instead of recording a new one. Example with
     * initial {5}: unticking 5 adds it to removedIds, ticking it again removes it, and the net
     * change is empty. Ticking a new 7 puts 7 in addedIds. The boxed id goes to remove(Object),
     * not remove(int).
     */
    private void handleCheck(long id, boolean checked) {
        if (checked) {
            if (removedIds.contains(id)) {
                removedIds.remove(id);
            } else {
                addedIds.add(id);
            }
        } else {
            if (addedIds.contains(id)) {
                addedIds.remove(id);
            } else {
                removedIds.add(id);
            }
        }
    }

    public void addWishList(WishList list, boolean selected) {
        // Index 0 of wishLists is adapter position 1, because the create row sits above it, hence
        // the notify at 1. New lists skip the id sort.
        wishLists.add(0, list);
        if (selected) {
            // A preselected new list counts as added because it is not in initialIds.
            addedIds.add(list.getId());
        }
        notifyItemInserted(1);
    }


    // Sorts wish lists by id, newest (highest id) first.
    private static int compareById(WishList wishList, WishList another) {
        if (wishList.getId() > another.getId()) {
            return -1;
        } else if (wishList.getId() < another.getId()) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CREATE) {
            return new ListCreateViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.li_list_create_item, parent, false));
        }
        return new ListAddViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.li_list_toggle_item, parent, false));
    }

    /**
     * Returns null, not an empty string, when nothing was added. Example: addedIds [7, 9] gives
     * "7,9".
     */
    public String getAdded() {
        return addedIds.size() > 0
                ? Joiner.on(",").join(addedIds)
                : null;
    }

    // Position 0 holds the create-list row, so wish lists are shifted by one.
    @Nullable
    public WishList getItem(int position) {
        return position > 0 ? wishLists.get(position - 1) : null;
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so an empty wish list still shows the create row.
        return 1 + wishLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CREATE : TYPE_ADD;
    }

    public String getRemoved() {
        return removedIds.size() > 0
                ? Joiner.on(",").join(removedIds)
                : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The create row has nothing to bind. Its input/toggle visibility stays on the holder.
        if (position > 0) {
            ((ListAddViewHolder) holder).bind(getItem(position));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void createList(String name);
    }

    public class ListAddViewHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final TextView nameView;

        public ListAddViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            nameView = itemView.findViewById(R.id.name);
        }

        private void toggleRow(View v) {
            checkBox.toggle();
            // Reads the position at click time, so rows shifted by addWishList still report the
            // right list.
            handleCheck(getItem(getAdapterPosition()).getId(), checkBox.isChecked());
        }

        public void bind(WishList list) {
            if (list != null) {
                // Ticked if newly added, or initially selected and not removed since. Recomputed
                // on every bind, so recycled rows show the current state.
                checkBox.setChecked(
                        addedIds.contains(list.getId())
                                || (initialIds.contains(list.getId()) && !removedIds.contains(list.getId())));
                itemView.setOnClickListener(view -> toggleRow(view));
                nameView.setText(list.getName());
            }
        }
    }

    public class ListCreateViewHolder extends RecyclerView.ViewHolder {

        public final View inputContainer;
        public final EditText input;
        public final View toggleContainer;

        public ListCreateViewHolder(View itemView) {
            super(itemView);
            toggleContainer = itemView.findViewById(R.id.toggle_container);
            inputContainer = itemView.findViewById(R.id.input_container);
            input = itemView.findViewById(R.id.input);
            View submit = itemView.findViewById(R.id.submit);
                // The create row starts in whatever visibility the layout defines until the toggle
                // is clicked.
                toggleContainer.setOnClickListener(view -> handleToggleClick(view));
                submit.setOnClickListener(view -> handleSubmitClick(view));
        }

        private void handleSubmitClick(View view) {
            if (listener != null) {
                // The listener gets the text as typed. The field is not cleared, only hidden.
                listener.createList(input.getText().toString());
            }
            toggleInput(false);
        }

        private void handleToggleClick(View view) {
            toggleInput(true);
        }

        private void toggleInput(boolean visible) {
            // The two containers are always opposite: showing the input hides the toggle, and the
            // reverse.
            toggleContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
            inputContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
