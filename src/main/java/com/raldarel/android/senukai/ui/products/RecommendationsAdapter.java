/*
 * Shows recommended products in a RecyclerView: setItems replaces the held list and redraws,
 * onCreateViewHolder inflates a LiProductRecommendationBinding row, and each ViewHolder binds a
 * ProductListPresentationModel built from its product and passes taps to the optional listener.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.databinding.LiProductRecommendationBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.ViewHolder> {
  
  /**
   * Owned by the adapter; setItems copies the caller's elements into it rather than keeping the
   * caller's list.
   */
  private final ArrayList<Product> items = new ArrayList<>();
  
  @Nullable
  private final OnProductClickedListener listener;
  
  public RecommendationsAdapter(@Nullable OnProductClickedListener listener) {
    this.listener = listener;
  }
  
  /**
   * A null or empty argument leaves the adapter empty; the full data-set notify makes every
   * visible row rebind.
   */
  public void setItems(@Nullable List<Product> items) {
    synchronized (this.items) {
      this.items.clear();
      if (items != null && items.size() > 0) {
        this.items.addAll(items);
      }
      notifyDataSetChanged();
    }
  }
  
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.bind(items.get(position));
  }
  
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LiProductRecommendationBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    ));
  }
  
  @Override
  public int getItemCount() {
    return items.size();
  }
  
  public interface OnProductClickedListener {
    
    void onProductClicked(Product product);
  }
  
  public class ViewHolder extends RecyclerView.ViewHolder {
    
    private final LiProductRecommendationBinding binding;
    
    public ViewHolder(LiProductRecommendationBinding binding) {
      super(binding.getRoot());
      
      this.binding = binding;
    }
    
    public void bind(final Product product) {
      // The click listener is set on every bind so a recycled row reports the product it shows
      // now, not one it showed earlier.
      itemView.setOnClickListener(v -> handleClick(product, v));
      
      ProductListPresentationModel model =
          ProductListPresentationModel.create(itemView.getContext(), product);
      
      binding.setModel(model);
    }
    
    private void handleClick(final Product product, View view) {
      // Without a listener, taps are ignored.
      if (listener != null) {
        listener.onProductClicked(product);
      }
    }
  }
}
