/*
 * Wraps a MaterialDialog whose custom layout holds a wish-list picker, a submit button and a
 * cancel button. The constructor finds those views and wires them, so the layout must contain
 * submit, cancel and list ids. ListAddAdapter keeps the selection changes. On submit they go to
 * CreateListener as added/removed id strings, then the dialog closes. A name typed in the create
 * row goes to onCreateList, and addWishList inserts a list into the picker already ticked.
 */
package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import lt.onea.android.app.R;

public class ListAddDialog {

    public final MaterialDialog dialog;
    public final ListAddAdapter adapter;

    public CreateListener listener;

    private ListAddDialog(MaterialDialog dialog, List<WishList> wishLists,
            List<Long> initialSelected) {
        this.dialog = dialog;

        final View view = dialog.getCustomView();
        final View submit = view.findViewById(R.id.submit);
        final View cancel = view.findViewById(R.id.cancel);
        final RecyclerView recyclerView = view.findViewById(R.id.list);
            // Wired before the adapter exists, but the handlers run only on clicks, after the
            // constructor has finished.
            submit.setOnClickListener(v -> handleSubmit(v));
            cancel.setOnClickListener(v -> handleCancel(v));

        adapter = new ListAddAdapter(wishLists, initialSelected);
            adapter.setListener(name -> handleListNameEntered(name));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        recyclerView.addItemDecoration(ListDividerDecoration.createDefault(dialog.getContext()));
    }

    private void handleCancel(View view) {
        dismiss();
    }

    private void handleListNameEntered(String name) {
        // Empty or null names are dropped, and nothing is sent when no listener is set.
        if (listener != null && !TextUtils.isEmpty(name)) {
            listener.onCreateList(name);
        }
    }

    private void handleSubmit(View v) {
        if (listener != null) {
            // Either argument may be null when the selection did not change in that direction.
            listener.onSubmit(adapter.getAdded(), adapter.getRemoved());
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    public void addWishList(WishList list) {
        adapter.addWishList(list, true);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public ListAddDialog setListener(CreateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Creation goes through here so the custom layout is set before the constructor reads it.
     */
    public static ListAddDialog newInstance(Context context, List<WishList> wishLists,
            List<Long> initialSelected) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.layout_dialog_add_list, false);
        return new ListAddDialog(builder.build(), wishLists, initialSelected);
    }

    public ListAddDialog show() {
        dialog.show();
        return this;
    }

    public interface CreateListener {
        void onCreateList(String name);
        void onSubmit(String added, String removed);
    }
}
