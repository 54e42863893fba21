/*
 * Feeds a RecyclerView with wish lists preceded by one fixed "create new wish list" row at
 * position 0. getWishList maps adapter positions to the items list and returns null for that first
 * row. Both binding and click handling branch on that null: bind draws the create row, and a click
 * calls onCreateSelected instead of onItemSelected. set replaces all items and redraws the whole
 * list.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

/**
 * Adapter for wish lists.
 */
public class ListsListAdapter
    extends RecyclerView.Adapter<ListsListAdapter.OrderViewHolder> {
  public final ArrayList<WishList> items = new ArrayList<>();
  public final Context context;
  public ItemSelectionListener selectionListener;
  public int imageSize = 0;

  /**
   * Creates new instance of this adapter.
   *
   * @param context           context.
   * @param selectionListener item selection.
   */
  public ListsListAdapter(Context context, ItemSelectionListener selectionListener) {
    this.context = context;
    this.selectionListener = selectionListener;
    // Width in pixels requested for list images: 20% of the screen width, for example 216 on a
    // screen 1080 pixels wide.
    this.imageSize = (int) (Utils.getScreenWidth(context) * 0.20);
  }

  /**
   * Copies the given lists into the adapter's own list, replacing the earlier ones.
   */
  public void set(List<WishList> wishLists) {
    items.clear();
    items.addAll(wishLists);
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(OrderViewHolder holder, int position) {
    holder.bind(getWishList(position));
  }

  @Override public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list, parent, false));
  }

  /**
   * One extra row for the create item, so three wish lists give a count of 4.
   */
  @Override public int getItemCount() {
    return 1 + items.size();
  }

  /**
   * Returns the wish list at the given adapter position; the first position is the "create" item.
   */
  @Nullable
  public WishList getWishList(int position) {
    // Shifts past the create row: position 0 gives -1 and so null, while position 3 gives items
    // index 2.
    int actualPosition = position - 1;
    if (actualPosition < getItemCount() && actualPosition >= 0) {
      return items.get(actualPosition);
    }
    return null;
  }

  /**
   * Sets item selection listener.
   *
   * @param selectionListener item selection.
   */
  public void setItemSelectionListener(ItemSelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }

  /**
   * Item selection listener.
   */
  public interface ItemSelectionListener {
    /**
     * Called when item has been selected.
     */
    void onItemSelected(WishList list, int position);

    /**
     * Called when 'create' wish list was selected.
     */
    void onCreateSelected();
  }

  public class OrderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView countView;

    public OrderViewHolder(View itemView) {
      super(itemView);
      this.imageView = itemView.findViewById(R.id.image);
      this.nameView = itemView.findViewById(R.id.name);
      this.countView = itemView.findViewById(R.id.count);
      itemView.setOnClickListener(this::onItemClick);
    }

    /**
     * Reads the adapter position at click time, because the holder may have been rebound since it
     * was built. Does nothing when no listener is set.
     */
    private void onItemClick(View view) {
      if (selectionListener != null) {
        WishList list = getWishList(getAdapterPosition());
        if (list != null) {
          selectionListener.onItemSelected(list, getAdapterPosition());
        } else {
          selectionListener.onCreateSelected();
        }
      }
    }

    public void bind(@Nullable WishList wishList) {
      TextView name = this.nameView;
      ImageView imageView = this.imageView;
      TextView count = this.countView;

      if (wishList != null) {
        if (wishList.getImageUrl() != null) {
          Utils.loadImage(context, wishList.getImageUrl(), imageSize, imageView, "image.loading.tag.list");
        } else {
          // Clears any image left from an earlier binding of this recycled holder when the list
          // has no image URL.
          imageView.setImageResource(0);
        }
        name.setText(wishList.getName());
        count.setText(String.valueOf(wishList.getItemCount()));
        // Set visible explicitly, because a holder recycled from the create row has its count
        // hidden.
        count.setVisibility(View.VISIBLE);
      } else {
        name.setText(R.string.title_create_new_wishlist);
        count.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.ic_add_list);
      }
    }
  }
}
