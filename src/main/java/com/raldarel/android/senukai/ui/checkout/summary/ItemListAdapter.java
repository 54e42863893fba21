/*
 * A RecyclerView adapter for the cart overview. It holds a mixed list of CartItem and ServiceItem
 * objects that share one row layout. onBindViewHolder picks the bind overload by runtime type, and
 * an item of any other type leaves the row as it was. Product rows take the name, active price,
 * discount state and price color from a ProductPresentationModel built with an empty wish-list
 * response. Service rows format their raw price directly.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import lt.onea.android.app.R;

class ItemListAdapter extends BaseRecyclerArrayAdapter<Object, ItemListAdapter.ItemListViewHolder> {
    /**
     * Computed once per adapter as 20% of the screen width, truncated to an int; for example, a
     * width of 1080 gives 216.
     */
    public int imageSize = 0;

    public ItemListAdapter(Context context) {
        super(context);

        imageSize = (int) (Utils.getScreenWidth(context) * 0.2);
    }

    @Override
    public void onBindViewHolder(ItemListViewHolder holder, int position) {
        Object data = getItem(position);
        // There is only one view type, so a row bound to a CartItem may later be rebound to a
        // ServiceItem, and the reverse. Each bind therefore resets the discount view and the count
        // that the other sets.
        if (data instanceof CartItem) {
            holder.bind((CartItem) data);
        } else if (data instanceof ServiceItem) {
            holder.bind((ServiceItem) data);
        }
    }

    @Override
    public ItemListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemListViewHolder(inflater.inflate(R.layout.li_item, parent, false));
    }

    public class ItemListViewHolder extends RecyclerView.ViewHolder {

        public final TextView countView;
        public final TextView titleView;
        public final ImageView imageView;
        public final TextView priceView;
        public final TextView priceDiscountView;

        public ItemListViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            priceView = itemView.findViewById(R.id.price);
            priceDiscountView = itemView.findViewById(R.id.price_discount);
            countView = itemView.findViewById(R.id.count);

            // The strike-through flag is set once per holder, so the old-price view keeps it
            // through every rebind.
            priceDiscountView.setPaintFlags(priceDiscountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void bind(CartItem cartItem) {
            if (cartItem != null) {
                ProductPresentationModel productPresentationModel = ProductPresentationModel.create(
                        itemView.getContext(),
                        cartItem.getProduct(),
                        VariantWishListResponse.empty()
                );
                Utils.loadImage(
                        itemView.getContext(),
                        cartItem.getPreviewPhotoUrl(),
                        imageSize,
                        imageView,
                        "image.loading.tag.list");

                String title = productPresentationModel.getName();
                titleView.setText(title);

                String priceActual = productPresentationModel.getFormattedActivePrice();
                priceView.setText(priceActual);

                boolean hasDiscount = productPresentationModel.getHasDiscount();
                priceDiscountView.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
                // With a discount, the active price takes a color chosen from the product's info
                // tags and the struck-through view shows the discount price. Without one, the
                // price is gray and the struck-through view is hidden.
                if (hasDiscount) {
                    priceView.setTextColor(ColorUtils.getColor(context, ProductTagUtils.getPriceColor(productPresentationModel.getInfoTags())));
                    priceDiscountView.setText(productPresentationModel.getFormattedDiscountPrice());
                } else {
                    priceView.setTextColor(ColorUtils.getColorCached(context, R.color.nobel));
                }

                // For a quantity of 3 this gives the text x 3.
                String cartItemCount = Joiner.on(" ").join("x", cartItem.getQuantity());
                countView.setText(cartItemCount);
            }
        }

        public void bind(ServiceItem serviceItem) {
            // A null item leaves the row as it was. Service rows set the image, name, price and
            // gray price color, and hide the old price and quantity of a recycled row.
            if (serviceItem != null) {
                priceDiscountView.setVisibility(View.GONE);
                countView.setText(null);
                Utils.loadImage(itemView.getContext(), serviceItem.getImageUrl(), imageSize, imageView, "image.loading.tag.list");
                titleView.setText(serviceItem.getName());
                // Service prices bypass the presentation model, so no discount or tag color ever
                // applies to them.
                priceView.setText(CurrencyUtils.formatCurrency(serviceItem.getPrice()));
                priceView.setTextColor(ColorUtils.getColorCached(context, R.color.nobel));
            }
        }
    }
}
