/*
 * An error-state autocomplete field that, once text is present, draws its hint as a small title
 * above the text. On every text change the watcher decides whether the title shows and shifts the
 * top padding down by a 6dp offset to make room. onDraw then paints the hint at that offset, in
 * the accent colour when focused and a grey otherwise. The base padding is captured in init after
 * the parent constructor has applied its own.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class FloatingTitleAutocompleteTextView extends ErrorStateAutoCompleteTextView {

    public int floatingTitleOffset;
    public int defaultPaddingTop;
    public int defaultPaddingBottom;
    public boolean titleVisible = false;
    public float hintTextSize;
    public int focusedColor;
    public int unfocusedColor;
    public Paint paint;

    /**
     * Runs on every text change, including programmatic setText, so the title follows the content.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The title shows only when there is both text and a non-empty hint.
            titleVisible = s.length() > 0 && !TextUtils.isEmpty(getHint());
            // With a base top padding of 10dp and an offset of 6dp, a visible title gives 16dp top
            // and 4dp bottom padding.
            FloatingTitleAutocompleteTextView.this.setPadding(
                    getPaddingLeft(),
                    titleVisible ? defaultPaddingTop + floatingTitleOffset : defaultPaddingTop,
                    getPaddingRight(),
                    titleVisible ? defaultPaddingBottom - floatingTitleOffset : defaultPaddingTop
            );
        }
    };

    public FloatingTitleAutocompleteTextView(Context context) {
        super(context);
        init();
    }

    public FloatingTitleAutocompleteTextView(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
        init();
    }

    public FloatingTitleAutocompleteTextView(
            Context context,
            AttributeSet attrs,
            int defStyle
    ) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray));
        // Read after the parent constructor set padding, so these hold its base values rather than
        // anything from XML.
        this.defaultPaddingTop = getPaddingTop();
        this.defaultPaddingBottom = getPaddingBottom();
        this.floatingTitleOffset = Utils.convertDp2Pixels(getContext(), 6);
        // Converts 10sp to pixels because Paint takes raw pixel text sizes.
        this.hintTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10,
                getResources().getDisplayMetrics()
        );
        this.focusedColor = ColorUtils.getColor(getContext(), R.color.accent);
        this.unfocusedColor = ColorUtils.getColor(getContext(), R.color.nobel);
        paint = new Paint();
        paint.setTextSize(hintTextSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        addTextChangedListener(textWatcher);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titleVisible) {
            // The colour is chosen on each draw, so focus changes show up on the next redraw.
            paint.setColor(isFocused() ? focusedColor : unfocusedColor);
            // The y value is the text baseline, placed 6dp below the base top padding and inside
            // the extra space the watcher added.
            canvas.drawText(getHint().toString(),
                    getPaddingLeft(),
                    defaultPaddingTop + floatingTitleOffset,
                    paint
            );
        }
    }
}
