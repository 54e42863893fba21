/*
 * Draws a row of checkout step markers inflated from a layout. Markers up to the current step get
 * the active background, and two small white dots are painted in the gap between each pair of
 * neighbouring markers. init inflates the layout and prepares the shared Paint and dot radius
 * before any drawing. onDraw recomputes the dot positions from the container's children on every
 * draw, and setStep swaps the markers' backgrounds through ResourceUtils with a per-view drawable
 * map.
 */
package com.raldarel.android.senukai.ui.checkout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class StepIndicator extends LinearLayout {

    public Paint paint;
    public ViewGroup container;

    public float separatorRadius;

    /**
     * Passed with each resource id to ResourceUtils.getCachedDrawable in setStep.
     */
    public final ArrayMap<Integer, Drawable> drawableCache = new ArrayMap<>();

    public StepIndicator(Context context) {
        super(context);
        init();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Two dots between each pair of neighbouring steps
    private List<PointF> getSeparatorCoordinates(ViewGroup viewGroup) {
        // For n children this returns 2*(n-1) points, and none for zero or one child. Example: a
        // right edge at 100 and the next left edge at 140 give a centre of 120 and dots at 110 and
        // 130. The y coordinate is half of the indicator's own height.
        int childCount = viewGroup.getChildCount();

        List<PointF> coordinates = new ArrayList<>();

        for (int i = 0; i < childCount - 1; i++) {
            View firstView = viewGroup.getChildAt(i);
            View secondView = viewGroup.getChildAt(i + 1);

            int firstX = firstView.getRight();
            int secondX = secondView.getLeft();

            int centerY = (getBottom() - getTop()) / 2;
            int centerX = (firstX + secondX) / 2;

            int firstPointX = (firstX + centerX) / 2;
            int secondPointX = (secondX + centerX) / 2;

            coordinates.add(new PointF(firstPointX, centerY));
            coordinates.add(new PointF(secondPointX, centerY));
        }

        return coordinates;
    }

    private void init() {
        // A LinearLayout skips onDraw by default. Clearing this flag lets the separator dots be
        // drawn.
        setWillNotDraw(false);

        inflate(getContext(), R.layout.layout_step_indicator, this);

        // The step markers must be the direct children of this container, because both onDraw and
        // setStep iterate over them.
        container = findViewById(R.id.view_container);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.getColor(getContext(), R.color.white));

        // The radius is one dp divided by 1.2. For example, if one dp converts to 3 px, the radius
        // is 2.5 px.
        separatorRadius = (float) Utils.convertDp2Pixels(getContext(), 1) / 1.2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PointF point : getSeparatorCoordinates(container)) {
            canvas.drawCircle(point.x, point.y, separatorRadius, paint);
        }
    }

    public void setStep(int currentStep) {
        // Steps are 1-based. With currentStep 2, indices 0 and 1 get the active drawable and later
        // indices get the inactive one. A step of 0 or less leaves every marker inactive.
        int filledSteps = currentStep - 1;

        for (int i = 0, size = container.getChildCount(); i < size; i++) {
            View view = container.getChildAt(i);
            Drawable drawable = ResourceUtils.getCachedDrawable(getContext(),
                    drawableCache,
                    i > filledSteps ? R.drawable.step_indicator_inactive :
                            R.drawable.step_indicator_active);

            ResourceUtils.setBackground(view, drawable);
        }
    }
}
