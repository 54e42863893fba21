/*
 * Shows orders in a RecyclerView and reports taps. set replaces the backing list and refreshes all
 * rows. bind fills each row with the order's status list, title and description. Each row's click
 * listener goes through dispatchClick and handleClick to the ItemSelectionListener, passing the
 * order and its adapter position. The listener is given at construction and can be replaced with
 * setItemSelectionListener; while it is null, taps do nothing.
 */
package com.raldarel.android.senukai.ui.orders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * set copies the caller's elements in, so later changes to the caller's list do not show until
     * set is called again.
     */
    public final ArrayList<Order> items = new ArrayList<>();
    public ItemSelectionListener listener;

    public OrderListAdapter(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public void set(List<Order> orders) {
        items.clear();
        items.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(getOrder(position));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_order, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null for any position outside the list, including the -1 that getAdapterPosition
     * reports while a row has no position.
     */
    @Nullable
    public Order getOrder(int position) {
        if (position >= getItemCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    public void setItemSelectionListener(ItemSelectionListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectionListener {
        void onItemSelected(Order order, int position);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public final OrderStatusView statusView;
        public final TextView titleView;
        public final TextView descriptionView;

        public OrderViewHolder(View itemView) {
            super(itemView);

            statusView = itemView.findViewById(R.id.order_status);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);

            // The listener is registered once per holder, not on every bind. It reads the position
            // when the click happens, so a recycled row reports the order it currently shows.
            itemView.setOnClickListener(v -> dispatchClick(this, v));
        }

        public void bind(@Nullable Order order) {
            if (order != null) {
                List<String> statuses = order.getStates();
                String currentState = order.getState();
                statusView.setStatuses(statuses, currentState);

                String orderTitle = order.getListTitle(itemView.getContext());
                titleView.setText(orderTitle);
                descriptionView.setText(order.getListDescription());

            }
        }

        // Called by the item view's click listener.
        public static void dispatchClick(OrderViewHolder holder, View view) {
            holder.handleClick(view);
        }

        private void handleClick(View view) {
                if (listener != null) {
                    // The position is read at click time. During a pending layout change it can be
                    // -1, and the listener then receives a null order and -1.
                    listener.onItemSelected(getOrder(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
