/*
 * Shows a list of Promotion rows through data binding. setItems copies the given list into its own
 * items and chooses between a full refresh and an append notice. Each ViewHolder binds a row model
 * and wires the row tap and up to three button taps to a single listener held by the adapter.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.databinding.LiPromoSuggestionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of promotion suggestions. A tap on a row opens its promotion, a tap on one of its buttons
 * the sub-promotion the button names.
 */
public class PromoSuggestionAdapter extends RecyclerView.Adapter<PromoSuggestionAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the rows. setItems copies the elements in, so adding to or
     * removing from the caller's list later does not change what is shown.
     */
    public final ArrayList<Promotion> items = new ArrayList<>();
    /**
     * May be null, in which case taps are ignored.
     */
    public OnPromotionClickedListener listener;
    /**
     * A row to bring back into view after the next scroll; -1 when there is none.
     */
    public int postScrollItemPosition = -1;

    public void setOnPromotionClickedListener(OnPromotionClickedListener listener) {
        this.listener = listener;
    }

    /**
     * The list holds every loaded promotion. With clear it replaces the rows; otherwise only the
     * promotions past the current rows are added.
     */
    public void setItems(List<Promotion> list, boolean clear) {
        // The old size must be read before clear, because it is the start of the inserted range.
        int oldSize = items.size();
        items.clear();
        items.addAll(list);
        // Example: with 20 rows shown and a list of 30 without clear, 10 rows are inserted from
        // position 20. If a list of 15 arrives, it is smaller than before and cannot be expressed
        // as an insert, so everything is refreshed.
        if (clear || items.size() < oldSize) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, items.size() - oldSize);
        }
    }

    public int getPostScrollItemPosition() {
        return postScrollItemPosition;
    }

    public void setPostScrollItemPosition(int position) {
        this.postScrollItemPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return new ViewHolder(LiPromoSuggestionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LiPromoSuggestionBinding binding;

        public ViewHolder(@NonNull LiPromoSuggestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are reused, so the model and every listener are set again on each bind.
         * executePendingBindings applies the model at once rather than on the next frame.
         */
        public void bind(Promotion promotion) {
            PromoSuggestionPresenterModel model = PromoSuggestionPresenterModel.create(promotion);
            binding.setModel(model);
            binding.executePendingBindings();
            itemView.setOnClickListener(v -> onItemClick(this, promotion, v));
            bindButton(binding.firstButton, model.getSubPromotion(0));
            bindButton(binding.secondButton, model.getSubPromotion(1));
            bindButton(binding.thirdButton, model.getSubPromotion(2));
        }

        /**
         * A null listener clears the one a reused holder kept from an earlier row that had more
         * sub-promotions.
         */
        private void bindButton(MaterialButton button, Promotion subPromotion) {
            button.setOnClickListener(subPromotion == null ? null
                    : v -> onPromotionClick(this, subPromotion, v));
        }

        public static void onItemClick(ViewHolder holder, Promotion promotion, View view) {
            holder.notifyPromotionClicked(promotion);
        }

        public static void onPromotionClick(ViewHolder holder, Promotion promotion, View view) {
            holder.notifyPromotionClicked(promotion);
        }

        /**
         * The listener is read at tap time, so setting one after rows are bound still takes
         * effect.
         */
        private void notifyPromotionClicked(Promotion promotion) {
            if (listener != null) {
                listener.onPromotionClicked(promotion);
            }
        }
    }

    public interface OnPromotionClickedListener {
        void onPromotionClicked(Promotion promotion);
    }
}
