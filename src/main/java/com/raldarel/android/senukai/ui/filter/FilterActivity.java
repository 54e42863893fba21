/*
 * Shows the editable list of filters for a product Operation. It uses Mosby's view-state activity,
 * with the presenter and view state supplied lazily through its own `FilterInjection.Component`.
 * The Operation arrives in the intent, is kept in FilterViewState, and its filters are loaded into
 * a FilterAdapter. Tapping a filter opens FilterSelectionActivity for result, and the edited
 * filter returned to `onActivityResult` is merged back into the adapter. Submit returns the
 * Operation to the caller under the same extra key it came in with.
 */
package com.raldarel.android.senukai.ui.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.filters.Filter;
import com.raldarel.android.senukai.data.models.response.filters.Filters;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.cart.CartDividerDecoration;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.ImageWithCount;

import dagger.Lazy;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class FilterActivity extends BaseToolbarViewStateActivity<FilterView, FilterPresenter>
    implements FilterView {
  /**
   * Both Lazy fields are filled by `FilterActivity_MembersInjector` during `injectComponent`. They
   * must be set before `createViewState()` and `createPresenter()` call `get()` on them.
   */
  Lazy<FilterViewState> viewStateLazy;

  Lazy<FilterPresenter> presenterLazy;

  public FilterInjection.Component component;

  public RecyclerView recyclerView;
  public FilterAdapter adapter;

  public ImageWithCount cartCountView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filter);

    findViewById(R.id.clear).setOnClickListener(v -> clearFilters());
    findViewById(R.id.submit).setOnClickListener(v -> submitFilters());

    setToolbarNavigationIcon(R.drawable.ic_close);
    setToolbarNavigationClickListener(v -> closeScreen());

    recyclerView = findViewById(R.id.list);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView
        .addItemDecoration(new CartDividerDecoration(ResourceUtils.getDrawable(this, R.drawable.divider_horizontal)));
    // The adapter starts empty. Rows appear only when `setFilters` is called from `setOperation`.
    adapter = new FilterAdapter(this, new ArrayList<>(),
        new FilterAdapter.FilterActionListener() {
          @Override
          public void onFilterClick(Filter filter) {
            // Request code 1003 must match the case in `onActivityResult`, or the edited filter is
            // ignored.
            startActivityForResult(FilterSelectionActivity.createIntent(FilterActivity.this, filter,
                R.string.open_filter), 1003);
          }

          @Override
          public void onFilterChange(Filter filter) {
            // This runs after an in-row change. The adapter already holds the new value, and the
            // presenter is told to refresh.
            presenter.update();
          }
        });

    recyclerView.setAdapter(adapter);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_cart_count, menu);
    final MenuItem item = menu.findItem(R.id.action_cart);
    if (item != null) {
      // `cartCountView` stays null until the menu is inflated, which is why `setCartCount` checks
      // for null.
      cartCountView = (ImageWithCount) item.getActionView();
      cartCountView.setIconResource(R.drawable.ic_cart);
      cartCountView.setBadgeBackgroundResource(R.drawable.bg_badge_circle);
      cartCountView.setOnClickListener(v -> openCartFromMenu());
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onNewViewStateInstance() {
    // This runs only for a brand-new view state. A restored state skips it, so the intent's
    // Operation is read just once and later changes survive recreation.
    presenter.init();

    setOperation(getIntent().getParcelableExtra("extra.operation"));
  }

  private void closeScreen() {
    finish();
  }

  private void clearFilters() {
    presenter.clear();
  }

  private void submitFilters() {
    presenter.submit();
  }

  private void openCartFromMenu() {
    presenter.onCartMenuClick();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Result of the filter selection screen opened from the list
      case 1003:
        if (resultCode == Activity.RESULT_OK) {
          // Reads the edited Filter under `extra.filter`. `adapter.update` merges it into the list
          // before the presenter is asked to refresh.
          final Filter f = data.getParcelableExtra("extra.filter");
          f.getType();
          adapter.update(f);
          presenter.update();
        }
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public Filters getFilters() {
    // The Filters are rebuilt from the adapter's current rows, not from the Operation in the view
    // state.
    return Filters.create(adapter.getFilters());
  }

  @Override
  public void setFilters(Filters filters) {
    adapter.set(filters.getFilters());
  }

  @NonNull
  @Override
  public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<FilterView> createViewState() {
    // Uses the injected Lazy, so the view state comes from the component's FilterViewState
    // factory.
    return viewStateLazy.get();
  }

  @Override
  public FilterViewState getViewState() {
    return (FilterViewState) super.getViewState();
  }

  @Override
  public Operation getOperation() {
    return getViewState().getOperation();
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((FilterInjection.Component) component).inject(this);
  }

  @NonNull
  @Override
  public FilterPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override
  public void setCartCount(int count) {
    if (cartCountView != null) {
      cartCountView.setCount(count);
    }
    // The count is saved in the view state even when the badge view is not there yet, so it can be
    // reapplied later.
    getViewState().setCartCount(count);
  }

  @Override
  public void setOperation(Operation operation) {
    // The Operation is stored in the view state first, so that `getOperation`, `clear` and
    // `submit` all read this same object.
    getViewState().setOperation(operation);

    setFilters(operation.getFilters());
  }

  @Override
  public void clear() {
    // This empties the Operation's filter list in the view state. It does not call the adapter
    // itself.
    getViewState().getOperation().getFilters().clear();
  }

  @Override
  public void submit() {
    // Returns the whole Operation under `extra.operation`, the same key `createIntent` uses, so
    // the caller reads both the input and the result the same way.
    setResult(Activity.RESULT_OK, new Intent().putExtra("extra.operation", getViewState().getOperation()));
    finish();
  }

  @Override
  public void openCart() {
    startActivity(LobbyActivity.getIntent(this, LobbyTab.CART));
  }

  @Override
  public BaseActivityComponent getComponent() {
    if (component == null) {
      // The component is built once per activity and then reused. No FilterModule is set, so
      // `build()` creates a default one.
      component = DaggerFilterInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  public static Intent createIntent(Context context, Operation operation, @StringRes int title) {
    // The title resource is resolved to a String when the intent is created, so the extra holds
    // text rather than a resource id.
    return new Intent(context, FilterActivity.class)
        .putExtra("extra.operation", operation)
        .putExtra("extra.title", context.getString(title));
  }
}
