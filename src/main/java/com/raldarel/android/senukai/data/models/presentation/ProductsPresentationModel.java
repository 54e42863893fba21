/*
 * Holds one paginated product list with its current page, its next page and the total item count.
 * from() builds the first page from a ProductList response. update() then appends later pages into
 * the same list and copies the model with the new page numbers, leaving itemCount as it was.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ProductsPresentationModel implements Parcelable {
    public static Builder builder() {
        // Defaults describe an empty first page, with a list that update() can append to.
        return new AutoValue_ProductsPresentationModel.Builder()
                .products(new ArrayList<>())
                .page(1)
                .nextPage(1)
                .itemCount(0);
    }

    /**
     * The pagination object must be present, because page, nextPage and itemCount are all read
     * from it. itemCount is the total across all pages, not the size of this page.
     */
    public static ProductsPresentationModel from(ProductList productList) {
        return builder()
                .products(productList.getProducts())
                .page(productList.getPagination().getCurrentPage())
                .nextPage(productList.getPagination().getNextPage())
                .itemCount(productList.getPagination().getTotalCount())
                .build();
    }

    /**
     * The products are added in place to the current list before toBuilder copies it, so the old
     * and new instances share one list. itemCount is not updated.
     */
    public ProductsPresentationModel update(List<Product> products, int currentPage, int nextPage) {
        addProducts(products);
        return toBuilder()
                .page(currentPage)
                .nextPage(nextPage)
                .build();
    }

    /**
     * addAll writes into the list held by this instance, so that list must accept additions.
     */
    private void addProducts(List<Product> products) {
        getProducts().addAll(products);
    }

    /**
     * One empty page: page 1, next page 1 and no items.
     */
    public static ProductsPresentationModel empty() {
        return builder().build();
    }

    public static TypeAdapter<ProductsPresentationModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductsPresentationModel.GsonTypeAdapter(gson);
    }

    public abstract List<Product> getProducts();

    public abstract int getPage();

    public abstract int getNextPage();

    public abstract int getItemCount();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder products(List<Product> products);

        public abstract Builder page(int page);

        public abstract Builder nextPage(int nextPage);

        public abstract Builder itemCount(int itemCount);

        public abstract ProductsPresentationModel build();
    }
}
