/*
 * Adds a toolbar to the load-content-error activity by swapping in a toolbar delegate, and
 * forwards toolbar, title and menu calls to it. Because the delegate is built lazily,
 * navigationBackRequired is read only once, when the delegate is first created.
 */
package com.raldarel.android.senukai.base.view.lce;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.raldarel.android.senukai.base.presenter.BaseLcePresenter;
import com.raldarel.android.senukai.base.view.BaseMvpLceView;
import com.raldarel.android.senukai.base.view.BaseToolbarActivityDelegate;
import com.raldarel.android.senukai.base.view.BaseToolbarActivityDelegateImpl;

@SuppressWarnings("WeakerAccess")
public abstract class BaseToolbarLceViewStateActivity<CV extends View, M, V extends BaseMvpLceView<M>, P extends BaseLcePresenter<V, M>>
        extends BaseLceViewStateActivity<CV, M, V, P> {

    /**
     * Read once, inside createBaseDelegate; returning a different value later has no effect.
     */
    public boolean navigationBackRequired() {
        return true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The superclass inflates the layout first, so the delegate gets the id only after the
        // views exist.
        super.setContentView(layoutResID);
        getBaseDelegate().setContentView(layoutResID);
    }

    @Override
    public BaseToolbarActivityDelegate createBaseDelegate() {
        return new BaseToolbarActivityDelegateImpl(this, navigationBackRequired());
    }

    @Override
    public BaseToolbarActivityDelegate getBaseDelegate() {
        // This cast holds because createBaseDelegate returns a toolbar delegate. An override, or a
        // value placed in the public field, that is not one fails here.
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
        // Does not call the superclass, so the title goes only through the delegate.
        getBaseDelegate().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate sees the item first; the superclass handles it only when the delegate
        // returns false.
        return getBaseDelegate().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public abstract void loadData(boolean pullToRefresh);

    @Override
    public abstract void setData(M data);
}
