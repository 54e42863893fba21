/*
 * Shows bank link payment methods under a single title row, with one radio-selectable row per
 * method. Adapter positions are offset by that header: position 0 is the title and position p maps
 * to items index p - 1. The selected index is kept in the adapter. A tap updates it, rebinds the
 * previously selected row so its radio clears, and then notifies the listener, which reads the
 * choice back through getSeleceted.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.utils.Utils;

import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class BankLinkSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setItems supplies a list, so getItemCount is 1 and only the header shows.
     */
    public List<PaymentMethod> items = Collections.emptyList();
    /**
     * Index into items, not an adapter position; -1 means nothing is selected.
     */
    public int selectedPosition = -1;
    public final OnItemSelectListener listener;
    public final String title;

    public BankLinkSelectionAdapter(String title, OnItemSelectListener listener) {
        this.listener = listener;
        this.title = title;
    }

    // View type 1 is the header, 2 is a bank link row
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == 1 ?
                onCreateHeaderViewHolder(parent) :
                onCreateSingleSelectViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        } else {
            // Subtracting the header count turns the adapter position into an items index, so
            // position 3 binds items.get(2).
            onBindSingleSelectViewHolder((SingleSelectViewHolder) holder, position - getHeaderCount());
        }
    }

    private HeaderViewHolder onCreateHeaderViewHolder(
            @NonNull ViewGroup parent) {
        return new HeaderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_filter_title, parent, false));
    }

    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        holder.bind(title);
    }

    private SingleSelectViewHolder onCreateSingleSelectViewHolder(
            @NonNull ViewGroup parent) {
        return new SingleSelectViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.li_bank_link_selection, parent, false));
    }

    public void onBindSingleSelectViewHolder(SingleSelectViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * A null list is ignored and no refresh happens. The first item whose id equals selectedId
     * becomes selected. If no id matches, selectedPosition keeps its previous value.
     */
    public void setItems(List<PaymentMethod> items, long selectedId) {
        if (items == null) {
            return;
        }
        this.items = items;
        for (int i = 0, size = items.size(); i < size; i++) {
            if (items.get(i).getId() == selectedId) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }

    private int getHeaderCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Nullable
    public PaymentMethod getSeleceted() {
        // The range check covers -1 and an index past the end of a shorter list set later; both
        // return null.
        return selectedPosition >= 0 && selectedPosition < items.size() ?
                items.get(selectedPosition) : null;
    }

    public interface OnItemSelectListener {

        void onItemSelected();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {


        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    public class SingleSelectViewHolder extends RecyclerView.ViewHolder implements SelectionViewHolder {

        public final ImageView imageView;
        public final RadioButton radioButton;

        public SingleSelectViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            radioButton = itemView.findViewById(R.id.radio_button);
            itemView.setOnClickListener(v -> toggleSelection());
        }

        public void bind(PaymentMethod paymentMethod) {
            Utils.loadImage(imageView.getContext(), paymentMethod.getImageUrl(), imageView);
            // The radio is set from the shared index on every bind, because a recycled row would
            // otherwise keep the checked state of the row it last showed.
            setSelected(getAdapterPosition() - getHeaderCount() == selectedPosition);
        }

        @Override
        public void toggleSelection() {
            // Example: with item 1 selected, tapping adapter position 4 sets selectedPosition to 3
            // and rebinds adapter position 2 so its radio clears. With nothing selected,
            // oldPosition is -1, so the call rebinds the header at position 0.
            final int oldPosition = selectedPosition;
            selectedPosition = getAdapterPosition() - getHeaderCount();
            notifyItemChanged(oldPosition + getHeaderCount());
            // Checked directly because the notify call above does not rebind this row.
            radioButton.setChecked(true);
            if (listener != null){
                listener.onItemSelected();
            }
        }

        @Override
        public boolean isSelected() {
            return radioButton.isChecked();
        }

        @Override
        public void setSelected(boolean selected) {
            radioButton.setChecked(selected);
        }
    }

    public interface SelectionViewHolder {

        void toggleSelection();

        boolean isSelected();

        void setSelected(boolean selected);
    }

}
