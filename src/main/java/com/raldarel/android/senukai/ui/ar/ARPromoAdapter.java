/*
 * Shows ARProduct items in a RecyclerView, each as an image and a name inflated from
 * li_ar_product_recommendation, and reports taps to a single OnItemClickListener. Item storage,
 * getItem and the inflater come from BaseRecyclerArrayAdapter, and each row is filled by
 * ItemViewHolder.bind.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.BaseRecyclerArrayAdapter;

import lt.onea.android.app.R;

public class ARPromoAdapter extends BaseRecyclerArrayAdapter<ARProduct, ARPromoAdapter.ItemViewHolder> {
  public final OnItemClickListener onItemClickListener;
  /**
   * Pixel size handed to Utils.loadImage for every photo, worked out once in the constructor from
   * 150 through Utils.convertDp2Pixels rather than on each bind.
   */
  public final int imageSize;

  public ARPromoAdapter(Context context, OnItemClickListener onItemClickListener) {
    super(context);
    this.onItemClickListener = onItemClickListener;
    this.imageSize = Utils.convertDp2Pixels(context, 150);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.li_ar_product_recommendation, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
    viewHolder.bind(getItem(position));
  }

  public interface OnItemClickListener {
    void onItemClick(int position, ARProduct arProduct);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;

    public ItemViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image);
      nameView = itemView.findViewById(R.id.name);
    }

    /**
     * A null item leaves the row's views and click handler untouched.
     */
    public void bind(final ARProduct arProduct) {
      if (arProduct != null) {
        Utils.loadImage(itemView.getContext(), arProduct.getPhoto(), imageSize, imageView);
        nameView.setText(arProduct.getName());
        itemView.setOnClickListener(view -> onItemClick(arProduct, view));
      }
    }

    /**
     * The position comes from getAdapterPosition at tap time, not from bind time, so it follows
     * later inserts or removals; RecyclerView gives NO_POSITION (-1) once the row is unbound. With
     * a null listener, taps do nothing.
     */
    private void onItemClick(ARProduct item, View view) {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(getAdapterPosition(), item);
      }
    }
  }
}
