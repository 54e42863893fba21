/*
 * Abstract binding for the li_product_wide layout. It exposes the layout's discount tag, included
 * price binding, product image and name views as final fields, along with a bindable model field.
 * Its static factories either inflate that layout or attach a binding to a view already inflated
 * from it. The non-deprecated factories pass the default DataBindingComponent to the deprecated
 * ones, which take an explicit component.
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

public abstract class LiProductWideBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountTagView;
    @NonNull
    public final ProductListPriceBinding priceBinding;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Public field returned as-is by getModel; it stays null until a model is assigned.
     */
    @Bindable
    public ProductListPresentationModel mModel;

    /**
     * The views arrive already looked up; a subclass passes them in from its mapped binding array.
     */
    public LiProductWideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView discountTagView, ProductListPriceBinding priceBinding
        , ImageView productImage, AppCompatTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTagView = discountTagView;
        this.priceBinding = priceBinding;
        this.productImage = productImage;
        this.nameText = nameText;
    }

    public abstract void setModel(@Nullable ProductListPresentationModel model);

    @Nullable
    public ProductListPresentationModel getModel() {
        return mModel;
    }

    @NonNull
    public static LiProductWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so custom binding adapters come from that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiProductWideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiProductWideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates li_product_wide and creates its binding in one step, using the
        // given component.
        return ViewDataBinding.<LiProductWideBinding>inflateInternal(inflater, R.layout.li_product_wide, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LiProductWideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LiProductWideBinding>inflateInternal(inflater, R.layout.li_product_wide, root, attachToRoot, bindingComponent);
    }

    /**
     * Meant for a view that was already inflated from li_product_wide, rather than inflating a new
     * one.
     */
    public static LiProductWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiProductWideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind is given this layout's id, and its result is cast to this binding type.
        return (LiProductWideBinding) bind(bindingComponent, view, R.layout.li_product_wide);
    }
}
