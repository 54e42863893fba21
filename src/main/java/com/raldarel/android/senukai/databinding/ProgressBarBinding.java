/*
 * Declares the typed binding for the progress_bar layout, holding one nullable Boolean variable,
 * loading, that the subclass applies to the views. The static inflate and bind factories each
 * resolve to inflateInternal or the base bind method with R.layout.progress_bar. They use the
 * default component unless one is given.
 */
package com.raldarel.android.senukai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lt.onea.android.app.R;

public abstract class ProgressBarBinding extends ViewDataBinding {
    // variables
    @Bindable
    public Boolean mLoading;

    public ProgressBarBinding(Object bindingComponent, View root, int localFieldCount
        , me.zhanghai.android.materialprogressbar.MaterialProgressBar exportProgress
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass sets the dirty bit and requests a rebind here; assigning mLoading directly sets
     * no bit, so the views would not update.
     */
    public abstract void setLoading(@Nullable java.lang.Boolean loading);
    /**
     * Returns the last stored value, which may be null; the subclass maps null to false only for
     * clickability.
     */
    @Nullable
    public java.lang.Boolean getLoading() {
        return mLoading;
    }
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ProgressBarBinding)inflateInternal(inflater, R.layout.progress_bar, root, attachToRoot, component));
    }
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ProgressBarBinding)inflateInternal(inflater, R.layout.progress_bar, null, false, component));
    }
    public static ProgressBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
        return ((ProgressBarBinding)bind(component, view, R.layout.progress_bar));
    }
}
