/*
 * Password field with an eye icon and a thin vertical divider drawn inside its right edge.
 * onMeasure computes the icon, touch and divider geometry, and onDraw paints it. onFocusChanged
 * switches the paints between a dim normal look and a stronger focused one. onTouchEvent flips
 * between hidden and visible text when a touch ends inside the touch area, and the passwordVisible
 * flag ties drawing and touch handling together.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.Utils;

import lt.onea.android.app.R;

public class PasswordToggleEditText extends ErrorStateEditText {

  /**
   * True while the text is shown in clear; it selects which icon is drawn and which input type the
   * next tap applies.
   */
  public boolean passwordVisible = false;
  public boolean focused = false;

  public Paint iconPaint;
  public Paint strokePaint;

  public int iconSize;
  public int iconPadding;

  public PorterDuffColorFilter normalColorFilter;
  public PorterDuffColorFilter focusedColorFilter;

  public final Rect iconBounds = new Rect();
  public final Rect touchBounds = new Rect();

  public int lineStartX = 0;
  public int lineEndX = 0;
  public int lineTop = 0;
  public int lineBottom = 0;

  public PasswordToggleEditText(Context context) {
    super(context);
    init();
  }

  public PasswordToggleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    iconSize = Utils.convertDp2Pixels(getContext(), 24);

    iconPadding = Utils.convertDp2Pixels(getContext(), 2);

    normalColorFilter = new PorterDuffColorFilter(
        getResources().getColor(R.color.text_dark), PorterDuff.Mode.SRC_ATOP);

    focusedColorFilter = new PorterDuffColorFilter(
        getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_ATOP);

    iconPaint = new Paint();
    iconPaint.setAntiAlias(true);
    iconPaint.setColorFilter(normalColorFilter);
    // Alpha 40 of 255 keeps the icon faint while unfocused; focus and touch handling restore this
    // same value.
    iconPaint.setAlpha(40);

    strokePaint = new Paint();
    strokePaint.setAntiAlias(true);
    strokePaint.setStrokeWidth(2);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeJoin(Paint.Join.ROUND);
    PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(
        getResources().getColor(R.color.text_dark), PorterDuff.Mode.SRC_ATOP);
    strokePaint.setColorFilter(porterDuffColorFilter);
    strokePaint.setAlpha(40);
  }

  @Override
  public void onDraw(@NonNull final Canvas canvas) {
    super.onDraw(canvas);
    if (iconBounds != null) {
      Bitmap iconImage;
      // The icon shows the action a tap would take: the "off" eye while the text is visible.
      if (passwordVisible) {
        iconImage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_visibility_off);
      } else {
        iconImage = BitmapFactory.decodeResource(getResources(), R.drawable.ic_action_visibility);
      }

      canvas.drawLine(lineStartX, lineTop, lineEndX, lineBottom, strokePaint);

      canvas.drawBitmap(iconImage, null , iconBounds, iconPaint);
    }
  }

  @Override
  public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    this.focused = focused;
    if (focused) {
      iconPaint.setColorFilter(focusedColorFilter);
      iconPaint.setAlpha(80);
      strokePaint.setColorFilter(focusedColorFilter);
      strokePaint.setStrokeWidth(3);
      strokePaint.setAlpha(80);
    } else {
      iconPaint.setColorFilter(normalColorFilter);
      iconPaint.setAlpha(40);
      strokePaint.setColorFilter(normalColorFilter);
      strokePaint.setStrokeWidth(2);
      strokePaint.setAlpha(40);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Example at density 2 (icon 48px, padding 4px) with width 600, height 100, vertical padding
    // 20 and no scroll: bottom = 100 - 20 + 8 = 88, and the midpoint is (88 - 20) / 2 + 20 = 54.
    // The icon therefore spans x 548..596 and y 30..78.
    int bottom = getScrollY() + getMeasuredHeight() - getPaddingBottom() + iconPadding * 2;

    int iconLeft = getMeasuredWidth() - iconSize - iconPadding;
    int iconTop = (bottom - getPaddingTop()) / 2 - iconSize / 2 + getPaddingTop();
    int iconRight = getMeasuredWidth() - iconPadding;
    int iconBottom = (bottom - getPaddingTop()) / 2 + iconSize / 2 + getPaddingTop();
    iconBounds.set(iconLeft, iconTop, iconRight, iconBottom);

    // The touch area reaches the view's right edge and one padding further left than the icon, and
    // sits one padding lower: x 544..600, y 34..82 in the example above.
    int touchLeft = getMeasuredWidth() - iconSize - iconPadding * 2;
    int touchTop = (bottom - getPaddingTop()) / 2 - iconSize / 2 + getPaddingTop() + iconPadding;
    int touchRight = getMeasuredWidth();
    int touchBottom = (bottom - getPaddingTop()) / 2 + iconSize / 2 + getPaddingTop() + iconPadding;
    touchBounds.set(touchLeft, touchTop, touchRight, touchBottom);

    // The divider is a vertical line one padding left of the icon, spanning the icon's height; in
    // the example it runs at x 544 from y 30 to 78.
    lineStartX = iconLeft - iconPadding;
    lineEndX = iconLeft - iconPadding;
    lineTop = iconTop;
    lineBottom = iconBottom;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (touchBounds != null && touchBounds.contains((int) event.getX(), (int) event.getY())) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        // Full opacity gives press feedback while the finger is down inside the touch area.
        iconPaint.setAlpha(255);
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        iconPaint.setAlpha(focused ? 80 : 40);
        int selection;
        // Applies the opposite of the current state, then flips the flag at the end.
        if (passwordVisible) {
          setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
          setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // After the input type changes, the cursor is placed at the end of the text.
        selection = getText().length();
        setSelection(selection);
        // setInputType may switch password text to a monospace face, so a typeface is applied
        // again; the second call wins, leaving sans-serif.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        setTypeface(Typeface.SANS_SERIF);
        passwordVisible = !passwordVisible;
      } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
        iconPaint.setAlpha(focused ? 80 : 40);
      }
    } else {
      // A touch outside the area resets the alpha, which covers a press that slid off the icon.
      iconPaint.setAlpha(focused ? 80 : 40);
    }
    // The event always reaches the edit text as well, so a tap on the icon also acts as a normal
    // touch on the field.
    return super.onTouchEvent(event);
  }

  @Override
  public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
    super.setOnFocusChangeListener(l);
  }
}
