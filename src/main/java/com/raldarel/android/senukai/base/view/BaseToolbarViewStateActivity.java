/*
 * Applies the same toolbar delegate wiring as BaseToolbarActivity to a view-state activity base. A
 * BaseToolbarActivityDelegateImpl replaces the plain delegate, and toolbar, title, menu and
 * navigation calls are forwarded to it. The superclass inflates the layout before the delegate
 * looks for the toolbar. Subclasses still provide onNewViewStateInstance and can remove the back
 * icon through navigationBackRequired.
 */
package com.raldarel.android.senukai.base.view;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.base.presenter.BasePresenter;

public abstract class BaseToolbarViewStateActivity<V extends BaseMvpView, P extends BasePresenter<V>>
        extends BaseViewStateActivity<V, P> {

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // The delegate must run after inflation, because it looks up the toolbar in the newly set
        // layout.
        getBaseDelegate().setContentView(layoutResID);
    }

    @Override
    public BaseToolbarActivityDelegate createBaseDelegate() {
        // navigationBackRequired is read once, when the delegate is first created through
        // getBaseDelegate.
        return new BaseToolbarActivityDelegateImpl(this, navigationBackRequired());
    }

    @Override
    public BaseToolbarActivityDelegate getBaseDelegate() {
        return (BaseToolbarActivityDelegate) super.getBaseDelegate();
    }

    public Toolbar getToolbar() {
        return getBaseDelegate().getToolbar();
    }

    public boolean navigationBackRequired() {
        return true;
    }

    @Override
    public abstract void onNewViewStateInstance();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate handles the home item by navigating up; any other item falls through to the
        // superclass.
        return getBaseDelegate().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the toolbar title is set, and the superclass setTitle is skipped; the call does
        // nothing while no toolbar has been found.
        getBaseDelegate().setTitle(title);
    }

    public void setToolbarColor(int color) {
        getBaseDelegate().setToolbarColor(color);
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        getBaseDelegate().setToolbarNavigationClickListener(listener);
    }

    public void setToolbarNavigationIcon(@DrawableRes int navigationIcon) {
        getBaseDelegate().setToolbarNavigationIcon(navigationIcon);
    }
}
