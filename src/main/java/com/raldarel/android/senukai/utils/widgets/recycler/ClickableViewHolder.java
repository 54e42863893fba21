package com.raldarel.android.senukai.utils.widgets.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the view holders whose rows take clicks; each holder wires its own listeners.
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder {

    public ClickableViewHolder(View itemView) {
        super(itemView);
    }
}
