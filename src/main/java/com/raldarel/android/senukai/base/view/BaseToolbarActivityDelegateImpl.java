/*
 * A toolbar delegate that finds the toolbar in the activity's layout through R.id.toolbar and
 * wires it up once. Setup runs from setContentView, or lazily from getToolbar. It sets the back
 * icon if that is enabled, takes the title from the "extra.title" intent extra, fills the
 * toolbar's menu through the activity's onCreateOptionsMenu, and routes menu clicks to
 * onOptionsItemSelected and navigation clicks to navigateUp. Each setter does nothing while no
 * toolbar has been found.
 */
package com.raldarel.android.senukai.base.view;

import android.os.BaseBundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lt.onea.android.app.R;

public class BaseToolbarActivityDelegateImpl extends BaseActivityDelegateImpl
        implements BaseToolbarActivityDelegate {

    /**
     * Fixed by the constructor; when false, setToolbarNavigationIcon ignores every call, including
     * the default back icon set during setup.
     */
    public boolean navigationBackEnabled = true;

    public Toolbar toolbar;

    public BaseToolbarActivityDelegateImpl(AppCompatActivity activity, boolean navigationBackEnabled) {
        super(activity);
        this.navigationBackEnabled = navigationBackEnabled;
    }

    @Override
    public Toolbar getToolbar() {
        // The lookup is retried on each call while the toolbar is still null, so this returns null
        // if the layout has no toolbar view.
        if (toolbar == null) {
            createToolbar();
        }

        return toolbar;
    }

    private void createToolbar() {
        // This guard makes setup run once, so a later setContentView keeps the first toolbar found
        // even if the new layout has another.
        if (toolbar != null) {
            return;
        }

        AppCompatActivity activity = this.activity;
        toolbar = activity.findViewById(R.id.toolbar);

        // With no toolbar in the layout, nothing is wired and the field stays null, so a later
        // getToolbar tries the lookup again.
        if (toolbar == null) {
            return;
        }

        setToolbarNavigationIcon(R.drawable.ic_ab_back);

        BaseBundle arguments = activity.getIntent().getExtras();
        if (arguments != null && arguments.containsKey("extra.title")) {
            setTitle(arguments.getString("extra.title"));
        }

        // Builds the toolbar's own menu by calling the activity's onCreateOptionsMenu directly;
        // the listener below sends clicks on those items to the activity's onOptionsItemSelected.
        activity.onCreateOptionsMenu(toolbar.getMenu());

        toolbar.setOnMenuItemClickListener(activity::onOptionsItemSelected);
        setToolbarNavigationClickListener(view -> navigateUp());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for any other item lets the calling activity fall back to its superclass
        // handling.
        if (item.getItemId() == android.R.id.home) {
            navigateUp();
            return true;
        }

        return false;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        createToolbar();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void setToolbarColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    @Override
    public void setToolbarNavigationIcon(@DrawableRes int iconId) {
        if (toolbar != null && navigationBackEnabled) {
            toolbar.setNavigationIcon(iconId);
        }
    }
}
