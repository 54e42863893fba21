/*
 * Holds a promotion screen's data: its header, sub-promotions, a paginated product list and an
 * optional category. The type field decides whether the screen should redirect to a category
 * instead of showing the promotion. Later product pages are appended through update, which adds to
 * the current list in place and copies the model with new page numbers.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.other.PromotionHeader;
import com.raldarel.android.senukai.data.models.response.advert.Promotion;
import com.raldarel.android.senukai.data.models.response.catalog.CatalogTaxon;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PromotionPresentationModel implements Parcelable {
    /**
     * Default type, used by the two-argument from overload and by the builder.
     */
    public static final int TYPE_PROMOTION = 1;
    /**
     * Marks a model whose screen should redirect to its category, as shouldRedirectToCategory
     * checks.
     */
    public static final int TYPE_CATEGORY = 2;

    public static Builder builder() {
        return new AutoValue_PromotionPresentationModel.Builder()
                .type(TYPE_PROMOTION)
                .page(1)
                .nextPage(1)
                .products(new ArrayList<>())
                .promotions(new ArrayList<>())
                .header(PromotionHeader.empty());
    }

    public static PromotionPresentationModel from(@NonNull Promotion promotion,
                                                  @NonNull ProductList productList) {
        return from(promotion, productList, TYPE_PROMOTION);
    }

    /**
     * The header, sub-promotions and category come from the promotion. The products and page
     * numbers come from the product list.
     */
    public static PromotionPresentationModel from(@NonNull Promotion promotion,
                                                  @NonNull ProductList productList,
                                                  int type) {
        return builder()
                .header(PromotionHeader.from(promotion))
                .promotions(promotion.getPromotions())
                .products(productList.getProducts())
                .page(productList.getCurrentPage())
                .nextPage(productList.getNextPage())
                .category(promotion.getCategory())
                .type(type)
                .build();
    }

    public static PromotionPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<PromotionPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_PromotionPresentationModel.GsonTypeAdapter(gson);
    }

    public abstract int getType();

    public abstract PromotionHeader getHeader();

    public abstract List<Promotion> getPromotions();

    public abstract List<Product> getProducts();

    public abstract int getPage();

    public abstract int getNextPage();

    @Nullable
    public abstract CatalogTaxon getCategory();

    /**
     * Zero when there is no category.
     */
    @NonNull
    public long getCategoryId() {
        return getCategory() != null ? getCategory().getId() : 0;
    }

    /**
     * False when there is no category, otherwise the category's leaf flag.
     */
    @NonNull
    public boolean isLeaf() {
        return getCategory() != null && getCategory().isLeaf();
    }

    @Nullable
    public String getTitle() {
        return getCategory() != null ? getCategory().getTitle() : null;
    }

    /**
     * True only for TYPE_CATEGORY.
     */
    public boolean shouldRedirectToCategory() {
        return getType() == TYPE_CATEGORY;
    }

    /**
     * Example: with 0 promotions and 0 products, the result is true only when the header should
     * display or the model is a category redirect. A single product is enough to make it true.
     */
    public boolean hasData() {
        return getPromotions().size() + getProducts().size() > 0 || getHeader().shouldDisplay() || shouldRedirectToCategory();
    }

    /**
     * Appends into the existing product list before copying, so the previous instance sees the
     * added products too. Type, header, promotions and category carry over unchanged.
     */
    public PromotionPresentationModel update(@NonNull List<Product> products,
                                             int currentPage,
                                             int nextPage) {
        addProducts(products);
        return toBuilder()
                .page(currentPage)
                .nextPage(nextPage)
                .build();
    }

    /**
     * Requires that the held list accepts additions, which is the case for the builder's default
     * ArrayList.
     */
    private void addProducts(@NonNull List<Product> products) {
        getProducts().addAll(products);
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder type(int type);

        public abstract Builder header(PromotionHeader header);

        public abstract Builder promotions(List<Promotion> promotion);

        public abstract Builder products(List<Product> products);

        public abstract Builder page(int page);

        public abstract Builder nextPage(int nextPage);

        public abstract Builder category(CatalogTaxon category);

        public abstract PromotionPresentationModel build();
    }
}
