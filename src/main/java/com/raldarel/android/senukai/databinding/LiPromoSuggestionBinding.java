/*
 * Abstract binding for the li_promo_suggestion layout. It holds the layout's three MaterialButtons
 * and their LinearLayout container, a divider view, an included LiPromoSuggestionImageBinding, and
 * a bindable PromoSuggestionPresenterModel. Its static inflate and bind methods create a binding
 * for that layout or attach one to a view already inflated from it. The non-deprecated methods
 * pass DataBindingUtil's default component on to the deprecated overloads, which take an explicit
 * one.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionPresenterModel;

import lt.onea.android.app.R;

public abstract class LiPromoSuggestionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final View divider;
    /**
     * A nested binding for an included layout rather than a plain view, so it carries its own
     * views and bindings.
     */
    @NonNull
    public final LiPromoSuggestionImageBinding imageBinding;
    /**
     * Public field returned unchanged by getModel; it is null until it is assigned.
     */
    @Bindable
    public PromoSuggestionPresenterModel mModel;

    /**
     * Each field is assigned exactly once here and is final, so the view references never change
     * for the life of the binding.
     */
    public LiPromoSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton
        , LinearLayout buttonContainer, View divider, LiPromoSuggestionImageBinding imageBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.imageBinding = imageBinding;
    }

    /**
     * Abstract here; the concrete binding decides how the model is stored and which views it
     * drives.
     */
    public abstract void setModel(@Nullable PromoSuggestionPresenterModel model);

    @Nullable
    public PromoSuggestionPresenterModel getModel() {
        return mModel;
    }

    @NonNull
    public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the app-wide binding adapters are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no container layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // inflateInternal inflates li_promo_suggestion and builds its binding in one call with the
        // given component.
        return ViewDataBinding.<LiPromoSuggestionBinding>inflateInternal(inflater, R.layout.li_promo_suggestion, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LiPromoSuggestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; root may be null only when it
        // is false.
        return ViewDataBinding.<LiPromoSuggestionBinding>inflateInternal(inflater, R.layout.li_promo_suggestion, root, attachToRoot, bindingComponent);
    }

    public static LiPromoSuggestionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from li_promo_suggestion instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiPromoSuggestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind receives this layout's id, and its result is cast to this binding type.
        return (LiPromoSuggestionBinding) bind(bindingComponent, view, R.layout.li_promo_suggestion);
    }
}
