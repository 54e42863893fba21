/*
 * Shows wish-list items in a RecyclerView, each row a swipeable layout that reveals move-to-cart
 * and remove actions. The adapter owns its item list: set() replaces the contents, removeItem
 * drops one entry by id or position, and view holders read items back by adapter position. Row
 * clicks go to an ItemSelectionListener with the item and its position, but a tap on the content
 * while the row is swiped open only closes it. Each row shows the name, a formatted price, an
 * optional struck-through discount price and a preview image.
 */
package com.raldarel.android.senukai.ui.lists;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class ListItemsAdapter extends RecyclerView.Adapter<ListItemsAdapter.OrderViewHolder>
    implements SwipeAdapterInterface {

  public final ArrayList<WishListItem> items = new ArrayList<>();
  public final ArrayList<Integer> removedItems = new ArrayList<>();

  /**
   * A fifth of the screen width, computed once and passed to image loading for every row; a
   * 1080-pixel-wide screen gives (int)(0.2 * 1080) = 216.
   */
  public int swipeWidthLimit = 0;
  public ItemSelectionListener itemSelectionListener;

  public ListItemsAdapter(Context context, ItemSelectionListener listener) {
    itemSelectionListener = listener;
    // The context must be an Activity, or this cast throws ClassCastException.
    swipeWidthLimit = (int) (0.2 * Utils.getScreenWidth((Activity) context));
  }

  /**
   * Linear scan by id that skips null entries; returns the first matching index, or -1 when the id
   * is absent.
   */
  public int getPosition(long id) {
    if (items != null) {
      final int size = items.size();
      for (int i = 0; i < size; i++) {
        if (items.get(i) != null && items.get(i).getId() == id) {
          return i;
        }
      }
    }
    return -1;
  }

  public void removeItem(long id) {
    Integer position = getPosition(id);
    // An unknown id gives -1, so nothing is removed.
    if (position >= 0) {
      synchronized (removedItems) {
        removedItems.remove(position);
      }
      // intValue() selects the int overload, so the entry at that index is removed and the row is
      // notified.
      removeItem(position.intValue());
    }
  }

  /**
   * The position must be in range or ArrayList throws; notifyItemRemoved lets RecyclerView animate
   * just that row.
   */
  public void removeItem(int position) {
    items.remove(position);
    notifyItemRemoved(position);
  }

  @Override public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new OrderViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.li_list_item, parent, false));
  }

  @Override public void onBindViewHolder(OrderViewHolder holder, int position) {
    holder.bind(getWishListItem(position));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public int getSwipeLayoutResourceId(int position) {
    return R.id.base_swipe;
  }

  /**
   * Returns null for out-of-range positions, including RecyclerView.NO_POSITION (-1), which
   * getAdapterPosition gives while a row is being removed.
   */
  @Nullable public WishListItem getWishListItem(int position) {
    if (position >= getItemCount() || position < 0) return null;
    return items.get(position);
  }

  /**
   * A null list is ignored and the current rows stay; otherwise the elements are copied into this
   * adapter's own list, so later changes to the caller's list don't reach it.
   */
  public void set(List<WishListItem> items) {
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
    }
  }

  public void setItemSelectionListener(ItemSelectionListener itemSelectionListener) {
    this.itemSelectionListener = itemSelectionListener;
  }

  /**
   * Callbacks receive the item looked up at the click position, which is null when that position
   * is no longer valid.
   */
  public interface ItemSelectionListener {
    void onClick(WishListItem item, int position);

    void onMoveToCart(WishListItem item, int position);

    void onRemove(WishListItem item, int position);
  }

  public class OrderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView discountPriceView;
    public final SwipeLayout swipeLayout;
    public final TextView priceView;
    public final TextView titleView;

    public OrderViewHolder(View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.image);
      priceView = itemView.findViewById(R.id.price);
      discountPriceView = itemView.findViewById(R.id.price_discount);
      titleView = itemView.findViewById(R.id.title);

      ImageView menuView = itemView.findViewById(R.id.menu);
      LinearLayout moveToCartView = itemView.findViewById(R.id.move_to_cart);
      FrameLayout removeView = itemView.findViewById(R.id.action_remove);
      View contentView = itemView.findViewById(R.id.content);

      // getSwipeLayoutResourceId returns the same id for every position, so 0 serves here.
      swipeLayout = itemView.findViewById(getSwipeLayoutResourceId(0));

      contentView.setOnClickListener(v -> OrderViewHolder.this.onContentClick(v));
      menuView.setOnClickListener(v -> OrderViewHolder.this.onSwipeToggleClick(v));
      removeView.setOnClickListener(v -> OrderViewHolder.this.onRemoveClick(v));
      moveToCartView.setOnClickListener(v -> OrderViewHolder.this.onMoveToCartClick(v));
    }

    /**
     * While the row is open, a tap closes it instead of selecting the item.
     */
    private void onContentClick(View view) {
      if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
        swipeLayout.close(true);
      } else {
        if (itemSelectionListener != null) {
          final int position = getAdapterPosition();
          itemSelectionListener.onClick(getWishListItem(position), position);
        }
      }
    }

    private void onSwipeToggleClick(View view) {
      if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
        swipeLayout.close(true);
      } else {
        swipeLayout.open(true);
      }
    }

    private void onRemoveClick(View view) {
      if (itemSelectionListener != null) {
        int position = getAdapterPosition();
        itemSelectionListener.onRemove(getWishListItem(position), position);
      }
    }

    private void onMoveToCartClick(View view) {
      if (itemSelectionListener != null) {
        int position = getAdapterPosition();
        itemSelectionListener.onMoveToCart(getWishListItem(position), position);
      }
    }

    /**
     * A null item leaves whatever a recycled holder showed before.
     */
    public void bind(@Nullable WishListItem item) {
      if (item != null) {
        titleView.setText(item.getName());
        final String priceString = CurrencyUtils.formatCurrency(item.getPrice());
        priceView.setText(priceString);
        final double priceDiscount = item.getPriceDiscount();
        // A discount of exactly 0 means none: the view is hidden and keeps its old text.
        if (priceDiscount != 0) {
          discountPriceView.setText(CurrencyUtils.formatCurrency(priceDiscount));
        }
        discountPriceView.setVisibility(priceDiscount != 0 ? View.VISIBLE : View.GONE);
        // The flag is ORed into the existing flags, so applying it on every bind is harmless.
        discountPriceView.setPaintFlags(
            discountPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        Utils.loadImage(imageView.getContext(), item.getPreviewPhotoUrl(), swipeWidthLimit,
            imageView);
      }
    }
  }
}
