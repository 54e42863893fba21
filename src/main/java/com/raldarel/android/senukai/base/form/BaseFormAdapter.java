/*
 * Shows FormItem rows in a RecyclerView and reports row taps to a FormItemListener. Each row uses
 * one of two layouts, picked by the item's view type. The adapter owns its item list. add, set,
 * replace, remove and removeWithIdentifier each change that list and then send the matching
 * RecyclerView change notice. Row holders look up their item by adapter position when a click
 * happens. Toggle rows expect the item's object to be an OptionalService, while choose rows only
 * check whether an object is present.
 */
package com.raldarel.android.senukai.base.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.OptionalService;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class BaseFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values stored in FormItem.getViewType(); any value other than VIEW_TYPE_TOGGLE is treated as
     * a choose row when holders are created and bound.
     */
    public static final int VIEW_TYPE_CHOOSE = 1;
    public static final int VIEW_TYPE_TOGGLE = 2;
    private final FormItemListener listener;

    /**
     * Owned by the adapter: add and set copy the given elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<FormItem> items = new ArrayList<>();

    public BaseFormAdapter(FormItemListener listener) {
        // Both holders call the listener without a null check, so a missing listener is rejected
        // here instead.
        if (listener == null) {
            throw new RuntimeException("FormItemListener cannot be null!!!");
        }
        this.listener = listener;
    }

    public void add(List<FormItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public boolean isItemActive(int position) {
        FormItem item = getItem(position);
        return item != null && item.isActive();
    }

    public void onBindChooseViewHolder(ChooseViewHolder viewHolder, int position) {
        FormItem item = getItem(position);
        if (item != null) {
            viewHolder.bind(item);
        }
    }

    public void onBindToggleViewHolder(ToggleViewHolder viewHolder, int position) {
        FormItem item = getItem(position);
        if (item != null) {
            viewHolder.bind(item);
        }
    }

    /**
     * Uses the same type test as onCreateViewHolder, so the cast matches the holder class that was
     * created; the two tests must stay in step.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != VIEW_TYPE_TOGGLE) {
            onBindChooseViewHolder((ChooseViewHolder) holder, position);
        } else {
            onBindToggleViewHolder((ToggleViewHolder) holder, position);
        }
    }

    public ChooseViewHolder onCreateChooseViewHolder(ViewGroup parent) {
        return new ChooseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_form_choose, parent, false));
    }

    public ToggleViewHolder onCreateToggleViewHolder(ViewGroup parent) {
        return new ToggleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_form_toggle, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_TOGGLE) {
            return onCreateChooseViewHolder(parent);
        } else {
            return onCreateToggleViewHolder(parent);
        }
    }

    /**
     * Positions at or beyond the list size are ignored and nothing is notified.
     */
    public void remove(int position) {
        if (items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes every item with a matching identifier, scanning from the end so a removal never
     * shifts an index still to be visited; e.g. with matches at 1 and 2 of three items, index 2
     * goes first and index 1 still points at the right item.
     */
    public void removeWithIdentifier(@NonNull String identifier) {
        int position = getItemCount() - 1;
        while (position >= 0) {
            FormItem item = getItem(position);
            if (item != null && identifier.equals(item.getIdentifier())) {
                items.remove(position);
                notifyItemRemoved(position);
            }
            position--;
        }
    }

    /**
     * Overwrites an existing position, or appends at the end when position is past the list, e.g.
     * position 5 on a 2-item list adds at index 2. When superflous is false the list changes but
     * RecyclerView is not notified.
     */
    public void replace(int position, FormItem item, boolean superflous) {
        if (items.size() > position) {
            items.set(position, item);
            if (superflous) {
                notifyItemChanged(position);
            }
        } else {
            items.add(item);
            if (superflous) {
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public void set(List<FormItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than throwing for out-of-range positions, including
     * RecyclerView.NO_POSITION (-1) from a holder that is no longer bound.
     */
    @Nullable
    public FormItem getItem(int position) {
        return position >= 0 && position < getItemCount()
                ? this.items.get(position)
                : null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Out-of-range positions fall back to the choose type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= getItemCount()) {
            return VIEW_TYPE_CHOOSE;
        }
        return this.items.get(position).getViewType();
    }

    /**
     * Returns the live backing list; changes made through it bypass the adapter's change notices,
     * which is why the fragment stores copies.
     */
    public List<FormItem> getItems() {
        return items;
    }

    public class ToggleViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView description;
        private final CheckBox toggle;

        public ToggleViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.info);
            toggle = itemView.findViewById(R.id.toggle);

            // The listener receives the state the box is about to take, the negation of its
            // current check, and only then is the box flipped; e.g. an unchecked box reports true,
            // then becomes checked.
            itemView.setOnClickListener(v -> {
                FormItem item = getItem(getAdapterPosition());
                if (item != null) {
                    listener.onToggleItemSelected(getAdapterPosition(), item, !toggle.isChecked());
                }
                toggle.toggle();
            });
        }

        public void bind(@NonNull FormItem item) {
            title.setText(item.getTitle());
            description.setText(CurrencyUtils.formatCurrency(item.getDescription()));
            // Class.cast throws ClassCastException if the item's object is not an OptionalService,
            // so toggle items must carry one.
            toggle.setChecked(item.getItem(OptionalService.class).isOrdered());
        }
    }

    public class ChooseViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView description;
        private final View activeOn;
        private final View activeOff;

        public ChooseViewHolder(View itemView) {
            super(itemView);

            // The item is read at click time by adapter position, so it reflects removals and
            // replacements made after binding.
            itemView.setOnClickListener(v -> {
                FormItem item = getItem(getAdapterPosition());
                if (item != null) {
                    listener.onChooseItemSelected(getAdapterPosition(), item);
                }
            });

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.info);
            activeOn = itemView.findViewById(R.id.active_on);
            activeOff = itemView.findViewById(R.id.active_off);
        }

        /**
         * Exactly one indicator is visible; GONE also frees the hidden view's space.
         */
        private void setActive(boolean active) {
            activeOn.setVisibility(active ? View.VISIBLE : View.GONE);
            activeOff.setVisibility(active ? View.GONE : View.VISIBLE);
        }

        public void bind(@NonNull FormItem item) {
            title.setText(item.getTitle());
            description.setText(item.getDescription());
            setActive(item.isActive());
        }
    }
}
