package com.raldarel.android.senukai.ui.lists;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;

import lt.onea.android.app.R;

/**
 * Shows a MaterialDialog with a text input for naming a new list. On submit the text goes to
 * CreateListener.onCreate, and either button closes the dialog. The layout must contain submit,
 * cancel and input ids, which the constructor looks up.
 */
public class ListCreateDialog {

    public final MaterialDialog dialog;
    public final EditText input;

    public CreateListener listener;

    private ListCreateDialog(MaterialDialog dialog) {
        this.dialog = dialog;
        final View view = dialog.getCustomView();
        final View submit = view.findViewById(R.id.submit);
        final View cancel = view.findViewById(R.id.cancel);
        input = view.findViewById(R.id.input);
            submit.setOnClickListener(v -> handleSubmit(v));
        cancel.setOnClickListener(v -> handleCancel(v));
    }

    private void handleCancel(View view) {
        dismiss();
    }

    private void handleSubmit(View view) {
        if (listener != null) {
            // Passes the text as typed, including an empty string.
            listener.onCreate(input.getText().toString());
        }
        // Dismisses even when no listener is set.
        dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setListener(CreateListener listener) {
        this.listener = listener;
    }

    public static ListCreateDialog newInstance(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.layout_dialog_new_list, false);
        return new ListCreateDialog(builder.build());
    }

    public void show() {
        dialog.show();
    }

    public interface CreateListener {
        void onCreate(String name);
    }
}
