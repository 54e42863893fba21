/*
 * Lists products in a RecyclerView in a narrow or wide row layout, with an extra loader row at the
 * end while hasMore is true. Binding that loader row calls EndlessLoadListener.loadMore; the
 * caller then appends the next page with add and ends paging with setHasMore(false). As an
 * ImpressionSelector, the adapter also maps sets of visible positions back to products,
 * substituting Product.empty() for positions that hold no product.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.databinding.LiProductNarrowBinding;
import com.raldarel.android.senukai.databinding.LiProductWideBinding;
import com.raldarel.android.senukai.utils.analytics.impressions.ImpressionSelector;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lt.onea.android.app.R;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImpressionSelector {

    /**
     * Backing list for the product rows only. The loader row is never stored here; it is added to
     * the count through hasMore.
     */
    public final ArrayList<Product> items = new ArrayList<>();
    public final EndlessLoadListener endlessLoadListener;
    public final OnItemClickListener itemClickListener;
    /**
     * Starts true, so the first non-empty page already shows a loader row after it.
     */
    public boolean hasMore = true;
    /**
     * onCreateItemViewHolder reads this field when it creates a row holder.
     */
    public DisplayType displayType = DisplayType.WIDE;

    public ProductAdapter(EndlessLoadListener endlessLoadListener, OnItemClickListener itemClickListener) {
        this.endlessLoadListener = endlessLoadListener;
        this.itemClickListener = itemClickListener;
        changeDisplayType(DisplayType.WIDE);
    }

    /**
     * Out-of-range positions, such as the loader row's position equal to items.size(), give
     * Product.empty() rather than null. With 10 items plus a loader, positions {8, 9, 10} give
     * items 8 and 9 and one empty product.
     */
    private Product productInPosition(Integer position) {
        Product product = position >= 0 && position < items.size() ? items.get(position) : null;
        if (product != null) {
            return product;
        } else {
            return Product.empty();
        }
    }

    @Override
    public List<Product> getProductsInPositions(Set<Integer> visiblePositions) {
        return ListStream.from(new ArrayList<>(visiblePositions))
                .map(this::productInPosition)
                .collect();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any view type other than LOADER is treated as a product row, so the cast to
        // ItemViewHolder matches onCreateViewHolder.
        if (getItemViewType(position) != ViewType.LOADER) {
            onBindItemViewHolder((ItemViewHolder) holder, position);
        } else {
            onBindLoaderViewHolder((LoaderViewHolder) holder);
        }
    }

    private void onBindItemViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    private void onBindLoaderViewHolder(LoaderViewHolder holder) {
        holder.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != ViewType.LOADER) {
            return onCreateItemViewHolder(parent);
        } else {
            return onCreateLoaderViewHolder(parent);
        }
    }

    private ItemViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Any value other than NARROW falls through to the wide layout.
        switch (displayType) {
            case NARROW:
                return new NarrowItemViewHolder(
                        LiProductNarrowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
            default:
            case WIDE:
                return new WideItemViewHolder(
                        LiProductWideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                );
        }
    }

    private LoaderViewHolder onCreateLoaderViewHolder(ViewGroup parent) {
        return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_loading, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 even while hasMore is true, so a lone loader row never appears.
        // With 20 items and hasMore set, the count is 21.
        return items.size() > 0 ? items.size() + (hasMore ? 1 : 0) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while hasMore is true. With 20 items,
        // position 20 is the loader and positions 0 to 19 are products.
        return hasMore && getItemCount() - 1 == position ? ViewType.LOADER : ViewType.ITEM;
    }

    public void add(List<Product> data) {
        int from = items.size();
        items.addAll(data);
        // On the first page the loader row appears together with the items, so it is counted in
        // the same insert. Adding 20 items to an empty list with hasMore set notifies 21 rows at
        // 0. Adding 20 more notifies 20 rows at 20, which pushes the loader to 40. Adding nothing
        // to an empty list notifies 0 rows.
        notifyItemRangeInserted(from, items.size() + (hasMore && from == 0 && items.size() > 0 ? 1 : 0) - from);
    }

    /**
     * Replaces the whole list and refreshes every row; hasMore keeps its value.
     */
    public void set(List<Product> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore) {
        // Notifies only when the flag actually changes. After it is set to true, the loader
        // occupies the new last position. After it is set to false, getItemCount no longer
        // includes the loader, so its value is the old loader position: with 20 items, position 20
        // is removed.
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore;
            if (hasMore) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * Forces a full refresh so that rows are rebound after the layout choice changes.
     */
    public void changeDisplayType(DisplayType displayType) {
        this.displayType = displayType;
        notifyDataSetChanged();
    }

    public List<Product> getItems() {
        return items;
    }

    private static class ViewType {

        static final int ITEM = 1;
        static final int LOADER = 2;
    }

    public enum DisplayType {
        NARROW, WIDE
    }

    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Loading is requested whenever the loader row is bound, which happens when it scrolls
         * into view. The boolean returned by loadMore is not used here.
         */
        public void bind() {
            if (hasMore && endlessLoadListener != null) {
                endlessLoadListener.loadMore();
            }
        }
    }

    public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }

        public void bind(Product data, int position) {
            // The listener captures the position and product at bind time. A null
            // itemClickListener makes taps do nothing.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, data);
                }
            });
        }
    }

    public class NarrowItemViewHolder extends ItemViewHolder {
        public final LiProductNarrowBinding binding;

        public NarrowItemViewHolder(LiProductNarrowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Product data, int position) {
            super.bind(data, position);
            ProductListPresentationModel model = ProductListPresentationModel.create(itemView.getContext(), data);
            binding.setModel(model);
        }

    }

    public class WideItemViewHolder extends ItemViewHolder {
        public final LiProductWideBinding binding;

        public WideItemViewHolder(LiProductWideBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Product data, int position) {
            super.bind(data, position);
            ProductListPresentationModel model = ProductListPresentationModel.create(itemView.getContext(), data);
            binding.setModel(model);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Product data);
    }

    public interface EndlessLoadListener {
        boolean loadMore();
    }
}
