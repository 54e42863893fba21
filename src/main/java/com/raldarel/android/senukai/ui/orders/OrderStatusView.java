/*
 * Draws a row of rounded status badges, one per string. Each badge after the first slides under
 * the rounded end of the one before it, and only the first badge is drawn in colour. setStatuses
 * stores the list, rebuilds the badge list from a recycle pool, picks the colours and asks for
 * layout and redraw. onMeasure sizes the view from the text widths, and onDraw computes each
 * badge's box and text position and then paints them right to left. onDraw reads one badge per
 * status, which setStatuses keeps true by resizing badges to match.
 */
package com.raldarel.android.senukai.ui.orders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lt.onea.android.app.R;

public class OrderStatusView extends View {

    /**
     * Only checked when there is at most one status; the value "canceled" then selects the error
     * colours.
     */
    public String status;
    public int boxHeight;
    public int horizontalPadding;
    public int cornerRadius;
    public int margin;
    public Paint fillPaint;
    public Paint textPaint;
    public Paint badgeFillPaint;
    public Paint strokePaint;
    public Paint secondaryTextPaint;
    /**
     * Y coordinate passed to drawText for every badge, computed once in init.
     */
    public int textBaseline;
    /**
     * Scratch rectangle shared by text measurement and box building in onMeasure, onDraw and init,
     * so its contents are only meaningful right after being set.
     */
    public Rect textBounds;
    /**
     * Index 0 is the leftmost badge and the only one drawn in status colours; the empty default
     * lets onMeasure and onDraw run before setStatuses is called.
     */
    public List<String> statuses = Collections.emptyList();

    /**
     * Pool of badge objects kept from earlier setStatuses calls so a new list reuses them instead
     * of allocating.
     */
    public final ArrayList<StatusBadgeRect> recycledBadges = new ArrayList<>();
    public final ArrayList<StatusBadgeRect> badges = new ArrayList<>();

    /**
     * Per-badge layout filled in by onDraw; textRect carries only the text origin, left as x and
     * top as baseline y, with right and bottom left at zero.
     */
    public static class StatusBadgeRect {
        public final RectF boxRect;
        public final Rect textRect;
        public String text;

        public StatusBadgeRect() {
            boxRect = new RectF();
            textRect = new Rect();
        }

        public void setBoxRect(Rect textBounds) {
            boxRect.set(textBounds);
        }

        public void setText(String s) {
            this.text = s;
        }

        public void setTextRect(Rect textBounds) {
            textRect.set(textBounds);
        }
    }

    public OrderStatusView(Context context) {
        super(context);
        init();
    }

    public OrderStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OrderStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Takes the first pooled badge if there is one, otherwise allocates one; a reused badge keeps
     * its old values until onDraw overwrites them.
     */
    private StatusBadgeRect getBadgeRect() {
        StatusBadgeRect rect;
        if (recycledBadges.size() > 0) {
            rect = recycledBadges.get(0);
            recycledBadges.remove(0);
        } else {
            rect = new StatusBadgeRect();
        }
        return rect;
    }

    /**
     * Centres capital letters vertically: half the box height plus half the height of "A". For
     * example a 44px box and a 16px tall "A" give a baseline of 22 + 8 = 30.
     */
    private int getMeasuredTextHeight() {
        textPaint.getTextBounds("A", 0, 1, textBounds);
        return boxHeight / 2 + textBounds.height() / 2;
    }

    private void init() {
        boxHeight = Utils.convertDp2Pixels(getContext(), 22);
        horizontalPadding = Utils.convertDp2Pixels(getContext(), 16);
        cornerRadius = Utils.convertDp2Pixels(getContext(), 12);
        // Box rectangles are inset by this margin so the 1dp stroke, centred on the rectangle
        // edge, stays inside the view.
        margin = Utils.convertDp2Pixels(getContext(), 1);

        fillPaint = new Paint();
        textPaint = new Paint();
        badgeFillPaint = new Paint();
        strokePaint = new Paint();
        secondaryTextPaint = new Paint();

        // FILL_AND_STROKE with the 1dp stroke grows the coloured badge by half a stroke on each
        // side, reaching the same outer edge as the grey-stroked badges.
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        badgeFillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        int pixels = Utils.convertDp2Pixels(getContext(), 1);
        fillPaint.setStrokeWidth(pixels);
        badgeFillPaint.setStrokeWidth(pixels);
        strokePaint.setStrokeWidth(pixels);

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        secondaryTextPaint.setTextSize(textSize);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        secondaryTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        badgeFillPaint.setColor(Color.WHITE);
        strokePaint.setColor(Color.parseColor("#FFD4D4D4"));
        secondaryTextPaint.setColor(Color.parseColor("#FFBFBFBF"));

        textBounds = new Rect();
        // Needs textPaint's size and typeface and the textBounds object, so it has to stay after
        // them.
        textBaseline = getMeasuredTextHeight();
    }

    /**
     * Moves every current badge into the pool, leaving badges empty for populateBadges.
     */
    private void scrapBadges() {
        recycledBadges.addAll(badges);
        badges.clear();
    }

    private void updateCurrentPaintError() {
        fillPaint.setColor(ColorUtils.getColor(getContext(), R.color.error));
        textPaint.setColor(Color.WHITE);
    }

    private void updateCurrentPaintProgress() {
        fillPaint.setColor(ColorUtils.getColor(getContext(), R.color.yellow));
        textPaint.setColor(ColorUtils.getColor(getContext(), R.color.dim_gray));
    }

    private void updateCurrentPaintSuccess() {
        fillPaint.setColor(ColorUtils.getColor(getContext(), R.color.green));
        textPaint.setColor(Color.WHITE);
    }

    /**
     * More than one status selects the yellow progress colours. With one status or none, a status
     * equal to "canceled" selects the error colours, and anything else, null included, selects the
     * success colours.
     */
    private void updatePaint() {
        if (statuses.size() > 1) {
            updateCurrentPaintProgress();
        } else {
            if ("canceled".equals(status)) {
                updateCurrentPaintError();
            } else {
                updateCurrentPaintSuccess();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int size = statuses.size();
        int position = 0;
        // First pass lays badges out left to right; position is where the current badge's full
        // width begins.
        for (int i = 0; i < size; i++) {
            StatusBadgeRect rect = badges.get(i);
            rect.setText(statuses.get(i));

            textPaint.getTextBounds(rect.text, 0, rect.text.length(), textBounds);
            int textWidth = textBounds.width();
            int boxWidth = textWidth + horizontalPadding * 2;
            // Every badge after the first starts under the rounded end of the previous one
            textBounds.set(position > 0 ? position - cornerRadius * 2 : margin,
                    margin,
                    position + boxWidth,
                    boxHeight - margin);

            // Example with 32px padding, 24px corner radius and 1px margin: texts 40px and 60px
            // wide give boxes 104 and 124 wide. The first then spans 1 to 104 and the second 56 to
            // 228, so 48px of it sit under the first.
            rect.setBoxRect(textBounds);
            // Centres the text within the badge's own width starting at position, leaving out the
            // hidden overlap; in the example above the first text starts at 52 - 20 = 32.
            textBounds.set(position + boxWidth / 2 - textWidth / 2, textBaseline, 0, 0);
            rect.setTextRect(textBounds);
            position += boxWidth;
        }
        // Drawn in reverse so earlier badges overlap later ones
        for (int i = size - 1; i >= 0; i--) {
            StatusBadgeRect rect = badges.get(i);
            // Index 0 is painted last, so it sits on top and gets the status fill and text
            // colours, while every other badge gets a white fill, grey outline and grey text.
            boolean isLast = i <= 0;
            if (!isLast) {
                canvas.drawRoundRect(rect.boxRect, cornerRadius, cornerRadius, badgeFillPaint);
                canvas.drawRoundRect(rect.boxRect, cornerRadius, cornerRadius, strokePaint);
            } else {
                canvas.drawRoundRect(rect.boxRect, cornerRadius, cornerRadius, fillPaint);
            }
            canvas.drawText(rect.text, rect.textRect.left, rect.textRect.top, !isLast ? secondaryTextPaint : textPaint);
        }
    }

    /**
     * Appends count badges; scrapBadges runs first in setStatuses, so badges ends up with exactly
     * count entries.
     */
    private void populateBadges(int count) {
        for (int i = 0; i < count; i++) {
            badges.add(getBadgeRect());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is the margin plus each badge's full text width and padding; the example above
        // gives 1 + 104 + 124 = 229.
        int totalWidth = margin;
        int size = statuses.size();
        for (int i = 0; i < size; i++) {
            String s = statuses.get(i);
            textPaint.getTextBounds(s, 0, s.length(), textBounds);

            int textWidth = textBounds.width();
            int boxWidth = horizontalPadding * 2 + textWidth;
            totalWidth += boxWidth;
        }

        // resolveSize keeps the parent's size under EXACTLY and caps the desired size under
        // AT_MOST.
        int width = resolveSize(totalWidth, widthMeasureSpec);
        int height = resolveSize(boxHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * statuses must not be null. The badges have to be rebuilt before the next onDraw, and
     * requestLayout is needed because the width depends on the texts.
     */
    public void setStatuses(List<String> statuses, String status) {
        this.status = status;
        this.statuses = statuses;
        scrapBadges();
        populateBadges(statuses.size());
        updatePaint();
        requestLayout();
        invalidate();
    }
}
