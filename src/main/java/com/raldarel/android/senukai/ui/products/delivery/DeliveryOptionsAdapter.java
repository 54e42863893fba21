/*
 * Shows a list of delivery options in a RecyclerView. setItems replaces the backing list and
 * redraws every row. Each row's ViewHolder turns its option into a presentation model and hands it
 * to the row's data binding.
 */
package com.raldarel.android.senukai.ui.products.delivery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.DeliveryOptionPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.DeliveryOption;
import com.raldarel.android.senukai.databinding.LiDeliveryOptionBinding;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionsAdapter extends RecyclerView.Adapter<DeliveryOptionsAdapter.ViewHolder> {

  public final ArrayList<DeliveryOption> items = new ArrayList<>();

  /**
   * Clears and refills the list while holding a lock on it. A null argument leaves the adapter
   * empty instead of throwing. The whole data set is reported as changed because no per-item
   * difference is computed.
   */
  public void setItems(List<DeliveryOption> items) {
    synchronized (this.items) {
      this.items.clear();
      if (items != null) {
        this.items.addAll(items);
      }
      notifyDataSetChanged();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LiDeliveryOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder {

    public final LiDeliveryOptionBinding binding;

    public ViewHolder(@NonNull LiDeliveryOptionBinding itemView) {
      super(itemView.getRoot());
      binding = itemView;
    }

    /**
     * The row layout reads everything from the model, so rebinding a recycled holder only swaps
     * the model.
     */
    public void bind(DeliveryOption deliveryOption) {
      binding.setModel(DeliveryOptionPresentationModel.create(deliveryOption));
    }
  }
}
