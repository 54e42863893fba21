/*
 * Shows three kinds of search suggestion in one RecyclerView as a single run of positions: text
 * suggestions first, then categories, then products. getItemViewType maps a position to its
 * section code (1, 2 or 3), onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * subtracts the sizes of the earlier sections to get an index into that section's list. setItems
 * only replaces a list reference and calls no notify method, so the caller must refresh the list
 * afterwards. Row clicks and the text commit icon report to SuggestionItemClickListener, and
 * SearchSuggestionDecoration reads the section counts to place larger dividers between sections.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.search.Suggestion;
import com.raldarel.android.senukai.databinding.LiProductWideBinding;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final SuggestionItemClickListener clickListener;

    /**
     * The lists are held by reference, not copied, so changing a list after setItems changes what
     * the adapter shows.
     */
    public List<Suggestion> categories = new ArrayList<>();
    public List<Suggestion> texts = new ArrayList<>();
    public List<Product> products = new ArrayList<>();

    /**
     * Counts cached by getItemCount and used by onBindViewHolder to compute offsets; they are only
     * current if getItemCount ran after the last setItems, which RecyclerView does during layout.
     */
    public int categoriesCount;
    public int textsCount;

    @Override
    public int getItemCount() {
        categoriesCount = getCategoriesItemCount();
        textsCount = getTextsItemCount();
        int productsCount = getProductsItemCount();
        // The total is the sum of the three sections; an empty section takes no positions.
        return textsCount + categoriesCount + productsCount;
    }

    public int getCategoriesItemCount() {
        return categories.size();
    }

    public int getProductsItemCount() {
        return products.size();
    }

    public int getTextsItemCount() {
        return texts.size();
    }

    /**
     * Example with 2 texts, 3 categories and 4 products: positions 0–1 give 1, 2–4 give 2, 5–8
     * give 3, and position 9 or higher throws.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position < getTextsItemCount()) {
            return 1;
        } else if (position >= getTextsItemCount()
                && position - getTextsItemCount() < getCategoriesItemCount()) {
            return 2;
        } else if (position >= getTextsItemCount() + getCategoriesItemCount()
                && position - getTextsItemCount() - getCategoriesItemCount() < getProductsItemCount()) {
            return 3;
        }
        // Reached for a position outside all three sections, e.g. after a list shrank without the
        // RecyclerView being notified.
        throw new IllegalStateException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return onCreateTextViewHolder(parent);
            case 2:
                return onCreateCategoryViewHolder(parent);
            case 3:
                return onCreateProductViewHolder(parent);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Example with 2 texts: position 3 is category index 1, and with 3 categories position 6
        // is product index 1.
        switch (getItemViewType(position)) {
            case 1:
                onBindTextHolder((TextViewHolder) holder, position);
                break;
            case 2:
                onBindCategoryHolder(
                        (CategoryViewHolder) holder,
                        position - textsCount
                );
                break;
            case 3:
                onBindProductHolder(
                        (ProductViewHolder) holder,
                        position - textsCount - categoriesCount
                );
                break;
            default:
                onBindTextHolder((TextViewHolder) holder, position);

        }

    }

    /**
     * Type codes match getItemViewType: 1 is text, 2 is category, 3 is product, and any other code
     * is treated as text. The casts are unchecked, so a list with the wrong element type only
     * fails with a ClassCastException when a row is bound.
     */
    public void setItems(List<?> items, int itemType) {
        switch (itemType) {
            case 1:
                setTextSuggestions((List<Suggestion>) items);
                break;
            case 2:
                setCategories((List<Suggestion>) items);
                break;
            case 3:
                setProducts((List<Product>) items);
                break;
            default:
                setTextSuggestions((List<Suggestion>) items);
                break;
        }
    }

    private void setCategories(List<Suggestion> items) {
        this.categories = items;
    }

    private void setTextSuggestions(List<Suggestion> items) {
        this.texts = items;
    }

    private void setProducts(List<Product> items) {
        this.products = items;
    }

    public class TextViewHolder extends
            RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView commitView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.li_suggestion_name_tv);
            commitView = itemView.findViewById(R.id.li_suggestion_commit_iv);
        }

        /**
         * The commit icon sends the suggestion text as a query, separate from the whole-row click
         * set in onBindTextHolder. A null suggestion blanks the text and removes the listener, so
         * a recycled holder does not keep the previous row's action.
         */
        public void bind(@Nullable Suggestion suggestion) {
            if (suggestion != null) {
                nameView.setText(suggestion.getSuggestion());
                commitView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onSearchQueryCommit(suggestion.getSuggestion());
                    }
                });
            } else {
                nameView.setText("");
                commitView.setOnClickListener(null);
            }
        }
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView subtitleView;

        public CategoryViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.li_suggestion_title_tv);
            subtitleView = v.findViewById(R.id.li_suggestion_subtitle_tv);
        }

        public void bind(@Nullable Suggestion suggestion) {
            if (suggestion != null) {
                // The title shows the parent value; the suggestion text is put in the subtitle but
                // the subtitle is always hidden.
                titleView.setText(suggestion.getParent());
                subtitleView.setText(suggestion.getSuggestion());
                subtitleView.setVisibility(View.GONE);
            } else {
                titleView.setText("");
                subtitleView.setText("");
                subtitleView.setVisibility(View.GONE);
            }
        }

    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final LiProductWideBinding binding;

        public ProductViewHolder(LiProductWideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public void bind(@Nullable Product product) {
            // With a null product the binding is left as it was, so a recycled holder keeps
            // showing the previous product.
            if (product == null) {
                return;
            }
            // The presentation model is built with the adapter's own Context, not the parent
            // view's.
            ProductListPresentationModel model = ProductListPresentationModel.create(context, product);
            binding.setModel(model);
        }

    }


    /**
     * Inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    public CategoryViewHolder onCreateCategoryViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_suggestion_category, parent, false);
        return new CategoryViewHolder(v);
    }

    public ProductViewHolder onCreateProductViewHolder(ViewGroup parent) {
        return new ProductViewHolder(LiProductWideBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    public TextViewHolder onCreateTextViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.li_suggestion, parent, false);
        return new TextViewHolder(v);
    }

    /**
     * The position here is the index inside the categories list, not the adapter position, and the
     * same index is passed to the listener.
     */
    public void onBindCategoryHolder(CategoryViewHolder holder, int position) {
        Suggestion suggestion = categories.get(position);
        holder.bind(suggestion);
        holder.itemView.setOnClickListener(
                v -> clickListener.onCategorySuggestionClick(
                        holder, suggestion, position)
        );
    }


    public void onBindProductHolder(ProductViewHolder holder, int position) {
        Product product = products.get(position);
        holder.bind(products.get(position));
        // The row listener captures the product and index at bind time; a later setItems without
        // rebinding leaves it pointing at the old item.
        holder.itemView.setOnClickListener(
                v -> clickListener.onProductsSuggestionClick(
                        holder, product, position)
        );
    }

    public void onBindTextHolder(TextViewHolder holder, int position) {
        Suggestion suggestion = texts.get(position);
        holder.bind(suggestion);
        holder.itemView.setOnClickListener(
                v -> clickListener.onTextSuggestionClick(
                        holder, suggestion, position)
        );
    }

    /**
     * Callbacks for row clicks in each section plus the commit icon on text rows; the positions
     * are indices within each section's own list.
     */
    public interface SuggestionItemClickListener {
        void onCategorySuggestionClick(CategoryViewHolder holder, Suggestion suggestion, int position);

        void onProductsSuggestionClick(ProductViewHolder holder, Product product, int position);

        void onTextSuggestionClick(TextViewHolder holder, Suggestion suggestion, int position);

        void onSearchQueryCommit(String query);
    }

    public SearchSuggestionAdapter(Context context, SuggestionItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

}
