/*
 * Draws a row of dots, one per page, with a filled dot over the current one, laid out horizontally
 * or vertically. Callers set the page count and current page; the view does not follow a pager by
 * itself. Measuring sizes the long axis to fit the dots and the short axis to one dot's diameter.
 * onDraw spaces the dots by three radii plus the gap, optionally centred along the long axis. Only
 * the current page survives a save and restore.
 */
package com.raldarel.android.senukai.utils.views.imageslider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import lt.onea.android.app.R;

public class SimpleCirclePageIndicator extends View {
    /**
     * Zero-based index of the filled dot; the caller keeps it within 0..pageCount-1, as
     * ImageSlider does by wrapping.
     */
    private int currentPage;
    private int pageCount = 0;
    private float gap;
    private float radius;
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int orientation;
    private boolean centered;

    public SimpleCirclePageIndicator(Context context) {
        this(context, null);
    }

    public SimpleCirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.InfiniteCirclePageIndicatorStyle);
    }

    public SimpleCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor the defaults are skipped, which leaves radius and gap at zero.
        if (this.isInEditMode()) {
            return;
        }

        Resources r = getResources();
        int defaultPageColor = r.getColor(R.color.default_infinite_circle_indicator_page_color);
        int defaultFillColor = r.getColor(R.color.default_infinite_circle_indicator_fill_color);
        // 0 is LinearLayout.HORIZONTAL.
        int defaultOrientation = 0;
        int defaultStrokeColor = r.getColor(R.color.default_infinite_circle_indicator_stroke_color);
        float defaultStrokeWidth = r.getDimension(R.dimen.default_infinite_circle_indicator_stroke_width);
        float defaultRadius = r.getDimension(R.dimen.default_infinite_circle_indicator_radius);
        float defaultGap = r.getDimension(R.dimen.default_infinite_circle_indicator_gap);
        boolean defaultCentered = true;

        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(defaultPageColor);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(defaultFillColor);

        orientation = defaultOrientation;

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(defaultStrokeColor);
        strokePaint.setStrokeWidth(defaultStrokeWidth);

        radius = defaultRadius;
        gap = defaultGap;
        centered = defaultCentered;
    }

    /**
     * Size along the dot row. Unless given an exact size, it asks for padding plus count diameters
     * plus one radius between each pair plus one pixel. With radius 4 and 3 pages that is 24 + 8 +
     * 1 = 33 plus padding, capped by an AT_MOST limit.
     */
    private int measureLong(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the views
            int count = pageCount;

            //Estimate how many dots we can fit
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * radius) + (count - 1) * radius + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Size across the row: one diameter plus padding plus one pixel, for example 9 plus padding at
     * radius 4, again capped under AT_MOST.
     */
    private int measureShort(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            //We were told how big to be
            result = specSize;
        } else {
            //Measure the height
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            //Respect AT_MOST value if that was what is called for by measureSpec
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = pageCount;
        // Nothing is drawn when there are no pages.
        if (count == 0) {
            return;
        }

        //Draw stroked circles
        int width;
        float paddingBefore;
        float paddingAfter;
        float paddingTop;
        // For a vertical layout the axes swap: the long size comes from the height and the cross
        // offset from the left padding.
        if (orientation == LinearLayout.HORIZONTAL) {
            width = getWidth();
            paddingBefore = getPaddingLeft();
            paddingAfter = getPaddingRight();
            paddingTop = getPaddingTop();
        } else {
            width = getHeight();
            paddingBefore = getPaddingTop();
            paddingAfter = getPaddingBottom();
            paddingTop = getPaddingLeft();
        }

        float longSize = width - paddingBefore - paddingAfter;
        float r = radius;
        float gap = this.gap;
        // The page dot is shrunk by half the stroke width so the stroke ring, centred on radius,
        // is not covered; with radius 4 and stroke 2 the fill radius is 3.
        float pageFillRadius = radius;
        if (strokePaint.getStrokeWidth() > 0) {
            pageFillRadius -= strokePaint.getStrokeWidth() / 2.0f;
        }
        //Calc the shift
        float shift = 3 * r + gap;
        //Calc the Y
        float yPos = paddingTop + r;
        // First dot centre sits one radius plus the gap in from the leading padding. Centring then
        // moves the row by half the free length minus half of count times shift. With width 100,
        // no padding, radius 4, gap 2 and 3 pages, shift is 14 and the centres fall at 35, 49 and
        // 63.
        float xRight = paddingBefore + r + gap;
        if (centered) {
            xRight += (longSize / 2.0f) - ((pageCount * shift) / 2.0f);
        }
        float left;
        float cX;
        float cY;
        //Draw the background circles
        for (int i = 0; i < count; i++) {
            left = xRight + (i * shift);
            if (orientation == LinearLayout.HORIZONTAL) {
                cX = left;
                cY = yPos;
            } else {
                cX = yPos;
                cY = left;
            }
            // Page dots are skipped when the page colour is fully transparent.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(cX, cY, pageFillRadius, pagePaint);
            }
            // The ring is drawn only when a positive stroke width has shrunk the fill radius.
            if (pageFillRadius != radius) {
                canvas.drawCircle(cX, cY, radius, strokePaint);
            }
        }

        //Draw the selected circle
        float shiftedPage = currentPage * shift;
        // The selected dot is drawn last, at full radius, on top of its page dot and ring.
        float shiftedPageRight = xRight + shiftedPage;
        if (orientation == LinearLayout.HORIZONTAL) {
            cX = shiftedPageRight;
            cY = yPos;
        } else {
            cX = yPos;
            cY = shiftedPageRight;
        }
        canvas.drawCircle(cX, cY, radius, fillPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The long axis follows orientation, so a horizontal indicator takes its width from the
        // page count and its height from the radius.
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(measureLong(widthMeasureSpec), measureShort(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureShort(widthMeasureSpec), measureLong(heightMeasureSpec));
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState written by onSaveInstanceState; any other type fails the cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentPage = currentPage;
        return savedState;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public float getGapSize() {
        return gap;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public int getPageCount() {
        return pageCount;
    }

    public float getRadius() {
        return radius;
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public boolean isCentered() {
        return centered;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public void setGap(float gap) {
        this.gap = gap;
        invalidate();
    }

    public void setOrientation(int orientation) {
        // Rejects anything other than the two LinearLayout constants before storing. It then
        // requests layout because the measured axes swap.
        switch (orientation) {
            case LinearLayout.HORIZONTAL:
            case LinearLayout.VERTICAL:
                break;
            default:
                throw new IllegalArgumentException("Orientation must be either HORIZONTAL or VERTICAL.");
        }
        this.orientation = orientation;

        requestLayout();
    }

    public void setPageCount(int pageCount) {
        // Requests layout and a redraw, since the measured length depends on the count.
        this.pageCount = pageCount;
        requestLayout();
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * Parcelable state that holds only the current page on top of the View's own state.
     */
    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public int currentPage;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the super state, in the same order that the Parcel constructor reads
            // it back.
            dest.writeInt(currentPage);
        }

        /**
         * Used by CREATOR when the state is rebuilt from a Parcel.
         */
        private SavedState(Parcel in) {
            super(in);
            currentPage = in.readInt();
        }
    }
}
