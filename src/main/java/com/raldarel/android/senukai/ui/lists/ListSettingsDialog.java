package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import lt.onea.android.app.R;

/**
 * Dialog for displaying/changing list name and remove list.
 */
public class ListSettingsDialog {
  /**
   * Wraps a MaterialDialog built from layout_dialog_edit_list; all views are looked up in its content view.
   */
  public final MaterialDialog dialog;
  public final SwitchCompat notificationSwitch;
  public final View inputContainer;
  public final EditText nameEditText;
  public final View toggleContainer;
  public SettingsChangeListener listener;

  private ListSettingsDialog(MaterialDialog dialog, String listName, boolean notificationToggle) {
    this.dialog = dialog;
    View contentView = dialog.getCustomView();
    toggleContainer = contentView.findViewById(R.id.name_edit_toggle_container);
    inputContainer = contentView.findViewById(R.id.name_edit_input_container);
    View submitButton = contentView.findViewById(R.id.name_edit_input_submit);
    nameEditText = contentView.findViewById(R.id.name_edit_input);
    notificationSwitch = contentView.findViewById(R.id.notification_switch);
    View removeButton = contentView.findViewById(R.id.remove);

    // Initial values are set before the listeners are attached, so setChecked here does not fire
    // onNotificationsChange. A later setNotifications call does fire it when a listener is set.
    setName(listName);
    setNotifications(notificationToggle);

    submitButton.setOnClickListener(this::onSubmitClick);
    notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (this.listener != null) {
        this.listener.onNotificationsChange(isChecked);
      }
    });
    toggleContainer.setOnClickListener(this::onEditClick);
    removeButton.setOnClickListener(this::onRemoveClick);
  }

  /**
   * The name is passed on as typed, possibly empty. The input collapses back even when there is no
   * listener.
   */
  private void onSubmitClick(View view) {
    if (listener != null) {
      listener.onNameChange(nameEditText.getText().toString());
    }
    toggleInput(false);
  }

  private void onEditClick(View view) {
    toggleInput(true);
  }

  private void onRemoveClick(View view) {
    if (listener != null) {
      listener.onRemove();
    }
  }

  /**
   * Creates default instance of current dialog.
   *
   * @param context               application context.
   * @param listName              wish list name.
   * @param notificationsToggled  notifications enabled/disabled.
   * @return {@link ListSettingsDialog}.
   */
  public static ListSettingsDialog newInstance(
      Context context, String listName, boolean notificationsToggled) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.customView(R.layout.layout_dialog_edit_list, false);
    MaterialDialog dialog = builder.build();
    return new ListSettingsDialog(dialog, listName, notificationsToggled);
  }

  private void toggleInput(boolean enabled) {
    // Exactly one container is visible: the edit input when enabled, the name toggle otherwise.
    toggleContainer.setVisibility(enabled ? View.GONE : View.VISIBLE);
    inputContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  /**
   * Dismisses dialog window.
   */
  public void dismiss() {
    dialog.dismiss();
  }

  /**
   * Sets list name.
   *
   * @param name list name.
   */
  public void setName(String name) {
    nameEditText.setText(name);
  }

  /**
   * Sets notifications enabled/disabled.
   *
   * @param notifications notifications enabled/disabled.
   */
  public void setNotifications(boolean notifications) {
    notificationSwitch.setChecked(notifications);
  }

  /**
   * Sets change listener.
   * @param listener listener to set.
   */
  public void setSettingsChangeListener(SettingsChangeListener listener) {
    // May be null; every callback checks for it.
    this.listener = listener;
  }

  public void show() {
    dialog.show();
  }

  /**
   * Settings change listener for different action.
   */
  public interface SettingsChangeListener {
    /**
     * Called when list name has changed.
     * @param name new name.
     */
    void onNameChange(String name);

    /**
     * Called when list notifications has been enabled/disabled.
     * @param enabled notifications enabled/disabled.
     */
    void onNotificationsChange(boolean enabled);

    /**
     * Called when list removal is requested.
     */
    void onRemove();
  }
}
