/*
 * Shows the items of one wish list, whose id comes in through the arguments built by newInstance
 * and is read in onCreate. Row actions from the adapter and the move-to-cart button are passed to
 * the presenter together with that id, and loadData asks the presenter to load it. Loaded data
 * comes back through setData, which merges it into a single presentationModel kept for the
 * fragment's life and hands its items to the adapter. The presenter calls back into the
 * navigation, share and snackbar methods to open screens or report results.
 */
package com.raldarel.android.senukai.ui.lists;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.search.SearchActivity;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.IntentUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.widgets.StyledSnackBar;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import javax.inject.Inject;

import dagger.Lazy;

import lt.onea.android.app.R;

/**
 * Fragment for displaying list items.
 */
public class ListItemsFragment extends
    BaseLciRefreshFragment<LinearLayout, ListItemsPresentationModel, ListItemsView, ListItemsPresenter>
    implements ListItemsView {
  /**
   * Argument key under which newInstance stores the list id and onCreate reads it back.
   */
  private static final String EXTRA_LIST_ID = "extra.list.id";

  /**
   * Injected as Lazy, so the presenter and view state are built only on the first get() in
   * createPresenter and createViewState, and later get() calls return the same objects.
   */
  @Inject Lazy<ListItemsPresenter> lazyPresenter;
  @Inject Lazy<ListItemsViewState> lazyViewState;

  public SwipeRefreshLayout swipeRefreshLayout;

  public View moveToCartButton;
  public RecyclerView recyclerView;
  public ListItemsAdapter adapter;
  public long listId;
  /**
   * One instance for the fragment's life. setData updates it in place, so getData and hasData
   * always see the same object.
   */
  public final ListItemsPresentationModel presentationModel = ListItemsPresentationModel.empty();

  /**
   * Creates new instance of list items fragment.
   *
   * @param listId list id.
   * @return fragment.
   */
  public static ListItemsFragment newInstance(long listId) {
    ListItemsFragment fragment = new ListItemsFragment();
    Bundle args = new Bundle();
    args.putLong(EXTRA_LIST_ID, listId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments, listId keeps its default of 0.
      listId = bundle.getLong(EXTRA_LIST_ID);
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // Only the refresh layout and the move-to-cart button are looked up here; the list and its
    // adapter are set up in onViewCreated.
    View view = inflater.inflate(R.layout.fragment_list_items, container, false);
    swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
    moveToCartButton = view.findViewById(R.id.move_to_cart);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView = view.findViewById(R.id.list);
    // Each row callback passes the item to the presenter. Removal and move-to-cart also pass
    // listId, so the presenter can reload the same list afterwards. The row position is not used.
    adapter = new ListItemsAdapter(getContext(), new ListItemsAdapter.ItemSelectionListener() {
      @Override public void onClick(WishListItem item, int position) {
        presenter.onClick(item);
      }

      @Override public void onMoveToCart(WishListItem item, int position) {
        presenter.moveToCart(listId, item);
      }

      @Override public void onRemove(WishListItem item, int position) {
        presenter.remove(listId, item);
      }
    });
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
    // Uses the presenter's single-argument moveToCart for the whole list, unlike the per-item
    // overload called by the row callback.
    moveToCartButton.setOnClickListener(v -> presenter.moveToCart(listId));
  }

  @Override public SwipeRefreshLayout getSwipeRefreshView() {
    return swipeRefreshLayout;
  }

  @Override public boolean hasData() {
    return presentationModel.hasData();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((ListInjection.Component) component).inject(this);
  }

  @Override @NonNull
  public ListItemsPresenter createPresenter() {
    return lazyPresenter.get();
  }

  @Override public void loadData(boolean pullToRefresh) {
    presenter.load(listId, pullToRefresh);
  }

  @NonNull @Override public LciViewState<ListItemsPresentationModel, ListItemsView> createViewState() {
    return lazyViewState.get();
  }

  @Override public ListItemsPresentationModel getData() {
    return presentationModel;
  }

  /**
   * Merges the new data into the kept model and gives its items to the adapter. onViewCreated must
   * have run first, because the adapter is created there.
   */
  @Override public void setData(ListItemsPresentationModel data) {
    presentationModel.update(data);
    adapter.set(presentationModel.getItems());
  }

  @Override public void openProduct(Product product) {
    startActivity(ProductActivity.createIntent(getContext(), product.getId()));
  }

  @Override public void openSearch() {
    startActivity(SearchActivity.getIntent(getContext()));
  }

  @Override public void openShare() {
    // Shares the title and share URL of the model currently held.
    IntentUtils.shareUrl(getContext(), presentationModel.getTitle(), presentationModel.getShareUrl());
  }

  /**
   * Success message: a green snackbar with white text and a white tick icon padded by 8 dp.
   */
  @Override public void showInfo(String message) {
    StyledSnackBar.make(contentView, message, Snackbar.LENGTH_SHORT)
        .setBackgroundColor(ColorUtils.getColor(getContext(), R.color.green))
        .setMessageTextColor(Color.WHITE)
        .setImage(ResourceUtils.getTintedDrawable(getContext(), R.drawable.ic_tick, R.color.white))
        .setImagePadding(Utils.convertDp2Pixels(getContext(), 8))
        .show();
  }

  /**
   * Errors use the snackbar's default styling.
   */
  @Override public void showError(String message) {
    StyledSnackBar.make(contentView, message, Snackbar.LENGTH_SHORT).show();
  }
}
