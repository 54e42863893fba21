/*
 * Stand-in for the androidx data-binding adapters library (not served): android:text, its inverse
 * and the text-change listeners on a TextView.
 */
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import lt.onea.android.app.R;

public class TextViewBindingAdapter {
    /** Sets text only when it differs from what the view shows, so the cursor and watchers stay. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : haveSameContents(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher this adapter set before on view with one that tells textAttrChanged of
     * each change. The bindings pass no before, on or after listener.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
        }
        TextWatcher oldValue = (TextWatcher) view.getTag(R.id.textWatcher);
        view.setTag(R.id.textWatcher, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    private static boolean haveSameContents(CharSequence a, CharSequence b) {
        return a != null && b != null && a.toString().contentEquals(b);
    }

    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }
}
