/*
 * Declares the typed binding for the product_tag_list layout, exposing its chip group as a field.
 * Static factories either inflate the layout or attach to an existing view. Each one resolves to
 * inflateInternal or the base bind method with R.layout.product_tag_list and casts the result. The
 * shorter overloads supply the default binding component.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

public abstract class ProductTagListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;

    /**
     * The chip group arrives already located by the subclass constructor; this class only stores
     * it.
     */
    public ProductTagListBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.chip.ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.chipGroup = chipGroup;
    }

    @NonNull
    public static ProductTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ProductTagListBinding)inflateInternal(inflater, R.layout.product_tag_list, root, attachToRoot, component));
    }
    @NonNull
    public static ProductTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached, so the caller must
        // add it to a container.
        return ((ProductTagListBinding)inflateInternal(inflater, R.layout.product_tag_list, null, false, component));
    }
    /**
     * Uses the default component, and the view passed in is expected to be the root of a
     * product_tag_list layout.
     */
    public static ProductTagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductTagListBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ProductTagListBinding)bind(component, view, R.layout.product_tag_list));
    }
}
