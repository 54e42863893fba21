/*
 * Base Mosby MVP LinearLayout that mirrors BaseMvpFrameLayout. Each time it is attached to a
 * window, it injects dependencies from the hosting activity's component before
 * super.onAttachedToWindow, where Mosby sets up and attaches the presenter. That order lets
 * createPresenter rely on injected fields. Strings and the context come from the view's own
 * context; the activity is found through any themed wrappers, but the permission provider is not.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import androidx.annotation.StringRes;

import com.hannesdorfmann.mosby.mvp.layout.MvpLinearLayout;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.PermissionHelper;

public abstract class BaseMvpLinearLayout<V extends BaseMvpView, P extends BasePresenter<V>>
        extends MvpLinearLayout<V, P> implements BaseMvpView {
    public BaseMvpLinearLayout(Context context) {
        super(context);
    }

    public BaseMvpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMvpLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMvpLinearLayout(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    public void onAttachedToWindow() {
        injectComponent(getDaggerActivity().getComponent());
        super.onAttachedToWindow();
    }

    public abstract void injectComponent(BaseActivityComponent component);

    public BaseDaggerActivity getDaggerActivity() {
        Context context = getContext();
        // Direct case: the layout was inflated with the activity as its context.
        if (context instanceof BaseDaggerActivity) {
            return (BaseDaggerActivity) context;
        }
        if (context instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper(((ContextThemeWrapper) context));
        }
        throw new IllegalStateException("Layout must be placed in DaggerActivity!");
    }

    /**
     * Recurses through base contexts. A wrapper holding a wrapper holding the activity takes two
     * steps. It throws once the chain reaches a context that is neither the activity nor another
     * ContextThemeWrapper.
     */
    private BaseDaggerActivity getDaggerActivityFromThemeWrapper(ContextThemeWrapper context) {
        Context baseContext = context.getBaseContext();
        if (baseContext instanceof BaseDaggerActivity) {
            return ((BaseDaggerActivity) baseContext);
        }
        if (baseContext instanceof ContextThemeWrapper) {
            return getDaggerActivityFromThemeWrapper(((ContextThemeWrapper) baseContext));
        }
        throw new IllegalStateException("Layout must be placed in DaggerActivity!");
    }

    public BasePermissionProvider getPermissionProvider() {
        Context context = getContext();
        // The context itself must be the provider; wrapped contexts are not unwrapped here.
        if (!(context instanceof BasePermissionProvider)) {
            throw new IllegalStateException("Layout must be placed in BasePermissionProvider!");
        }
        return ((BasePermissionProvider) context);
    }

    public PermissionHelper getPermissionHelper() {
        return getPermissionProvider().getPermissionHelper();
    }

    @Override
    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }
}
