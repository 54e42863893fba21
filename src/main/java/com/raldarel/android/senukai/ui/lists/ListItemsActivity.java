/*
 * Hosts the screen for one list's items. The intent carries the list id, title and notification
 * flag, and the activity places the item fragment in the container and offers settings and share
 * menu entries. Menu choices and settings-dialog edits go to ListItemsContainerPresenter, which
 * answers through the view methods here. Name, notification flag and updated flag are mirrored
 * into ListItemsContainerViewState so they survive recreation, and the updated flag decides
 * whether leaving the screen returns RESULT_OK.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseToolbarViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.Features;

import dagger.Lazy;

import lt.onea.android.app.R;

public class ListItemsActivity
    extends BaseToolbarViewStateActivity<ListItemsContainerView, ListItemsContainerPresenter>
    implements ListItemsContainerView {

  /**
   * Intent extra keys, written by getIntent and read in onCreate and onNewViewStateInstance.
   */
  private static final String EXTRA_LIST_ID = "extra.list.id";
  private static final String EXTRA_TITLE = "extra.title";
  private static final String EXTRA_NOTIFICATIONS = "extra.notifications";

  /**
   * Assigned by ListItemsActivity_MembersInjector; the objects are created only when the base
   * class asks for the presenter and view state.
   */
  Lazy<ListItemsContainerPresenter> presenterLazy;
  Lazy<ListItemsContainerViewState> viewStateLazy;

  /**
   * Built on the first getComponent call and reused afterwards.
   */
  public ListInjection.Component daggerComponent;
  public ListSettingsDialog settingsDialog;
  /**
   * Taken from the intent in onCreate, 0 when the extra is missing; used for the fragment and
   * every presenter update or delete call.
   */
  public long listId;
  /**
   * Set when the presenter reports a change to the list; makes back and up navigation return
   * RESULT_OK.
   */
  public boolean updated;
  public String name;
  public boolean notifications;

  public static Intent getIntent(
      final Context context,
      long listId,
      String name,
      boolean notificationsEnabled
  ) {
    return new Intent(context, ListItemsActivity.class)
        .putExtra(EXTRA_LIST_ID, listId)
        .putExtra(EXTRA_TITLE, name)
        .putExtra(EXTRA_NOTIFICATIONS, notificationsEnabled);
  }

  /**
   * Reached after the list is deleted; the open settings dialog is dismissed before finishing, and
   * RESULT_OK is always set.
   */
  @Override public void close() {
    if (settingsDialog != null) {
      settingsDialog.dismiss();
    }
    setResult(RESULT_OK);
    finish();
  }

  @Override public BaseActivityComponent getComponent() {
    if (daggerComponent == null) {
      daggerComponent = DaggerListInjection_Component.builder()
          .applicationComponent(getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return daggerComponent;
  }

  @Override public void navigateUp() {
    // Only a changed list reports RESULT_OK; otherwise the result is left as it was.
    if (updated) {
      setResult(RESULT_OK);
    }
    super.navigateUp();
  }

  @Override public void onBackPressed() {
    if (updated) {
      setResult(RESULT_OK);
    }
    super.onBackPressed();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lists);
    // listId has to be set before onNewViewStateInstance uses it to build the fragment.
    listId = getIntent().getLongExtra(EXTRA_LIST_ID, 0);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_list_container, menu);
    // Sharing is hidden unless the "product_sharing" feature is enabled.
    if (!Features.get(this).hasFeature("product_sharing")) {
      menu.findItem(R.id.action_share).setVisible(false);
    }
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * Runs only when there is no saved view state, so the intent's title and flag seed the state
   * once; on recreation the restored state is applied instead and the fragment is not replaced
   * again.
   */
  @Override public void onNewViewStateInstance() {
    setName(getIntent().getStringExtra(EXTRA_TITLE));
    setNotifications(getIntent().getBooleanExtra(EXTRA_NOTIFICATIONS, false));
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, ListItemsFragment.newInstance(listId))
        .commit();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.action_menu:
        presenter.onSettingClicked();
        return true;
      case R.id.action_share:
        presenter.onShareClick();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Updates the field, the view state and the toolbar title together, so a rename survives
   * recreation and shows at once.
   */
  @Override public void setName(String name) {
    this.name = name;
    getViewState().setName(name);
    setTitle(name);
  }

  @Override public void setNotifications(boolean enabled) {
    this.notifications = enabled;
    getViewState().setNotifications(enabled);
  }

  @Override public void setUpdated(boolean updated) {
    this.updated = updated;
    getViewState().setUpdated(updated);
  }

  @Override public void showError(String message) {
    Snackbar.make(findViewById(R.id.container), message, 0)
        .show();
  }

  /**
   * An earlier dialog is dismissed so only one is tracked. Each callback sends the whole list,
   * taking the unchanged value from the fields: a rename keeps the current notification flag, and
   * a toggle keeps the current name.
   */
  @Override public void showSettingsDialog() {
    if (settingsDialog != null) {
      settingsDialog.dismiss();
    }
    settingsDialog = ListSettingsDialog.newInstance(this, name, notifications);
    settingsDialog.setSettingsChangeListener(new ListSettingsDialog.SettingsChangeListener() {
      @Override public void onNameChange(String newName) {
        presenter.update(listId, newName, notifications);
      }

      @Override public void onNotificationsChange(boolean enabled) {
        presenter.update(listId, name, enabled);
      }

      @Override public void onRemove() {
        presenter.delete(listId);
      }
    });
    settingsDialog.show();
  }

  /**
   * Both come from the injected Lazy holders, so injectComponent must have run before the base
   * class calls these.
   */
  @NonNull @Override public ListItemsContainerPresenter createPresenter() {
    return presenterLazy.get();
  }

  @NonNull @Override public ViewState<ListItemsContainerView> createViewState() {
    return viewStateLazy.get();
  }

  /**
   * The cast holds because createViewState supplies a ListItemsContainerViewState.
   */
  @Override public ListItemsContainerViewState getViewState() {
    return (ListItemsContainerViewState) super.getViewState();
  }

  /**
   * The cast relies on getComponent returning the ListInjection component.
   */
  @Override public void injectComponent(BaseActivityComponent component) {
    ((ListInjection.Component) component)
        .inject(this);
  }
}
