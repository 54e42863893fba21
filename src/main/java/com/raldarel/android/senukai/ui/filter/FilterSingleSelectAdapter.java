/*
 * Shows a filter's options as a radio list under one title row, with the selected option marked by
 * a non-null value. selectedPosition is an option index, not an adapter position; each row sits
 * one position below its option index because adapter position 0 is the header. On a click, the
 * previous option's value is cleared and its row redrawn, the clicked option takes its base as its
 * value, and the optional OnItemSelectListener is told, so the caller can act at once.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.filters.Option;

import java.util.List;

import lt.onea.android.app.R;

public class FilterSingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback fired after each click has updated the selection.
     */
    public interface OnItemSelectListener {
        void onItemSelected();
    }

    public final OnItemSelectListener listener;
    public final String title;
    /**
     * Defaults to option 0 when none is selected; the constructor moves it to the last option
     * whose value is non-null.
     */
    public int selectedPosition = 0;
    public final List<Option> options;

    public FilterSingleSelectAdapter(final String title, final List<Option> options,
                                     final OnItemSelectListener listener) {
        this.listener = listener;
        this.title = title;
        this.options = options;
        // Scans every option and keeps the last non-null match, so with values [null, x, y]
        // selectedPosition ends at 2.
        for (int i = 0, len = options.size(); i < len; i++)
            if (options.get(i).getValue() != null)
                selectedPosition = i;
    }

    @Override
    public int getItemCount() {
        // The header adds one row: two options give a count of 3.
        return options.size() + getHeaderCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return viewType  == TYPE_HEADER
                ? onCreateHeaderViewHolder(parent)
                : onCreateSingleSelectViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            final HeaderViewHolder header = (HeaderViewHolder) holder;
            onBindHeaderViewHolder(header, position);
        } else {
            final SingleSelectViewHolder singleSelect = (SingleSelectViewHolder) holder;
            onBindSingleSelectViewHolder(singleSelect, position - getHeaderCount());
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 is the header; positions 1 onward are options shifted by getHeaderCount().
        return position == 0 ? TYPE_HEADER : TYPE_SINGLE_SELECT_ITEM;
    }

    private HeaderViewHolder onCreateHeaderViewHolder(final ViewGroup parent) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_title, parent, false));
    }

    private SingleSelectViewHolder onCreateSingleSelectViewHolder(final ViewGroup parent) {
        return new SingleSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_single_selection, parent, false));
    }

    public void onBindHeaderViewHolder(final HeaderViewHolder holder, final int position) {
        holder.bind(title);
    }

    public void onBindSingleSelectViewHolder(final SingleSelectViewHolder holder,
                                             final int position) {
        holder.bind(options.get(position));
    }

    private int getHeaderCount() {
        return 1;
    }

    private static final int TYPE_HEADER = 1;

    private static final int TYPE_SINGLE_SELECT_ITEM = 2;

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

    public void updateSelection() {
    }

    public class SingleSelectViewHolder extends RecyclerView.ViewHolder
            implements SelectionViewHolder {
        public final TextView titleView;
        public final RadioButton radioButton;

        public SingleSelectViewHolder(final View
                                             itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            radioButton = itemView.findViewById(R.id.radio_button);
            itemView.setOnClickListener(this::onItemClick);
        }

        public void bind(Option item) {
            String key = item.getKey();
            titleView.setText(key);
            // Binding only sets the radio button from the Option value; unlike the multi-select
            // adapter, it leaves the Option itself untouched.
            setSelected(item.getValue() != null);
        }

        private void onItemClick(final View view) {
            toggleSelection();
        }

        @Override
        public boolean isSelected() {
            return radioButton.isChecked();
        }

        @Override
        public void setSelected(boolean isSelected) {
            // Only the widget changes here; the Option value is updated solely by toggleSelection.
            radioButton.setChecked(isSelected);
        }

        @Override
        public void toggleSelection() {
            // Order matters: the old option is cleared and its row refreshed before
            // selectedPosition moves, so the refresh targets the previously selected row. For
            // example, with option 1 selected, a click at adapter position 3 clears option 1,
            // refreshes adapter row 2, and selects option 2.
            options.get(selectedPosition).setValue(null);
            notifyItemChanged(selectedPosition + getHeaderCount());
            selectedPosition = getAdapterPosition() - getHeaderCount();
            Option item = options.get(selectedPosition);
            item.setValue(item.getBase());
            radioButton.setChecked(true);
            // The listener may be null; when the presenter supplies submit, a click ends the
            // selection immediately.
            if (listener != null) {
                listener.onItemSelected();
            }
        }
    }

    /**
     * Same contract as the multi-select adapter's interface, declared separately here.
     */
    public interface SelectionViewHolder {

        public boolean isSelected();

        public void setSelected(final boolean isSelected);

        public void toggleSelection();
    }
}
