/*
 * A Mosby view-state linear layout base that injects from the hosting activity on attach and lets
 * callers defer work until the view is attached. doWhenAttached either runs a Runnable at once or
 * queues it. onAttachedToWindow injects, runs the superclass attach, sets the attached flag and
 * then drains the queue in first-in, first-out order. onDetachedFromWindow clears the flag, so
 * work requested while the view is detached waits for the next attach. The hosting activity is
 * found through DaggerUtils, which unwraps any chain of ContextWrappers.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateLinearLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import java.util.concurrent.ConcurrentLinkedQueue;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public abstract class BaseMvpViewStateLinearLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateLinearLayout<V, P> implements BaseMvpView {

    // Actions requested before the view was attached; run once it is.
    public final ConcurrentLinkedQueue<Runnable> pendingRunnables = new ConcurrentLinkedQueue<>();
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; doWhenAttached reads it to
     * decide between running now and queueing.
     */
    public boolean attached = false;

    public BaseMvpViewStateLinearLayout(Context context) {
        super(context);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMvpViewStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    @NonNull
    public abstract ViewState<V> createViewState();

    /**
     * When attached, the runnable runs synchronously on the caller's thread; otherwise it runs
     * later on the thread that calls onAttachedToWindow, in the order it was queued.
     */
    public void doWhenAttached(Runnable runnable) {
        if (this.attached) {
            runnable.run();
        } else {
            pendingRunnables.add(runnable);
        }
    }

    public BaseDaggerActivity getDaggerActivity() {
        return DaggerUtils.getDaggerActivityFromContext(getContext());
    }

    @Override
    public String getString(@StringRes int resId) {
        // Resolves through the view's context, so the view can look up strings through the same
        // BaseMvpView method that an activity provides.
        return getContext().getString(resId);
    }

    public abstract void injectComponent(BaseActivityComponent component);

    @Override
    public void onAttachedToWindow() {
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
        // The flag is set only after injection and the superclass attach, so queued runnables and
        // any later direct calls see a fully attached view.
        attached = true;

        // The loop polls until the queue is empty, so runnables added while draining also run in
        // this pass; the null check covers a poll that comes back empty.
        while (!pendingRunnables.isEmpty()) {
            Runnable runnable = pendingRunnables.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public abstract void onNewViewStateInstance();
}
