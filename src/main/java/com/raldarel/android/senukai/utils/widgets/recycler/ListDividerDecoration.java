/*
 * Item decoration that reserves the divider drawable's intrinsic height below each row in
 * getItemOffsets. It then paints the drawable into that gap in onDraw, from the left padding to
 * the right padding, under every visible row but the last.
 */
package com.raldarel.android.senukai.utils.widgets.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.ResourceUtils;

import lt.onea.android.app.R;

/**
 * Draws the divider drawable between rows, across the list's width inside its padding.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable dividerDrawable;

    public ListDividerDecoration(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the gap below each row that onDraw paints into.
        outRect.bottom = dividerDrawable.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Right edge sits inside the right padding, so the divider never runs under it.
        int right = parent.getWidth() - parent.getPaddingRight();
        // Nothing is drawn under the last visible row.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts below the row's bottom margin. With child bottom 120, margin 4 and drawable
            // height 2, the bounds run from 124 to 126.
            int top = child.getBottom() + params.bottomMargin;
            dividerDrawable.setBounds(left, top, right, top + dividerDrawable.getIntrinsicHeight());
            dividerDrawable.draw(c);
        }
    }

    public static ListDividerDecoration createDefault(Context context) {
        // ResourceUtils loads the standard horizontal divider for the given context.
        return new ListDividerDecoration(ResourceUtils.getDrawable(context, R.drawable.divider_horizontal));
    }
}
