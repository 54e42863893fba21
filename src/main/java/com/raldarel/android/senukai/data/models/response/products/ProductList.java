/*
 * Holds one page of products from a listing response, together with its optional pagination data.
 * The page-number helpers read the pagination and return 0 when it is missing, so 0 serves as the
 * no-page value.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ProductList implements Parcelable {
    @Nullable
    public abstract Pagination getPagination();

    @SerializedName("items")
    public abstract List<Product> getProducts();

    public int getCurrentPage() {
        Pagination pagination = getPagination();
        return pagination != null
                ? pagination.getCurrentPage()
                : 0;
    }

    /**
     * Returns 0 when this page has no products, even if the pagination reports a further page;
     * otherwise the pagination's next page is passed through.
     */
    public int getNextPage() {
        Pagination pagination = getPagination();
        if (getProducts().size() > 0 && pagination != null) {
            return pagination.getNextPage();
        }
        return 0;
    }

    /**
     * Products default to an empty list, so empty() has no pagination but a non-null product list.
     */
    public static Builder builder() {
        return new AutoValue_ProductList.Builder()
                .products(Collections.emptyList());
    }

    public static ProductList empty() {
        return builder().build();
    }

    /**
     * The products list must not be null; the pagination may be null, and then both page helpers
     * return 0.
     */
    public static ProductList create(Pagination pagination, @NonNull List<Product> products) {
        return builder()
                .pagination(pagination)
                .products(products)
                .build();
    }

    public static TypeAdapter<ProductList> typeAdapter(Gson gson) {
        return new AutoValue_ProductList.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder pagination(Pagination pagination);
        public abstract Builder products(List<Product> products);
        public abstract ProductList build();
    }
}
