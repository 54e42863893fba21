/*
 * Screen showing the user's wishlists in a swipe-to-refresh list. The presenter and view state
 * come from Dagger-injected lazies. The presenter pushes a ListsPresentationModel into setData,
 * which refills the adapter. Row clicks and the create row go back to the presenter, which calls
 * openList or openCreateDialog here. When an opened list activity returns RESULT_OK, the fragment
 * reloads with pull-to-refresh.
 */
package com.raldarel.android.senukai.ui.lists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raldarel.android.senukai.base.view.lci.BaseLciRefreshFragment;
import com.raldarel.android.senukai.base.view.viewstate.lci.LciViewState;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import dagger.Lazy;

import lt.onea.android.app.R;

public class ListsListFragment extends BaseLciRefreshFragment<SwipeRefreshLayout, ListsPresentationModel, ListsListView,
    ListsListPresenter> implements ListsListView {

  /**
   * Filled by ListsListFragment_MembersInjector. createPresenter and createViewState are what
   * resolve these lazies.
   */
  Lazy<ListsListPresenter> presenterLazy;
  Lazy<ListsListViewState> viewStateLazy;

  public ListCreateDialog createDialog;
  public ListsListAdapter adapter;
  public RecyclerView recyclerView;

  /**
   * Starts as an empty model so hasData and getData have a value before the first load.
   */
  public ListsPresentationModel presentationModel = ListsPresentationModel.empty();

  public static ListsListFragment newInstance() {
    return new ListsListFragment();
  }

  /**
   * Static entry used by ListCreateCallback.onCreate to start creation with a typed name.
   */
  public static void createList(ListsListFragment fragment, String name) {
    fragment.presenter.create(name);
  }

  @Override
  public SwipeRefreshLayout getSwipeRefreshView() {
    return contentView;
  }

  @Override
  public boolean hasData() {
    return presentationModel.hasData();
  }

  @Override
  public void injectComponent(BaseActivityComponent component) {
    ((ListInjection.Component) component).inject(this);
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    presenter.load(pullToRefresh);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_lists_list, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.recyclerView = view.findViewById(R.id.list);
    // The adapter only reports selections; opening a list or the create dialog is decided by the
    // presenter.
    adapter = new ListsListAdapter(getContext(), new ListsListAdapter.ItemSelectionListener() {
      @Override public void onItemSelected(WishList list, int expectedPosition) {
        presenter.open(list, expectedPosition);
      }

      @Override public void onCreateSelected() {
        presenter.create();
      }
    });
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(ListDividerDecoration.createDefault(getContext()));
  }

  @Override public void openList(long id, String name, boolean notifiable) {
    Intent intent = ListItemsActivity.getIntent(getContext(), id, name, notifiable);
    // Request code 301 is matched in onActivityResult to trigger a reload.
    startActivityForResult(intent, 301);
  }

  @Override public void openCreateDialog() {
    createDialog = ListCreateDialog.newInstance(getContext());
    // The dialog's name goes to the overload that calls the repository. The no-arg create only
    // reopens this dialog.
    createDialog.setListener(name -> presenter.create(name));
    createDialog.show();
  }

  @NonNull @Override public ListsListPresenter createPresenter() {
    return presenterLazy.get();
  }

  @NonNull @Override public LciViewState<ListsPresentationModel, ListsListView> createViewState() {
    return viewStateLazy.get();
  }

  @Override public ListsPresentationModel getData() {
    return presentationModel;
  }

  @Override public void setData(ListsPresentationModel listsPresentationModel) {
    this.presentationModel = listsPresentationModel;
    // Needs the adapter, so this must run after onViewCreated.
    adapter.set(presentationModel.getLists());
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 301:
        if (resultCode == Activity.RESULT_OK) {
          // Only RESULT_OK reloads; a cancelled return keeps the current data.
          loadData(true);
        }
        break;
      default:
        // Other request codes go to the superclass unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public void onDestroy() {
    // The dialog is kept in a field so it can be dismissed here and does not outlive the fragment.
    if (createDialog != null) {
      createDialog.dismiss();
    }
    super.onDestroy();
  }
}
