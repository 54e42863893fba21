/*
 * Shows cart items as swipeable rows and turns row gestures into calls on a
 * CartItemControlEventListener. The item list comes from RecyclerArraySwipeAdapter.
 * onCreateViewHolder inflates a data-bound row, and onBindHolder passes the item to
 * ViewHolder.bind and registers the row with swipeItemManager. bind fills the views and sets
 * click, editor and focus listeners that capture the bound item, so each rebind replaces them.
 * Lookups by position return Optional.absent() or 0 when nothing matches, and lookups by id return
 * -1.
 */
package com.raldarel.android.senukai.ui.cart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.raldarel.android.senukai.data.models.presentation.CartPricePresentationModel;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.NumberUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.optional.Optional;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundSwipeLayout;
import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;
import com.raldarel.android.senukai.utils.widgets.recycler.adapter.RecyclerArraySwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class CartAdapter extends RecyclerArraySwipeAdapter<CartItem, CartAdapter.ViewHolder> {
  public final Context context;
  public final LayoutInflater inflater;
  public final CartItemControlEventListener eventListener;
  /**
   * Pixel size passed to image loading, set in the constructor to a fifth of the screen width.
   */
  public int imageSize = 0;

  /**
   * Wraps the item's product in an Optional, which is absent when the list is null, the position
   * is past the end, or the item or its product is null.
   */
  public Optional<Product> getProduct(int position) {
    List<CartItem> cartItems = getItems();
    if (cartItems != null && cartItems.size() > position && cartItems.get(position) != null) {
      return Optional.fromNullable(cartItems.get(position).getProduct());
    }
    return Optional.absent();
  }

  /**
   * Returns the cart item's own getId() value, or 0 when the list is null, the position is past
   * the end or the item is null.
   */
  public long getProductId(int position) {
    List<CartItem> cartItems = getItems();
    if (cartItems != null && cartItems.size() > position && cartItems.get(position) != null) {
      return cartItems.get(position).getId();
    }
    return 0;
  }

  /**
   * Receives row actions from ViewHolder; each method gets the holder and the cart item id, plus
   * the product or variant ids that the action needs.
   */
  public interface CartItemControlEventListener {
    void onCartItemChangeQuantity(ViewHolder holder, long cartItemId, long productId, int value);

    void onCartItemRemoveClick(ViewHolder holder, long cartItemId, long productId, long productVariantId);

    void onCartItemWishListClick(ViewHolder holder, long cartItemId, long productId, long productVariantId);

    void onCartItemClick(ViewHolder holder, long cartItemId, long productId);
  }

  public CartAdapter(Context context, List<CartItem> items, CartItemControlEventListener listener) {
    // A null list becomes an empty ArrayList, so getItems() returns a list from the start.
    super(items == null ? new ArrayList<CartItem>() : items);
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.eventListener = listener;

    // The context must be an Activity or this cast throws; on a 1080 px wide screen imageSize is
    // (int)(1080 * 0.2) = 216.
    this.imageSize = (int) (Utils.getScreenWidth((Activity) context) * 0.2);
  }

  /**
   * Empty, because row taps are handled by the content container listener set in bind.
   */
  @Override
  public void onItemClick(ViewHolder viewHolder, int position) {
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    // Returns the same id for every position, which lets ViewHolder pass 0 when it looks up its
    // swipe layout.
    return R.id.cart_item_container;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.li_cart_item_lc, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindHolder(ViewHolder holder, int position) {
    // If the item at this position is null, bind leaves the row's views as they were.
    holder.bind(getItems().get(position), position);

    // Registers the item's swipe layout with the swipe manager, or updates the position it tracks
    swipeItemManager.bindView(holder.itemView, position);
  }

  @Override
  public void notifyDatasetChanged() {
    notifyDataSetChanged();
  }

  /**
   * Scans in order for the first non-null item whose getId() equals cartItemId, and returns -1
   * when there is none or the list is null.
   */
  public int getPosition(long cartItemId) {
    List<CartItem> items = getItems();
    if (items != null) {
      for (int position = 0, size = items.size(); position < size; position++) {
        if (items.get(position) != null && items.get(position).getId() == cartItemId) {
          return position;
        }
      }
    }
    return -1;
  }

  public void removeItem(long cartItemId) {
    // An unknown id gives -1, which fails the range check, so nothing is removed.
    Integer position = getPosition(cartItemId);
    if (position >= 0 && position < getItemCount()) {
      removeItem((int) position);
      // Rebinds rows from the removed position on, so their holders and swipe registrations get
      // the shifted positions; removing index 1 of 4 rebinds from index 1.
      notifyItemRangeChanged(position, getItemCount());
      // Swipe state is tracked by position, and positions have just shifted, so every open row is
      // closed.
      closeAllItems();
    }
  }

  /**
   * Stores the given list reference and redraws all rows; a null list is ignored and the current
   * items stay.
   */
  public void set(List<CartItem> items) {
    if (items != null) {
      this.items = items;
      notifyDataSetChanged();
    }
  }

  /**
   * Holds the views of one li_cart_item_lc row, found once in the constructor, and the quantity
   * last shown or reported.
   */
  public class ViewHolder extends ClickableViewHolder {
    public final ViewDataBinding binding;

    public final ImageView image;
    public final TextView title;
    public final TextView amountLabel;
    public final EditText amountInput;
    public final TextView errorText;
    public final ImageView menuButton;
    public final RelativeLayout contentContainer;
    public final ForegroundSwipeLayout swipeLayout;
    public final FrameLayout wishListButton;
    public final FrameLayout removeButton;

    /**
     * The focus listener compares typed input against this value, so an unchanged quantity sends
     * nothing.
     */
    public int lastQuantity = 0;

    public ViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

      // getSwipeLayoutResourceId ignores its argument, so 0 gives the same cart_item_container id
      // as any position.
      swipeLayout = itemView.findViewById(getSwipeLayoutResourceId(0));
      contentContainer = itemView.findViewById(R.id.content_container);
      LinearLayout actionContainer = itemView.findViewById(R.id.action_container);
      image = itemView.findViewById(R.id.image);
      title = itemView.findViewById(R.id.title);
      amountLabel = itemView.findViewById(R.id.amount_label);
      amountInput = itemView.findViewById(R.id.amount_input);
      errorText = itemView.findViewById(R.id.error);
      menuButton = itemView.findViewById(R.id.menu);
      wishListButton = itemView.findViewById(R.id.action_wish_list);
      removeButton = itemView.findViewById(R.id.action_remove);
    }

    public void bind(@Nullable final CartItem item, final int position) {
      if (item != null) {
        CartPricePresentationModel cartPricePresentationModel = CartPricePresentationModel.create(context, item);
        // data binding variable id of the price model
        binding.setVariable(17, cartPricePresentationModel);

        final Resources res = itemView.getResources();

        title.setText(item.getName());

        // Builds the label by putting the order_amount string into the format_text_colon format.
        final String amountText = res.getString(R.string.format_text_colon, res.getString(R.string.order_amount));

        amountLabel.setText(amountText);
        lastQuantity = item.getQuantity();
        amountInput.setText(String.valueOf(lastQuantity));

        Utils.loadImage(context, item.getPreviewPhotoUrl(), imageSize, image);

        menuButton.setOnClickListener(view -> toggleSwipe(view));
        contentContainer.setOnClickListener(view -> handleItemClick(item, view));

        // Pressing Done clears focus, which fires the focus listener below and commits the typed
        // quantity, then hides the keyboard. Other actions return false and get default handling.
        amountInput.setOnEditorActionListener((v, actionId, event) -> {
          if (actionId == EditorInfo.IME_ACTION_DONE) {
            amountInput.clearFocus();
            Utils.hideSoftKeyboard(context, v);

            return true;
          }
          return false;
        });

        amountInput.setOnFocusChangeListener((v, hasFocus) -> {
          // Parses the text on every focus change, but only a focus loss with a new value reports.
          // For example: bound 2, user types 5 and leaves the field, so the listener gets 5.
          // Typing 2 back afterwards reports 2.
          int newQuantity = NumberUtils.parseInt(amountInput.getText().toString());
          if (!hasFocus && newQuantity != lastQuantity && eventListener != null) {
            // Updated before notifying, so a later focus loss with the same text does not report
            // again.
            lastQuantity = newQuantity;
            eventListener.onCartItemChangeQuantity(this, item.getId(), item.getProductId(), newQuantity);
          }
        });

        wishListButton.setOnClickListener(view -> handleWishListClick(item, view));
        removeButton.setOnClickListener(view -> handleRemoveClick(item, view));

        // Available items clear the error tint and hide the message. Unavailable items get an
        // error_background foreground, and the message is shown only when getFormattedErrors is
        // non-empty.
        if (item.isAvailable()) {
          swipeLayout.setForeground(null);
          errorText.setVisibility(View.GONE);
        } else {
          swipeLayout.setForeground(new ColorDrawable(ColorUtils.getColor(
            itemView.getContext(),
            R.color.error_background)
          ));
          String text = item.getFormattedErrors();
          if (!TextUtils.isEmpty(text)) {
            errorText.setText(text);
            errorText.setVisibility(View.VISIBLE);
          }
        }
      }
    }

    /**
     * Animates the swipe actions open, or closed if they are already open.
     */
    private void toggleSwipe(View clickedView) {
      if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
        swipeLayout.close(true);
      } else {
        swipeLayout.open(true);
      }
    }

    /**
     * While the actions are open, a tap closes them instead of opening the product; a null product
     * sends no click.
     */
    private void handleItemClick(CartItem item, View clickedView) {
      if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
        swipeLayout.close(true);
      } else if (eventListener != null) {
        final Product product = item.getProduct();
        if (product != null) {
          eventListener.onCartItemClick(this, item.getId(), product.getId());
        }
      }
    }

    /**
     * Passes the item's variant id and needs both getProduct() and getVariant() to be non-null,
     * since both are dereferenced here.
     */
    private void handleWishListClick(CartItem item, View clickedView) {
      if (eventListener != null) {
        eventListener.onCartItemWishListClick(
          this,
          item.getId(),
          item.getProduct().getId(),
          item.getVariant().getId()
        );
      }
    }

    /**
     * Unlike the wish-list action, passes the product's default variant id, not the item's
     * variant.
     */
    private void handleRemoveClick(CartItem item, View clickedView) {
      if (eventListener != null) {
        eventListener.onCartItemRemoveClick(
          this,
          item.getId(),
          item.getProduct().getId(),
          item.getProduct().getDefaultVariantId()
        );
      }
    }
  }
}
