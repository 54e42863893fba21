/*
 * Stand-in for com.appyvet:materialrangebar (not served): a plain two-thumb range bar with the
 * members the filter screen uses. Its ticks run from tickStart to tickEnd in steps of tickInterval;
 * a drag moves the nearer thumb to the nearest tick and reports both thumbs to the listener.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps each thumb as a tick index. Setting tickStart, tickEnd or tickInterval moves the thumbs to
 * the first and last tick. A drag or setRangePinsByValue reports each thumb's index and value to
 * the listener, with the value formatted when a formatter is set. With start 0, end 5 and interval
 * 2 there are three ticks, and the right thumb reports 5, the end itself. Only the bar, its
 * selected span and two circles are drawn; the library also draws tick marks and pin labels
 * showing the formatted values.
 */
public class RangeBar extends View {
    private static final int BAR_COLOR = Color.LTGRAY;
    private static final int SELECTED_COLOR = 0xFF0077CC;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float tickStart = 0;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private boolean draggingLeft;
    private IRangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        resetPins();
    }

    public void setFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Places the thumbs on the ticks of the two values and reports them to the listener.
     *
     * @throws IllegalArgumentException when a value lies outside tickStart..tickEnd
     */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue < tickStart || leftPinValue > tickEnd
                || rightPinValue < tickStart || rightPinValue > tickEnd) {
            throw new IllegalArgumentException("Pin value left " + leftPinValue + ", or right "
                    + rightPinValue + " is out of bounds " + tickStart + " to " + tickEnd);
        }
        leftIndex = (int) ((leftPinValue - tickStart) / tickInterval);
        rightIndex = (int) ((rightPinValue - tickStart) / tickInterval);
        notifyListener();
        invalidate();
        requestLayout();
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    private void resetPins() {
        leftIndex = 0;
        rightIndex = Math.max(0, getTickCount() - 1);
        invalidate();
    }

    private String getPinValue(int index) {
        float value = index >= getTickCount() - 1 ? tickEnd : tickStart + index * tickInterval;
        String text = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
        return formatter != null ? formatter.format(text) : text;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, getPinValue(leftIndex),
                    getPinValue(rightIndex));
        }
    }

    private float barLeft() {
        return getPaddingLeft() + 12 * density;
    }

    private float barWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - 12 * density - barLeft());
    }

    private float xOf(int index) {
        int last = Math.max(1, getTickCount() - 1);
        return barLeft() + barWidth() * Math.min(index, last) / last;
    }

    private int indexAt(float x) {
        int last = Math.max(1, getTickCount() - 1);
        float fraction = Math.max(0, Math.min(1, (x - barLeft()) / barWidth()));
        return Math.round(fraction * last);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(4 * density);
        paint.setColor(BAR_COLOR);
        canvas.drawLine(barLeft(), y, barLeft() + barWidth(), y, paint);
        paint.setColor(SELECTED_COLOR);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, 10 * density, paint);
        canvas.drawCircle(xOf(rightIndex), y, 10 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = indexAt(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingLeft = Math.abs(event.getX() - xOf(leftIndex)) <= Math.abs(event.getX() - xOf(rightIndex));
        }
        int left = draggingLeft ? Math.min(index, rightIndex) : leftIndex;
        int right = draggingLeft ? rightIndex : Math.max(index, leftIndex);
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            notifyListener();
            invalidate();
        }
        return true;
    }

    /**
     * Told of the thumbs' ticks and values whenever they move.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);
    }
}
