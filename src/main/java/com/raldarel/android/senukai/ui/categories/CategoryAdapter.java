/*
 * Adapts a list of catalog taxons to a RecyclerView, with an optional extra row for the parent
 * taxon placed in front of them. The fragment sets the parent and then replaces the items.
 * getItemCount, getItem and onBindViewHolder all consult hasParent, so a parent with a non-zero id
 * moves every child down one position. ItemViewHolder binds each row, and its click handler
 * reports the taxon's id and title to the listener, flagging the parent row and leaf taxons so the
 * receiver can switch to a different display layout.
 */
package com.raldarel.android.senukai.ui.categories;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds only the children; the parent row is never stored in this list.
     */
    public final ArrayList<CatalogTaxon> items = new ArrayList<>();
    public final OnCategorySelectListener listener;
    /**
     * A null parent, or one whose id is 0, means no parent row is shown.
     */
    public CatalogTaxon parent = null;

    public CategoryAdapter(Context context, OnCategorySelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows and redraws everything, which also picks up a parent changed beforehand
     * through setParent.
     */
    public void set(List<CatalogTaxon> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void add(List<CatalogTaxon> items) {
        int startPos = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startPos, this.items.size() - startPos);
    }

    @Override
    public int getItemCount() {
        // Example: 3 items with a parent of id 5 give 4 rows, while 3 items with no parent or a
        // parent of id 0 give 3.
        return items.size() + (hasParent() ? 1 : 0);
    }

    private boolean hasParent() {
        return parent != null && parent.getId() != 0;
    }

    private boolean isParent(int adapterPosition) {
        return hasParent() && adapterPosition == 0;
    }

    // When a parent is shown it takes the first position, shifting the items by one.
    public CatalogTaxon getItem(int position) {
        if (hasParent()) {
            if (isParent(position)) {
                return parent;
            } else {
                // Subtracts one because position 0 belongs to the parent row, so position 1 maps
                // to items index 0.
                return items.get(position - 1);
            }
        }
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(getItem(position), isParent(position));
    }

    /**
     * Does not notify the adapter by itself; call set afterwards so the list is redrawn with the
     * new parent row.
     */
    public void setParent(CatalogTaxon parent) {
        this.parent = parent;
    }

    public interface OnCategorySelectListener {
        void onCategorySelected(long id, String title, boolean changeDisplayLayout);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView countView;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            titleView = view.findViewById(R.id.li_category_name_tv);
            countView = view.findViewById(R.id.li_category_item_count_tv);
        }

        /**
         * Registers the click listener again on every bind so that it captures the taxon now shown
         * in this recycled row.
         */
        public void bind(final CatalogTaxon item, boolean isParent) {
            final Resources resources = itemView.getResources();
            itemView.setOnClickListener((v) -> {
                if (listener != null) {
                    // The third argument is true for the parent row or for a leaf taxon, and the
                    // presenter turns it into a different action key.
                    listener.onCategorySelected(item.getId(), item.getTitle(), isParent || item.isLeaf());
                }
            });
            if (isParent) {
                // The parent row combines the all-products label and the parent title through a
                // format string, and uses a bold font.
                titleView.setText(resources.getString(R.string.format_text_dash_text, resources.getString(R.string.title_all_products), item.getTitle()));
                titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), R.font.roboto_bold));
            } else {
                titleView.setText(item.getTitle());
                // Sets the regular font explicitly because a recycled holder may last have been
                // bound as the bold parent row.
                titleView.setTypeface(ResourcesCompat.getFont(titleView.getContext(), R.font.roboto_regular));
            }
            String productCount = String.valueOf(item.getProductCount());
            countView.setText(productCount);
        }
    }
}
