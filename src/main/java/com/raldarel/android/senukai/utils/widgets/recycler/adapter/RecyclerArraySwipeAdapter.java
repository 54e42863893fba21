/*
 * Adapter over a list whose rows each hold a SwipeLayout, letting only one row stay open at a
 * time. Binding goes through onBindHolder, where subclasses pass each row to
 * SwipeItemManager.bindView. bindView attaches one RowState per layout, acting as both swipe and
 * layout listener, and stores the row's current position in it. The RowStates share the manager's
 * openPosition and its set of shown layouts. Opening a row closes the others and records its
 * position. A recycled layout laid out again reopens or closes to match that position.
 */
package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter over a list of items whose rows hold a SwipeLayout, of which at most one is open at a
 * time. Subclasses bind rows in onBindHolder and hand each row to swipeItemManager.bindView.
 */
public abstract class RecyclerArraySwipeAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {

    /**
     * Holds the list the caller passed in, not a copy, so removeItem also changes the caller's
     * list.
     */
    protected List<T> items;
    protected final SwipeItemManager swipeItemManager = new SwipeItemManager();

    public RecyclerArraySwipeAdapter(List<T> items) {
        this.items = items;
    }

    public abstract void onItemClick(VH viewHolder, int position);

    public abstract void onBindHolder(VH holder, int position);

    /**
     * Refreshes every row.
     */
    public abstract void notifyDatasetChanged();

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void removeItem(int position) {
        items.remove(position);
        // Removes the item from the list before notifying, so getItemCount already reflects the
        // removal.
        notifyItemRemoved(position);
    }

    public void closeAllItems() {
        // Closes every tracked row and forgets the open position, so no recycled row reopens.
        swipeItemManager.closeAllItems();
    }

    /**
     * Remembers which row is open, closes the others when one opens, and reopens the open row's
     * layout when it is shown again.
     */
    public class SwipeItemManager {
        /**
         * Adapter position of the open row, or NO_POSITION when none is open.
         */
        private int openPosition = RecyclerView.NO_POSITION;
        /**
         * Every SwipeLayout ever bound, kept so close-all calls can reach rows that RecyclerView
         * has recycled.
         */
        private final Set<SwipeLayout> shownLayouts = new HashSet<>();

        public void bindView(View view, int position) {
            // The subclass supplies the id through SwipeAdapterInterface; it also serves as the
            // tag key below.
            int layoutId = getSwipeLayoutResourceId(position);
            SwipeLayout swipeLayout = view.findViewById(layoutId);
            // The tag keeps one RowState per layout, so a recycled view reuses its listeners
            // instead of gaining more on each bind.
            RowState state = (RowState) swipeLayout.getTag(layoutId);
            if (state == null) {
                state = new RowState();
                swipeLayout.addSwipeListener(state);
                swipeLayout.addOnLayoutListener(state);
                swipeLayout.setTag(layoutId, state);
                shownLayouts.add(swipeLayout);
            }
            // Updated on every bind, so a recycled layout's listeners act for its new row.
            state.position = position;
        }

        public void closeAllItems() {
            openPosition = RecyclerView.NO_POSITION;
            for (SwipeLayout layout : shownLayouts) {
                layout.close();
            }
        }

        private void closeAllExcept(SwipeLayout layout) {
            for (SwipeLayout shown : shownLayouts) {
                if (shown != layout) {
                    shown.close();
                }
            }
        }

        private class RowState extends SimpleSwipeListener implements SwipeLayout.OnLayout {
            int position;

            @Override
            public void onLayout(SwipeLayout layout) {
                // Without animation, a layout rebound to the open row's position shows open and
                // any other shows closed.
                if (position == openPosition) {
                    layout.open(false, false);
                } else {
                    layout.close(false, false);
                }
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                // The others are closed as soon as this one starts opening, so two rows are never
                // open together.
                closeAllExcept(layout);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                // Closes the others again once fully open, then records this row as the open one.
                closeAllExcept(layout);
                openPosition = position;
            }

            @Override
            public void onClose(SwipeLayout layout) {
                // Closing another row, as closeAllExcept does, leaves the recorded open position
                // alone; it clears only when the open row itself closes.
                if (openPosition == position) {
                    openPosition = RecyclerView.NO_POSITION;
                }
            }
        }
    }
}
