/*
 * Turns the edit text's hint into a small label drawn above the typed text once the field has
 * content. A text watcher decides after each edit whether the label floats, and shifts the
 * vertical padding to make room for it. onDraw then paints the hint at the top, in a color that
 * follows focus. The padding captured at construction is the base for every shift.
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

public class FloatingTitleEditText extends ErrorStateEditText {
  public Paint paint;
  public float floatingTextSize;
  public int floatingOffset;
  public int defaultPaddingTop;
  public int defaultPaddingBottom;
  public boolean hintFloating = false;

  public int focusedColor;
  public int unfocusedColor;

  public FloatingTitleEditText(Context context) {
    super(context);
    init();
  }

  public FloatingTitleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public FloatingTitleEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray));

    // Captured once here; every later padding shift is computed from these values, so repeated
    // edits never add offsets on top of each other.
    defaultPaddingTop = getPaddingTop();
    defaultPaddingBottom = getPaddingBottom();
    floatingOffset = Utils.convertDp2Pixels(getContext(), 6);
    floatingTextSize =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());

    focusedColor = ColorUtils.getColor(getContext(), R.color.accent);
    unfocusedColor = ColorUtils.getColor(getContext(), R.color.nobel);

    paint = new Paint();
    paint.setTextSize(floatingTextSize);
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));

    addTextChangedListener(textWatcher);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (hintFloating) {
      // Accent color while focused, a muted color otherwise; it is chosen on every draw, so the
      // label follows focus as the view redraws.
      int color = isFocused() ? focusedColor : unfocusedColor;
      paint.setColor(color);
      // The hint is drawn with its baseline one offset below the original top padding, inside the
      // space freed by the padding shift.
      canvas.drawText(
          getHint().toString(),
          getPaddingLeft(),
          defaultPaddingTop + floatingOffset,
          paint);
    }
  }

  public final TextWatcher textWatcher = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
      // Floats only when there is text and a non-empty hint; an empty field shows its ordinary
      // hint instead.
      hintFloating = s.length() > 0 && !TextUtils.isEmpty(getHint());
      // Top padding grows and bottom padding shrinks by the same amount, so the height stays the
      // same; with top 12px and a 12px offset, the text moves down to 24px.
      setPadding(
          getPaddingLeft(),
          hintFloating ? defaultPaddingTop + floatingOffset : defaultPaddingTop,
          getPaddingRight(),
          hintFloating ? defaultPaddingBottom - floatingOffset : defaultPaddingBottom);
    }
  };
}
