/*
 * A Mosby view-state frame layout base that injects its Dagger dependencies from the hosting
 * activity each time it is attached to a window. getDaggerActivity finds that activity from the
 * layout's context. It takes the context directly if it is a BaseDaggerActivity, and otherwise
 * unwraps platform ContextThemeWrapper layers one at a time until it reaches one. Any other
 * context ends the search with an IllegalStateException. Subclasses supply the view state, the
 * injection itself and the handling of a fresh view state.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.layout.MvpViewStateFrameLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

public abstract class BaseMvpViewStateFrameLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpViewStateFrameLayout<V, P> {

    public BaseMvpViewStateFrameLayout(Context context) {
        super(context);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMvpViewStateFrameLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @NonNull
    @Override
    public abstract ViewState<V> createViewState();

    /**
     * Only BaseDaggerActivity and android.view.ContextThemeWrapper are recognised here, so a
     * context that is some other ContextWrapper, such as an AppCompat theme wrapper, throws
     * instead of being unwrapped as DaggerUtils would do.
     */
    public BaseDaggerActivity getDaggerActivity() {
        Context context = getContext();
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper((ContextThemeWrapper) context);
        }
        throw new IllegalStateException("Layout must be placed in DaggerActivity!");
    }

    /**
     * Each call strips one wrapper layer through getBaseContext. For example, a theme wrapper
     * around a theme wrapper around the activity resolves after two calls; a null base context
     * fails both instanceof checks and throws.
     */
    private BaseDaggerActivity getDaggerActivityFromThemeWrapper(
            ContextThemeWrapper baseContext) {
        Context context = baseContext.getBaseContext();
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper((ContextThemeWrapper) context);
        }
        throw new IllegalStateException("Layout must be placed in DaggerActivity!");
    }

    @Override
    public void onAttachedToWindow() {
        // Injection runs before the superclass attach handling, so injected fields are set by the
        // time it runs. It repeats on every attach, so a layout that is detached and re-attached
        // is injected again.
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
    }

    public abstract void injectComponent(BaseActivityComponent component);

    @Override
    public abstract void onNewViewStateInstance();
}
