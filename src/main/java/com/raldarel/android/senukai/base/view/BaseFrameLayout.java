/*
 * Base FrameLayout that injects its dependencies from the hosting activity's component each time
 * it is attached to a window; subclasses supply injectComponent. Injection runs before
 * super.onAttachedToWindow, so fields are already set when the superclass and subclasses do their
 * attach work.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.raldarel.android.senukai.dagger.BaseActivityComponent;

public abstract class BaseFrameLayout extends FrameLayout {
    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
        // The context must be the activity itself. A themed wrapper around the activity fails this
        // check, unlike the unwrapping that BaseMvpFrameLayout does.
        if (!(context instanceof BaseDaggerActivity)) {
            throw new IllegalStateException("Layout must be placed in DaggerActivity!");
        }
        return ((BaseDaggerActivity) context);
    }

}
