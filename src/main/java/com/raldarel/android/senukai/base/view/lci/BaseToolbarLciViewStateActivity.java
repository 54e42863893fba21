/*
 * Toolbar variant of the load-content-info activity. It replaces the delegate with a toolbar
 * delegate and forwards toolbar, title and menu calls to it.
 */
package com.raldarel.android.senukai.base.view.lci;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.base.presenter.BaseLciPresenter;
import com.raldarel.android.senukai.base.view.BaseToolbarActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseToolbarActivityDelegateImpl;

@SuppressWarnings("WeakerAccess")
public abstract class BaseToolbarLciViewStateActivity<C extends View, M, V extends BaseMvpLciView<M>, P extends BaseLciPresenter<V, M>>
        extends BaseLciViewStateActivity<C, M, V, P> {

    /**
     * Consulted once, when createBaseDelegate first builds the delegate.
     */
    public boolean navigationBackRequired() {
        return true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflation happens in the superclass first, and only then is the delegate told the layout
        // id.
        super.setContentView(layoutResID);
        getBaseDelegate().setContentView(layoutResID);
    }

    @Override
    public BaseToolbarActivityDelegate createBaseDelegate() {
        // Reached lazily from getBaseDelegate, so navigationBackRequired must not depend on state
        // that is set after the first delegate access.
        return new BaseToolbarActivityDelegateImpl(this, navigationBackRequired());
    }

    @Override
    public BaseToolbarActivityDelegate getBaseDelegate() {
        // Holds only while the delegate is the toolbar type built by createBaseDelegate; any other
        // value placed in the public field throws ClassCastException.
        return (BaseToolbarActivityDelegate) super.getBaseDelegate();
    }

    public Toolbar getToolbar() {
        return getBaseDelegate().getToolbar();
    }

    public void setToolbarColor(int colorRes) {
        getBaseDelegate().setToolbarColor(colorRes);
    }

    public void setToolbarNavigationIcon(@DrawableRes int iconRes) {
        getBaseDelegate().setToolbarNavigationIcon(iconRes);
    }

    public void setToolbarNavigationClickListener(View.OnClickListener onClickListener) {
        getBaseDelegate().setToolbarNavigationClickListener(onClickListener);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Skips the superclass, so the title is set only through the delegate.
        getBaseDelegate().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate goes first; the superclass handles the item only if the delegate returns
        // false.
        return getBaseDelegate().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
