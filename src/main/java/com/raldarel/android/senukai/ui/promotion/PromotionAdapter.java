/*
 * Renders a promotion page as one RecyclerView list with four consecutive sections: an optional
 * header, the promotion rows, the product rows and a trailing loader row. Each position is
 * classified and turned into a list index by subtracting the counts of the sections before it. The
 * header, the two lists and hasMore are therefore shared state that counts, types and binds must
 * all agree on. set replaces everything, add appends a page of products, and binding the loader
 * row asks endlessLoadListener for the next page while hasMore is true. Clicks on promotion and
 * product rows go to itemClickListener.
 */
package com.raldarel.android.senukai.ui.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.databinding.LiProductWideBinding;
import com.raldarel.android.senukai.databinding.LiPromotionSmallBannerBinding;
import com.raldarel.android.senukai.databinding.LiPromotionTextBinding;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.analytics.impressions.ImpressionSelector;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.widgets.AccordionTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lt.onea.android.app.R;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImpressionSelector {

  /**
   * View type ids. onCreateViewHolder and onBindViewHolder switch on them, and any unknown value
   * falls through to the loader.
   */
  private static final int TYPE_HEADER = 1;
  private static final int TYPE_PROMOTION = 2;
  private static final int TYPE_PRODUCT = 3;
  private static final int TYPE_LOADER = 4;

  public final Context context;

  public final OnItemClickListener itemClickListener;

  public final EndlessLoadListener endlessLoadListener;
  public final ArrayList<Promotion> promotions = new ArrayList<>();
  public final ArrayList<Product> products = new ArrayList<>();
  public PromotionHeader header = PromotionHeader.empty();
  /**
   * Starts true, so a loader row appears as soon as the first product exists and stays until
   * setHasMore(false).
   */
  public boolean hasMore = true;
  /**
   * Picks the promotion row layout: "smallThumb" gives the banner layout, and any other value
   * gives the text layout.
   */
  public final String promotionType;

  public PromotionAdapter(Context context, EndlessLoadListener endlessLoadListener, OnItemClickListener itemClickListener, String promotionType) {
    this.context = context;
    this.endlessLoadListener = endlessLoadListener;
    this.itemClickListener = itemClickListener;
    this.promotionType = promotionType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_HEADER:
        return onCreateHeaderViewHolder(parent);
      case TYPE_PROMOTION:
        return onCreatePromotionViewHolder(parent);
      case TYPE_PRODUCT:
        return onCreateProductViewHolder(parent);
      case TYPE_LOADER:
      default:
        return onCreateLoaderViewHolder(parent);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case TYPE_HEADER:
        onBindHeaderViewHolder((HeaderViewHolder) holder, position);
        break;
      case TYPE_PROMOTION:
        onBindPromotionViewHolder((BasePromotionViewHolder) holder, position);
        break;
      case TYPE_PRODUCT:
        onBindProductViewHolder((ProductViewHolder) holder, position);
        break;
      case TYPE_LOADER:
      default:
        onBindLoaderViewHolder((LoaderViewHolder) holder, position);
        break;
    }
  }

  @Override
  public int getItemCount() {
    // Example: a displayed header, 2 promotions, 5 products and hasMore true give 1+2+5+1 = 9
    // rows.
    return getHeaderCount() + getPromotionCount() + getProductCount() + getLoaderCount();
  }

  /**
   * With that example, position 0 is the header, 1-2 are promotions, 3-7 are products and 8 is the
   * loader.
   */
  @Override
  public int getItemViewType(int position) {
    if (position < getHeaderCount()) {
      return TYPE_HEADER;
    } else if (position < getHeaderCount() + getPromotionCount()) {
      return TYPE_PROMOTION;
    } else if (position < getHeaderCount() +
        getPromotionCount() +
        getProductCount()) {
      return TYPE_PRODUCT;
    } else {
      return TYPE_LOADER;
    }
  }

  /**
   * Each adapter position is shifted past the header and promotion rows to index into products.
   * Out-of-range indices yield Product.empty() instead of throwing.
   */
  @Override
  public List<Product> getProductsInPositions(Set<Integer> positions) {
    // The set is copied into a list for ListStream, so the output order follows the set's
    // iteration order. Example: with a header and 2 promotions, position 5 maps to products index
    // 2.
    return ListStream.from(new ArrayList<>(positions))
        .map(position -> getProductAt(position - getHeaderCount() - getPromotionCount()))
        .collect();
  }

  /**
   * Returns the live backing list, not a copy, so any change a caller makes bypasses the notify
   * calls.
   */
  public List<Product> getProducts() {
    return products;
  }

  /**
   * Notifies only the appended range. Example: header shown, 2 promotions, 5 products, adding 3
   * reports insertion at start 8 with count 3. The loader then moves to position 11 because its
   * position is derived from the counts.
   */
  public void add(List<Product> items) {
    int lastIndex = getProductCount();
    products.addAll(items);
    notifyItemRangeInserted(getHeaderCount() + getPromotionCount()
        + lastIndex, products.size() - lastIndex);
  }

  /**
   * Replaces all three sections and redraws the whole list. hasMore is left as it was.
   */
  public void set(@NonNull PromotionHeader header, @NonNull List<Promotion> promotions, @NonNull List<Product> products) {
    this.promotions.clear();
    this.products.clear();
    this.header = header;
    this.promotions.addAll(promotions);
    this.products.addAll(products);
    notifyDataSetChanged();
  }

  /**
   * Acts only on a change. When products exist and the flag turns true, the loader is already
   * counted, so its index is count - 1. When the flag turns false the loader has already left the
   * count, so its old index equals the new count. Example: 8 content rows, loader at 8; turning
   * the flag off makes the count 8 and removes position 8.
   */
  public void setHasMore(boolean hasMore) {
    if (this.hasMore != hasMore) {
      this.hasMore = hasMore;
      if (hasMore) {
        notifyItemInserted(getItemCount() - 1);
      } else {
        notifyItemRemoved(getItemCount());
      }
    }
  }

  // Positions outside the product list, or empty slots, map to an empty product
  private Product getProductAt(Integer integer) {
    if (integer >= 0 && integer < products.size()) {
      Product product = products.get(integer);
      if (product != null) {
        return product;
      }
    }
    return Product.empty();
  }

  private int getHeaderCount() { return header.shouldDisplay() ? 1 : 0; }

  /**
   * There is no loader row while there are no products, so an empty or text-only promotion never
   * reaches loadMore through this row.
   */
  private int getLoaderCount() {
    return ((getProductCount() > 0) && hasMore) ? 1 : 0;
  }

  private HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_promotion_header, parent, false));
  }

  private void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
    holder.bind(getHeader(position));
  }

  /**
   * The position is ignored because there is a single header.
   */
  private PromotionHeader getHeader(int position) { return header; }

  /**
   * All promotion rows share one view type, so the layout is chosen once for the adapter from
   * promotionType, not per item.
   */
  private BasePromotionViewHolder onCreatePromotionViewHolder(ViewGroup parent) {
    switch (promotionType) {
      case "smallThumb": return createSmallBannerPromotionViewHolder(parent);
      case "text":
      default: return createTextPromotionViewHolder(parent);
    }
  }

  private SmallBannerPromotionViewHolder createSmallBannerPromotionViewHolder(ViewGroup parent) {
    return new SmallBannerPromotionViewHolder(LiPromotionSmallBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private TextPromotionViewHolder createTextPromotionViewHolder(ViewGroup parent) {
    return new TextPromotionViewHolder(LiPromotionTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private ProductViewHolder onCreateProductViewHolder(ViewGroup parent) {
    return new ProductViewHolder(LiProductWideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private void onBindPromotionViewHolder(BasePromotionViewHolder holder, int position) {
    holder.bind(getPromotion(position), position);
  }

  private void onBindProductViewHolder(ProductViewHolder holder, int position) {
    holder.bind(getProduct(position), position);
  }

  private LoaderViewHolder onCreateLoaderViewHolder(ViewGroup parent) {
    return new LoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_loading, parent, false));
  }

  private void onBindLoaderViewHolder(LoaderViewHolder holder, int position) {
    holder.bind();
  }

  /**
   * An offset past the end of the promotions list falls back to index 0 through
   * toPromotionPosition.
   */
  private Promotion getPromotion(int position) {
    return promotions.get(toPromotionPosition(position));
  }

  private Product getProduct(int position) {
    return products.get(toProductPosition(position));
  }

  private int getPromotionCount() {
    return promotions.size();
  }

  private int getProductCount() {
    return products.size();
  }

  private int toHeaderPosition(int position) {
    return position < getHeaderCount() ? position : 0;
  }

  /**
   * Subtracts the header row. Example: with a header, position 2 is promotions index 1. An offset
   * at or past the count becomes 0.
   */
  private int toPromotionPosition(int position) {
    int modifiedPosition = position - getHeaderCount();
    return modifiedPosition < getPromotionCount() ? modifiedPosition : 0;
  }

  /**
   * Uses the same scheme past both the header and the promotions. Example: a header plus 2
   * promotions makes position 7 products index 4.
   */
  private int toProductPosition(int position) {
    int modifiedPosition = position - getHeaderCount() - getPromotionCount();
    return modifiedPosition < getProductCount() ? modifiedPosition : 0;
  }

  /**
   * True when the page has neither promotions nor products. The header then keeps its description
   * always expanded.
   */
  private boolean isTextOnlyPromotion() {
    return promotions.size() == 0 && products.size() == 0;
  }

  /**
   * The adapter ignores the boolean returned by loadMore.
   */
  public interface EndlessLoadListener {
    boolean loadMore();
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView headingView;
    public final AccordionTextView descriptionView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.name);
      headingView = itemView.findViewById(R.id.heading);
      descriptionView = itemView.findViewById(R.id.description);
    }

    /**
     * Each text field is hidden when empty so that it takes no space. The description is set as
     * HTML text.
     */
    public void bind(PromotionHeader header) {
      if (header == null)
        return;
      String name = header.getName();
      String heading = header.getHeading();
      String desc = header.getDescription();

      nameView.setText(name);
      nameView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);

      headingView.setText(heading);
      headingView.setVisibility(TextUtils.isEmpty(heading) ? View.GONE : View.VISIBLE);

      descriptionView.setHtmlText(desc);
      descriptionView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
      descriptionView.setAlwaysExpanded(isTextOnlyPromotion());
    }
  }

  public abstract class BasePromotionViewHolder extends RecyclerView.ViewHolder {

    public BasePromotionViewHolder(View itemView) {
      super(itemView);
    }

    public abstract void bind(Promotion promotion, int position);
  }

  public class SmallBannerPromotionViewHolder extends BasePromotionViewHolder {

    public final LiPromotionSmallBannerBinding binding;

    public SmallBannerPromotionViewHolder(LiPromotionSmallBannerBinding itemView) {
      super(itemView.getRoot());
      binding = itemView;
    }

    @Override
    public void bind(Promotion promotion, int position) {
      if (promotion == null)
        return;

      LiPromotionSmallBannerBinding binding = this.binding;
      binding.nameText.setText(promotion.getName());

      Utils.loadImage(itemView.getContext(), promotion.getPhotoUrl(), binding.thumbnail);

      // The listener is reset on each bind and captures the bound position and promotion, so a
      // recycled row reports its latest item.
      itemView.setOnClickListener(view -> {
        if (itemClickListener != null) {
          itemClickListener.onPromotionClick(position, promotion);
        }
      });
    }
  }

  public class TextPromotionViewHolder extends BasePromotionViewHolder {

    public final LiPromotionTextBinding binding;

    public TextPromotionViewHolder(LiPromotionTextBinding itemView) {
      super(itemView.getRoot());
      binding = itemView;
    }

    @Override
    public void bind(Promotion promotion, int position) {
      if (promotion == null)
        return;

      binding.textView.setText(promotion.getName());

      itemView.setOnClickListener(view -> {
        if (itemClickListener != null) {
          itemClickListener.onPromotionClick(position, promotion);
        }
      });
    }
  }

  public class ProductViewHolder extends RecyclerView.ViewHolder {

    public final LiProductWideBinding binding;

    public ProductViewHolder(LiProductWideBinding itemView) {
      super(itemView.getRoot());

      binding = itemView;
    }

    /**
     * The presentation model is rebuilt from the adapter's context on every bind. The click
     * listener captures this bind's position and product.
     */
    public void bind(Product product, int position) {
      if (product == null) return;

      ProductListPresentationModel model = ProductListPresentationModel.create(context, product);
      binding.setModel(model);

      itemView.setOnClickListener(view -> {
        if (itemClickListener != null) {
          itemClickListener.onProductClick(position, product);
        }
      });
    }
  }

  public class LoaderViewHolder extends RecyclerView.ViewHolder {

    public LoaderViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * Binding drives paging: each time the loader row is bound while hasMore is true, loadMore is
     * called. The listener may therefore see repeated calls before add or setHasMore updates the
     * adapter.
     */
    public void bind() {
      if (hasMore) {
        endlessLoadListener.loadMore();
      }
    }
  }

  /**
   * The position passed in is the adapter position captured at bind time, not an index into the
   * promotions or products list.
   */
  public interface OnItemClickListener {
    void onPromotionClick(int position, Promotion model);
    void onProductClick(int position, Product model);
  }
}
