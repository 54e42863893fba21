/*
 * Declares a RecyclerView adapter with its own ViewHolder type and a click-listener interface that
 * reports a Category. getItemCount returns zero, so a RecyclerView using it shows no rows and
 * never calls onCreateViewHolder.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.products.Category;

public class PromoSuggestionsAdapter extends RecyclerView.Adapter<PromoSuggestionsAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnPromotionClickedListener {
        void onPromotionClicked(Category category);
    }
}
