/*
 * Lays out a horizontal row for a parcel terminal with a title, an optional description, a
 * provider label and a chevron. Every constructor runs init. init inflates layout_parcel_terminal,
 * sets 16dp horizontal and 8dp vertical padding and a white background, and binds the children.
 * setDescription hides the description when the text is empty and moves the text block and chevron
 * to keep the row balanced.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.views.foreground.ForegroundLinearLayout;

import lt.onea.android.app.R;

public class ParcelTerminalLayout extends ForegroundLinearLayout {

    public TextView title;
    public TextView description;
    public TextView provider;
    public View textContainer, chevron;

    public ParcelTerminalLayout(Context context) {
        super(context);

        init();
    }

    public ParcelTerminalLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParcelTerminalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.layout_parcel_terminal, this);

        setOrientation(LinearLayout.HORIZONTAL);
        // Clicks are off by default; attaching a click listener turns them back on.
        setClickable(false);
        int smallPadding = Utils.convertDp2Pixels(getContext(), 8);
        int bigPadding = Utils.convertDp2Pixels(getContext(), 16);
        setPadding(bigPadding, smallPadding, bigPadding, smallPadding);
        ResourceUtils.setBackground(this, R.color.background_white);

        textContainer = findViewById(R.id.text_container);
        chevron = findViewById(R.id.chevron);
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);
        provider = findViewById(R.id.provider);
    }

    public void setTitle(@Nullable String textValue) {
        title.setText(textValue);
    }

    public void setDescription(@Nullable String textValue) {
        // revealed is false for both null and empty text, because TextUtils.isEmpty covers both.
        boolean revealed = !TextUtils.isEmpty(textValue);

        if (revealed) {
            // Text is set only when shown; a hidden description keeps its old text.
            description.setText(textValue);
        }

        description.setVisibility(revealed ? VISIBLE : GONE);

        TypeUtils.doIf(textContainer.getLayoutParams(), LinearLayout.LayoutParams.class, lp -> {
            // Aligns the text block to the top when two lines show, and centres it vertically when
            // only the title remains.
            lp.gravity = revealed ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        });

        TypeUtils.doIf(chevron.getLayoutParams(), LinearLayout.LayoutParams.class, lp -> {
            // Keeps the chevron aligned with the text: at the top when the description is shown,
            // centred when it is hidden.
            lp.gravity = revealed ? Gravity.CENTER_HORIZONTAL | Gravity.TOP : Gravity.CENTER;
        });
    }

    public void setProvider(@Nullable String textValue) {
        // Unlike the description, the provider line is always set and is never hidden by this
        // class.
        provider.setText(textValue);
    }
}
