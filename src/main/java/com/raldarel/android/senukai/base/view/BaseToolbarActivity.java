/*
 * An activity base that routes toolbar handling through a BaseToolbarActivityDelegate. It creates
 * a BaseToolbarActivityDelegateImpl in place of the plain delegate and forwards result, content,
 * menu, title and navigation calls to it. setContentView lets the superclass inflate the layout
 * first so the delegate can then find the toolbar inside it. Subclasses remove the back icon by
 * overriding navigationBackRequired.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbarActivity extends BaseActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The delegate sees the result before the superclass does.
        getBaseDelegate().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        getBaseDelegate().setContentView(layoutResID);
    }

    @Override
    public BaseToolbarActivityDelegate createBaseDelegate() {
        // navigationBackRequired is read once, when the delegate is created, so overriding it only
        // takes effect through this factory.
        return new BaseToolbarActivityDelegateImpl(this, navigationBackRequired());
    }

    @Override
    public BaseToolbarActivityDelegate getBaseDelegate() {
        // The cast relies on the delegate having come from createBaseDelegate above.
        return (BaseToolbarActivityDelegate) super.getBaseDelegate();
    }

    public Toolbar getToolbar() {
        return getBaseDelegate().getToolbar();
    }

    public boolean navigationBackRequired() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The delegate handles the home item by navigating up; any other item falls through to the
        // superclass.
        return getBaseDelegate().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the toolbar title changes, and the superclass setTitle is not called; the call does
        // nothing if no toolbar was found.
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
