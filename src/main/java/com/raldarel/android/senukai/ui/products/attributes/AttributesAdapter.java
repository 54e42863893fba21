/*
 * Shows attributes as rows of name and value text. set replaces the backing list and triggers a
 * full rebind. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder copies
 * the attribute at that position into the holder's two text views.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class AttributesAdapter extends RecyclerView.Adapter<AttributesAdapter.ViewHolder> {
    /**
     * Owned by the adapter: set copies the caller's elements in, so later changes to the caller's
     * list do not show up here.
     */
    public final ArrayList<Attribute> items = new ArrayList<>();

    public static class ViewHolder extends ClickableViewHolder {
        public final TextView nameView;
        public final TextView valueView;

        public ViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.item_param_name_tv);
            this.valueView = (TextView) view.findViewById(R.id.item_param_value_tv);
        }

        public void bind(Attribute attribute) {
            this.nameView.setText(attribute.getAttribute());
            this.valueView.setText(attribute.getValue());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_item_attribute, viewGroup, false));
    }

    public void set(@Nullable List<Attribute> list) {
        // Null is treated as empty, so passing null clears the rows instead of throwing.
        if (list == null) {
            list = Collections.emptyList();
        }
        this.items.clear();
        this.items.addAll(list);
        // No finer-grained change events are sent, so this full notification is what makes the
        // RecyclerView redraw its rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Attribute attribute = this.items.get(i);
        // Null entries still count in getItemCount but are skipped here, leaving the holder's text
        // as it was.
        if (attribute != null) {
            viewHolder.bind(attribute);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() minus 1.
     */
    public Attribute getAttribute(int i) {
        return this.items.get(i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
