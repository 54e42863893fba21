/*
 * Shows ordered cart items in a RecyclerView. set replaces the whole backing list and refreshes
 * every row. onCreateViewHolder inflates one row layout, and onBindViewHolder passes the item at
 * each position to OrderViewHolder.bind. Each row shows the item's photo, its name, a line with
 * quantity and unit price, and the line total.
 */
package com.raldarel.android.senukai.ui.orders;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.SpannableStringBuilderCompat;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.OrderViewHolder> {

    /**
     * The adapter owns this list. set copies the caller's elements into it, so later adds or
     * removes on the caller's list do not show here until set is called again.
     */
    public final ArrayList<CartItem> items = new ArrayList<>();

    public void set(List<CartItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_order_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns null rather than throwing for any position outside 0 to size minus one, such as -1.
     * bind then skips the row.
     */
    @Nullable
    public CartItem getItem(int position) {
        if (position >= getItemCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView priceView;

        public OrderViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
            priceView = itemView.findViewById(R.id.price);
        }

        public void bind(@Nullable CartItem item) {
            // A null item leaves the recycled row showing whatever it was last bound to.
            if (item != null) {
                Utils.loadImage(itemView.getContext(), item.getPreviewPhotoUrl(), image);

                // Builds the line as the amount label, the quantity, " / ", the units label and
                // the unit price. Only the quantity and the price get the dark text colour, each
                // through an exclusive span that does not spread onto text added after it.
                SpannableStringBuilderCompat description = SpannableStringBuilderCompat.valueOf(ResourceUtils.getString(itemView.getContext(), R.string.order_amount))
                        .append(" ")
                        .append(String.valueOf(item.getQuantity()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(ColorUtils.getColor(itemView.getContext(), R.color.text_dark)))
                        .append(" / ")
                        .append(ResourceUtils.getString(itemView.getContext(), R.string.order_units))
                        .append(" ")
                        .append(CurrencyUtils.formatCurrency(item.getPrice()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new ForegroundColorSpan(ColorUtils.getColor(itemView.getContext(), R.color.text_dark)));

                titleView.setText(item.getName());
                descriptionView.setText(description.toSpannable());

                // The cast forces floating-point multiplication. For example, quantity 3 at price
                // 2.5 gives 7.5, which is formatted the same way as the unit price.
                double total = (double) item.getQuantity() * item.getPrice();
                String price = CurrencyUtils.formatCurrency(total);
                priceView.setText(price);
            }
        }
    }
}
