/*
 * Shows one Filter as a selectable list and returns the edited Filter to its caller. The Filter
 * arrives as a Parcelable extra from createIntent. On a fresh view state, onNewViewStateInstance
 * asks the presenter for the cart count and binds the filter, and each setter also records its
 * value in FilterSelectionViewState so a recreated screen can be restored from that state instead
 * of the intent. Button and toolbar clicks go to FilterSelectionPresenter, which calls back into
 * submit, clear, openCart or toggleBottomBar here. The presenter and the view state come from
 * injected Lazy holders that are resolved on first use.
 */
package com.raldarel.android.senukai.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import lt.onea.android.app.R;

public class FilterSelectionActivity
        extends BaseToolbarViewStateActivity<FilterSelectionView, FilterSelectionPresenter>
        implements FilterSelectionView {

    /**
     * The same key is used for the incoming extra and for the result extra, so the caller reads
     * the edited filter under the name it used to send it.
     */
    private static final String KEY_FILTER = "extra.filter";

    private static final String KEY_TITLE = "extra.title";

    public FilterInjection.Component component;

    Lazy<FilterSelectionPresenter> presenterLazy;

    Lazy<FilterSelectionViewState> viewStateLazy;

    public Filter filter;
    public RecyclerView list;
    public ImageWithCount cartIcon;
    public LinearLayout bottomBar;

    public static Intent createIntent(final Context context, final Filter filter,
                                      @StringRes final int titleRes) {
        // The title is resolved to a String from the caller's context before it is placed in the
        // intent.
        return new Intent(context, FilterSelectionActivity.class)
                .putExtra(KEY_FILTER, filter)
                .putExtra(KEY_TITLE, context.getString(titleRes));
    }

    @Override
    public void injectComponent(final BaseActivityComponent baseActivityComponent) {
        ((FilterInjection.Component) baseActivityComponent)
                .inject(this);
    }

    @Override
    public BaseActivityComponent getComponent() {
        // Built once per activity instance and cached, from the application component plus an
        // ActivityModule bound to this activity.
        if (component == null) {
            component = DaggerFilterInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public FilterSelectionViewState getViewState() {
        return (FilterSelectionViewState) super.getViewState();
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_filter_selection);
        // Views can be looked up only after setContentView; setFilter relies on list being set
        // here, with its LinearLayoutManager already attached.
        bottomBar = findViewById(R.id.bottom_bar);
        findViewById(R.id.clear).setOnClickListener(this::clearFilter);
        findViewById(R.id.submit)
                .setOnClickListener(this::submitFilter);
        setToolbarNavigationIcon(R.drawable.ic_close);
        setToolbarNavigationClickListener(this::closeScreen);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cart_count, menu);
        final MenuItem cartAction = menu.findItem(R.id.action_cart);
        // The action view is wired only if the menu defines the cart item; until then cartIcon
        // stays null, which setCartCount tolerates.
        if (cartAction != null) {
            cartIcon = (ImageWithCount) cartAction.getActionView();
            cartIcon.setIconResource(R.drawable.ic_cart);
            cartIcon.setBadgeBackgroundResource(R.drawable.bg_badge_circle);
            cartIcon.setOnClickListener(this::cartClicked);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewViewStateInstance() {
        presenter.init();
        setFilter(getIntent().getParcelableExtra(KEY_FILTER));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The cart action consumes its own menu selection; the click listener on its action view
        // is what opens the cart.
        if (id == R.id.action_cart) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setCartCount(final int count) {
        // The count is stored in the view state even when the menu badge does not exist yet.
        if (cartIcon != null) cartIcon.setCount(count);
        getViewState().setCartCount(count);
    }

    @Override
    public void setFilter(final Filter filter) {
        this.filter = filter;
        // The presenter picks the adapter from the filter type and may show or hide the bottom bar
        // while doing so; for an unrecognised type it returns null, and the list is left without
        // an adapter.
        list.setAdapter(presenter.createAdapter(this.filter));
        getViewState().setFilter(filter);
    }

    @NonNull
    @Override
    public FilterSelectionPresenter createPresenter() {
        return presenterLazy.get();
    }

    @NonNull
    @Override
    public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<FilterSelectionView> createViewState() {
        return viewStateLazy.get();
    }

    @Override
    public void openCart() {
        startActivity(LobbyActivity.getIntent(this, LobbyTab.CART));
    }

    @Override
    public void submit() {
        // -1 is the value of Activity.RESULT_OK; the possibly edited filter goes back under
        // KEY_FILTER, and then the screen closes.
        setResult(-1, new Intent().putExtra(KEY_FILTER, filter));
        finish();
    }

    @Override
    public void clear() {
        if(filter != null) {
            // Clearing changes the held Filter in place; nothing is redrawn here, and the
            // presenter follows with submit.
            filter.clear();
        }
    }

    @Override
    public void toggleBottomBar(boolean visible) {
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The close button finishes without setResult, so the caller gets the default cancelled result
     * and no filter.
     */
    private void closeScreen(View view) {
        finish();
    }

    private void cartClicked(View view) {
        presenter.onCartMenuClick();
    }

    private void submitFilter(View view) {
        presenter.submit();
    }

    private void clearFilter(View view) {
        presenter.clear();
    }
}
