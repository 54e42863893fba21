/*
 * Lists advert categories as rows, each with a title, an icon loaded from a URL and a tint colour,
 * and reports the index of a clicked row to a single listener. When the "mono_color_advert"
 * feature is on, every row uses one grey tint that switches to the accent colour while pressed.
 * Otherwise each row takes its colour from its category. setItems replaces the whole list and
 * redraws all rows.
 */
package com.raldarel.android.senukai.ui.advert;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.databinding.LiAdvertCategoryBinding;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Features;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class AdvertCategoryAdapter extends RecyclerView.Adapter<AdvertCategoryAdapter.ViewHolder> {

    public final ArrayList<AdvertCategory> items = new ArrayList<>();
    public OnAdvertCategoryPositionClicked listener;

    public AdvertCategoryAdapter() {}

    public void setItems(List<AdvertCategory> items) {
        // The list is cleared and refilled under its own lock, so another block that synchronises
        // on items never sees it half replaced.
        synchronized (this.items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override public AdvertCategoryAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LiAdvertCategoryBinding binding = LiAdvertCategoryBinding.inflate(inflater,
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertCategoryAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener captures the position from this bind; setItems calls notifyDataSetChanged,
        // which rebinds the rows so the captured index matches the new list.
        holder.itemView.setOnClickListener(view -> notifyPositionClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnAdvertCategorySelectedListener(OnAdvertCategoryPositionClicked listener) {
        this.listener = listener;
    }

    private void notifyPositionClicked(int position, View view) {
        // With no listener set, clicks do nothing; the view argument is not used.
        if (this.listener != null) {
            this.listener.onPositionClicked(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final LiAdvertCategoryBinding binding;

        public ViewHolder(@NonNull LiAdvertCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Touch tinting is decided once per holder, at creation, from the feature flag at that
            // moment.
            setChangingColorOnTouch();
        }

        public void bind(AdvertCategory category) {
            binding.setTitle(category.getName());
            binding.setImageUrl(category.getIconUrl());
            setItemColor(category);
        }

        private void setChangingColorOnTouch() {
            boolean hasMonoColorFeature = Features.get(binding.getRoot().getContext())
                    .hasFeature("mono_color_advert");
            if (hasMonoColorFeature) {
                binding.getRoot().setOnTouchListener((v, event) -> {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            setFrontColor(ContextCompat.getColor(binding.getRoot().getContext(),
                                    R.color.accent));
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        // Any of these ends the press and restores the grey tint.
                        case MotionEvent.ACTION_OUTSIDE:
                        case MotionEvent.ACTION_UP:
                            setFrontColor(ContextCompat.getColor(binding.getRoot().getContext(),
                                    R.color.dim_gray));
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the row's click listener
                    // still fires after the colour change.
                    return false;
                });
            }
        }

        private void setItemColor(AdvertCategory category) {
            int defaultTextColor = ContextCompat.getColor(binding.getRoot().getContext(),
                    R.color.dim_gray);

            boolean hasMonoColorFeature = Features.get(binding.getRoot().getContext())
                    .hasFeature("mono_color_advert");

            // The category's colour string is parsed only when the feature is off; with it on,
            // every row gets dim gray regardless of category.
            int newColor = hasMonoColorFeature ? defaultTextColor :
                    ColorUtils.parseColor(category.getColor());

            setFrontColor(newColor);
        }

        private void setFrontColor(int frontColor) {
            // The icon and the title always share one colour.
            binding.image.setColorFilter(frontColor);
            binding.title.setTextColor(frontColor);
        }
    }

    public interface OnAdvertCategoryPositionClicked {

        void onPositionClicked(int position);
    }

}
