/*
 * Shows advert categories as swipeable pages, one fragment per category, with a toolbar title that
 * follows the selected page and menu actions for search and the cart. When no saved view state
 * exists, the category list and start position come from the launching intent. setData then fills
 * the pager adapter, moves the pager, records the list and position in the view state, and asks
 * the presenter to update the title. Page swipes update the stored position and the title. Menu
 * clicks go to the presenter, which calls back openSearch or openCart.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class AdvertCategoryActivity extends BaseToolbarViewStateActivity<AdvertCategoryActivityView, AdvertCategoryActivityPresenter> implements AdvertCategoryActivityView {

    /**
     * Set by AdvertCategoryActivity_MembersInjector; createPresenter and createViewState read
     * these, so injection must happen before either is called.
     */
    Lazy<AdvertCategoryActivityPresenter> presenterLazy;
    Lazy<AdvertCategoryActivityViewState> viewStateLazy;

    public AdvertCategoryActivityPagerAdapter pagerAdapter;
    public ViewPager pager;
    public ImageWithCount cartCountView;
    public AdvertInjection.Component component;

    public static Intent getIntent(@NonNull Context context, AdvertCategory category) {
        return new Intent(context, AdvertCategoryActivity.class)
                .putExtra("extra.advert.ic_category", category);
    }

    /**
     * Builds the launch intent read by onNewViewStateInstance: the list goes under
     * "extra.advert.ic_category" and the index of the page to open first under
     * "extra.current.advert.ic_category".
     */
    public static Intent getIntent(@NonNull Context context,
                                   ArrayList<AdvertCategory> categories,
                                   int currentCategory) {
        return new Intent(context, AdvertCategoryActivity.class)
                .putParcelableArrayListExtra("extra.advert.ic_category", categories)
                .putExtra("extra.current.advert.ic_category", currentCategory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_category);

        this.pager = findViewById(R.id.pager);
        this.pagerAdapter = new AdvertCategoryActivityPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the visible one alive, so swiping between near
        // neighbours does not recreate their fragments.
        this.pager.setOffscreenPageLimit(2);
        this.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is stored first so that a restored view state reopens the page last
                // swiped to; the presenter then sets the title from the category at that index.
                getViewState().setPosition(position);
                presenter.onPageChange(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        getMenuInflater().inflate(R.menu.menu_cart_count, menu);
        MenuItem cartItem = menu.findItem(R.id.action_cart);
        // cartCountView stays null until this finds the cart item, which is why setCartItemCount
        // checks for null.
        if (cartItem != null) {
            this.cartCountView = (ImageWithCount) cartItem.getActionView();
            cartCountView.setIconResource(R.drawable.ic_cart);
            cartCountView.setBadgeBackgroundResource(R.drawable.bg_badge_circle);
            cartCountView.setOnClickListener(v -> presenter.onCartClick());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onNewViewStateInstance() {
        // These defaults are used when there is no intent: an empty list and the first page.
        List<AdvertCategory> data = Collections.emptyList();
        int currentCategory = 0;

        Intent intent = getIntent();
        if (intent != null) {
            data = getIntent().getParcelableArrayListExtra("extra.advert.ic_category");
            currentCategory = intent.getIntExtra("extra.current.advert.ic_category", 0);
        }
        // For example, a list of five categories with current index 3 opens the pager on the
        // fourth category and titles the toolbar with its name.
        setData(data, currentCategory);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            presenter.onSearchClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override public AdvertCategoryActivityPresenter createPresenter() {
        return presenterLazy.get();
    }

    @Override public ViewState<AdvertCategoryActivityView> createViewState() {
        return viewStateLazy.get();
    }

    /**
     * The cast holds because createViewState supplies the injected
     * AdvertCategoryActivityViewState.
     */
    @Override public AdvertCategoryActivityViewState getViewState() {
        return ((AdvertCategoryActivityViewState) super.getViewState());
    }

    @Override public AdvertInjection.Component getComponent() {
        // Built once on first request and reused afterwards, combining the application-wide
        // component with a module bound to this activity.
        if (component == null) {
            component = DaggerAdvertInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return component;
    }

    @Override public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.Component) component).inject(this);
    }

    /**
     * Also called by the view state's apply on restore, so first launch and re-creation take the
     * same path.
     */
    @Override public void setData(List<AdvertCategory> categories, int position) {
        this.pagerAdapter.setData(categories);
        // No animation, so a restore lands directly on the saved page instead of scrolling through
        // the pages before it.
        this.pager.setCurrentItem(position, false);
        getViewState().setData(categories, position);
        // Called explicitly because the title must follow the list the view state now holds. A
        // selection reported during setCurrentItem read the categories before
        // getViewState().setData stored the new list, and an unchanged position reports no
        // selection at all.
        presenter.onPageChange(position);
    }

    @Override public void openCart() {
        startActivity(LobbyActivity.getIntent(this, LobbyTab.CART));
    }

    @Override public void openSearch() {
        startActivity(SearchActivity.getIntent(this));
    }

    /**
     * Counts pushed before the options menu exists are dropped, because cartCountView is still
     * null then.
     */
    @Override public void setCartItemCount(int count) {
        if (cartCountView != null) {
            cartCountView.setCount(count);
        }
    }

    @Override public List<AdvertCategory> getCategories() {
        // Reads from the view state, not the pager adapter, so the presenter sees the list stored
        // by setData.
        return getViewState().getCategories();
    }
}
