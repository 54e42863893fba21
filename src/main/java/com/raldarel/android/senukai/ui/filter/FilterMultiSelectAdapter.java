/*
 * Displays a filter's options as a checkable list under one title row and writes each check state
 * back into the Option objects it was given. Adapter position 0 is always the header, so an
 * option's index equals its adapter position minus getHeaderCount(); onBindViewHolder,
 * getItemViewType and MultiSelectViewHolder.setSelected all rely on that shift. A row counts as
 * selected when its Option value is non-null: selecting copies the option's base into its value
 * and deselecting sets it to null. The selection therefore lives in the Option objects themselves
 * rather than in the adapter.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Option;

import java.util.List;

import lt.onea.android.app.R;

public class FilterMultiSelectAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String headerTitle;
    public final List<Option> options;

    public FilterMultiSelectAdapter(final String headerTitle, final List<Option> options) {
        this.headerTitle = headerTitle;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header: with three options the count is 4, and positions 1 to 3
        // map to options 0 to 2.
        return options.size() + getHeaderCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return viewType  == TYPE_HEADER
                ? onCreateHeaderViewHolder(parent)
                : onCreateMultiSelectViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes through getItemViewType, so the cast below matches the holder that
        // onCreateViewHolder built for that position's type.
        final int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            final HeaderViewHolder header = (HeaderViewHolder) holder;
            onBindHeaderViewHolder(header, position);
        } else {
            final MultiSelectViewHolder multiSelect = (MultiSelectViewHolder) holder;
            onBindMultiSelectViewHolder(multiSelect, position - getHeaderCount());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Only position 0 is the header; an empty options list still yields a one-item list
        // showing just the title.
        return position == 0 ? TYPE_HEADER : TYPE_MULTI_SELECT_ITEM;
    }

    private HeaderViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_title, parent, false));
    }

    private MultiSelectViewHolder onCreateMultiSelectViewHolder(final ViewGroup parent) {
        return new MultiSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_multi_selection, parent, false));
    }

    public void onBindHeaderViewHolder(final HeaderViewHolder holder, final int position) {
        holder.bind(headerTitle);
    }

    public void onBindMultiSelectViewHolder(final MultiSelectViewHolder holder,
                                            final int position) {
        holder.bind(options.get(position));
    }

    private int getHeaderCount() {
        return 1;
    }

    private static final int TYPE_HEADER = 1;

    private static final int TYPE_MULTI_SELECT_ITEM = 2;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
        }

        public void bind(String headerTitle) {
            titleView.setText(headerTitle);
        }
    }

    public class MultiSelectViewHolder extends RecyclerView.ViewHolder
            implements SelectionViewHolder {
        public final TextView titleView;
        public final CheckBox checkBox;

        public MultiSelectViewHolder(final View
                                             itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            checkBox = itemView.findViewById(R.id.checkbox);
            // A click anywhere on the row flips the checkbox, and the checkbox is what isSelected
            // reads.
            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * A row shows as selected exactly when its Option value is non-null, and calling
         * setSelected here also rewrites that value to getBase() or null.
         */
        public void bind(Option item) {
            String title = item.getKey();
            titleView.setText(title);
            setSelected(item.getValue() != null);

        }

        private void onItemClick(final View view) {
            toggleSelection();
        }

        @Override
        public boolean isSelected() {
            return checkBox.isChecked();
        }

        @Override
        public void setSelected(boolean isSelected) {
            // The option is looked up by the holder's current adapter position minus the header,
            // so position 2 updates options.get(1). Selecting copies getBase() into the value,
            // deselecting clears it to null, and then the checkbox is set to match.
            options.get(
                    getAdapterPosition() - getHeaderCount()
            ).setValue(isSelected ? options.get(
                    getAdapterPosition() - getHeaderCount()
            ).getBase() : null);
            checkBox.setChecked(isSelected);
        }

        @Override
        public void toggleSelection() {
            // Reads the checkbox, not the Option value, and inverts it through setSelected so the
            // model and the widget change together.
            setSelected(!isSelected());
        }
    }

    /**
     * Contract for rows whose selection can be read, set and flipped.
     */
    public interface SelectionViewHolder {

        public boolean isSelected();

        public void setSelected(final boolean isSelected);

        public void toggleSelection();
    }
}
