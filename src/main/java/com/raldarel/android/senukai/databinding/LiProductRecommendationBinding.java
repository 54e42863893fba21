/*
 * Abstract binding for the li_product_recommendation layout. It holds a discount tag view, the
 * binding of a nested price layout, an image and a name view, and the model field that a concrete
 * subclass binds into them. Its fields and constructor match LiProductNarrowBinding one for one,
 * and only the layout id that inflate passes to inflateInternal differs.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.android.senukai.data.models.presentation.ProductListPresentationModel;

import lt.onea.android.app.R;

/**
 * Holds the views of li_product_recommendation that a model is bound to. The Impl subclass does the binding.
 */
public abstract class LiProductRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountTagView;
    /**
     * This is a binding object, not a view, so the price row's views are reached through it.
     */
    @NonNull
    public final ProductListPriceBinding priceBinding;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final AppCompatTextView nameText;
    @Bindable
    public ProductListPresentationModel mModel;

    public LiProductRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView discountTagView, ProductListPriceBinding priceBinding
        , ImageView productImage, AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTagView = discountTagView;
        this.priceBinding = priceBinding;
        this.productImage = productImage;
        this.nameText = nameText;
    }

    /**
     * Abstract here, so the concrete class for this layout decides how the model reaches the
     * views.
     */
    public abstract void setModel(@Nullable ProductListPresentationModel model);

    @NonNull
    public static LiProductRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot act as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<LiProductRecommendationBinding>inflateInternal(inflater, R.layout.li_product_recommendation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
