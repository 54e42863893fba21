/*
 * Shows a block of text that is cut to five lines when it runs longer, and can be expanded to full
 * height by tapping an indicator icon. init inflates the layout and wires the icon. Every layout
 * pass in onLayout recomputes whether the text is long enough to collapse, shows or hides the
 * indicator, and sets the line count to match the expanded flag. toggle flips that flag and the
 * line count. setText requests a new layout so the check runs again against the new text.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Build;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.utils.BindingAdapters;

import lt.onea.android.app.R;

public class AccordionTextView extends LinearLayout {
    private static final int COLLAPSED_LINES_AMOUNT = 5;

    public TextView contentView;
    public ImageView indicatorView;

    /**
     * expanded records whether the full text is shown. collapsible is recomputed on each layout,
     * and alwaysExpanded, when true, keeps collapsible false so the text is never cut.
     */
    public boolean expanded = false;
    public boolean collapsible = false;
    public boolean alwaysExpanded = false;

    public AccordionTextView(Context context) {
        super(context);
        init();
    }

    public AccordionTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccordionTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AccordionTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public TextView getTextView() {
        return contentView;
    }

    private void init() {
        inflate(getContext(), R.layout.layout_accordion_text_view, this);
        // Animates the height change when setLines resizes the content on open or close.
        setLayoutTransition(new LayoutTransition());
        this.contentView = findViewById(R.id.content);
        this.indicatorView = findViewById(R.id.accordion_indicator);
        indicatorView.setOnClickListener(this::onIndicatorClicked);
    }

    private void close() {
        setContentLines(COLLAPSED_LINES_AMOUNT);
        this.expanded = false;
    }

    private void open() {
        // Uses the line count the TextView reports from its current text layout, so the full
        // height depends on a layout having run for the current text.
        setContentLines(getContentLineCount());
        this.expanded = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With alwaysExpanded false, an 8-line text gives 8 > 5 and becomes collapsible, while a
        // 5-line text does not.
        this.collapsible = !alwaysExpanded && getContentLineCount() > COLLAPSED_LINES_AMOUNT;
        updateIndicator(collapsible);
        // Expanded collapsible text keeps the line count open set. Non-collapsible text is forced
        // to its full count so an earlier collapse to 5 lines does not persist.
        if (collapsible && !expanded) {
            setContentLines(COLLAPSED_LINES_AMOUNT);
        } else if (!collapsible) {
            setContentLines(getContentLineCount());
        }
    }

    public void setText(String text) {
        if (text != null) {
            contentView.setText(text);
            requestLayout();
        }
    }

    private int getContentLineCount() {
        return this.contentView.getLineCount();
    }

    private void setContentLines(int lines) {
        this.contentView.setLines(lines);
    }

    private void updateIndicator(boolean visible) {
        indicatorView.setVisibility(visible ? VISIBLE : GONE);
        // A rotation of 180 degrees marks the open state and 0 marks the closed one.
        indicatorView.setRotation(isOpen() ? 180 : 0);
        indicatorView.requestLayout();
    }

    private void onIndicatorClicked(View view) {
        toggle();
    }

    public void toggle() {
        // Taps do nothing until a layout pass has marked the text collapsible.
        if (collapsible) {
            if (isOpen()) {
                close();
            } else {
                open();
            }
            updateIndicator(collapsible);
        }
    }

    public boolean isOpen() {
        return expanded;
    }

    /**
     * Takes effect only on the next onLayout, where collapsible is recomputed; no layout is
     * requested here.
     */
    public void setAlwaysExpanded(boolean alwaysExpanded) {
        this.alwaysExpanded = alwaysExpanded;
    }

    public void setHtmlText(String text) {
        BindingAdapters.setHtmlTextValueWithUnderline(
                this.contentView, text, true
        );
    }

    public void setMovementMethod(MovementMethod movementMethod) {
        this.contentView.setMovementMethod(movementMethod);
    }
}
