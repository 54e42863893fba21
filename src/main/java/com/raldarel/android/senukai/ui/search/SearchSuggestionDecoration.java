/*
 * Draws a divider under each suggestion row, and a larger one after the last text suggestion and
 * after the last category, so the sections of SearchSuggestionAdapter look separate.
 * getItemOffsets reserves space below each row equal to the chosen drawable's intrinsic height,
 * and onDraw paints that drawable into the space. Both recompute the section boundaries on every
 * call from the adapter's current counts, so they follow list changes without being rebuilt. With
 * any other adapter, every row gets the small divider.
 */
package com.raldarel.android.senukai.ui.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class SearchSuggestionDecoration extends RecyclerView.ItemDecoration {

    public final Drawable dividerDrawable;
    public final Drawable largeDividerDrawable;

    public SearchSuggestionDecoration(Drawable dividerDrawable,
                                      Drawable largeDividerDrawable) {
        this.dividerDrawable = dividerDrawable;
        this.largeDividerDrawable = largeDividerDrawable;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Example with 2 texts and 3 categories: rows 1 and 4 get the large divider's height and
        // all other rows get the small one.
        if (!getLargeDividerPositions(parent).contains(parent.getChildAdapterPosition(view))) {
            outRect.bottom = dividerDrawable.getIntrinsicHeight();
        } else {
            outRect.bottom = largeDividerDrawable.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(
            Canvas c,
            RecyclerView parent,
            RecyclerView.State state) {

        List<Integer> largeDividerPositions = getLargeDividerPositions(parent);
        // Dividers span the RecyclerView's content width, between its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops one short, so the last attached child is drawn without a divider.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            int bottom;
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, inside the space that
            // getItemOffsets reserved.
            int top = child.getBottom() + params.bottomMargin;

            if (!largeDividerPositions.contains(parent.getChildAdapterPosition(child))) {
                bottom = top + dividerDrawable.getIntrinsicHeight();
                drawDivider(c, dividerDrawable, left, top, right, bottom);
            } else {
                bottom = top + largeDividerDrawable.getIntrinsicHeight();
                drawDivider(c, largeDividerDrawable, left, top, right, bottom);
            }

        }
    }

    private void drawDivider(Canvas c, Drawable divider, int left, int top, int right, int bottom) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * The list is rebuilt on each call from the adapter counts, so it reflects the latest setItems
     * once the layout has run.
     */
    private List<Integer> getLargeDividerPositions(RecyclerView parent) {
        List<Integer> positions = new ArrayList<>();

        if (parent.getAdapter() instanceof SearchSuggestionAdapter) {
            SearchSuggestionAdapter adapter = ((SearchSuggestionAdapter) parent.getAdapter());

            int texts = adapter.getTextsItemCount();
            int categories = adapter.getCategoriesItemCount();
            // Indices of the last text row and the last category row; when there are no categories
            // both entries are the same index, texts - 1.
            positions.add(texts - 1);
            positions.add(texts + categories - 1);
        }
        return positions;
    }

    /**
     * The plain horizontal divider is used between rows and the gray separator at section ends.
     */
    public static SearchSuggestionDecoration createDefault(Context context) {
        return new SearchSuggestionDecoration(
                ResourceUtils.getDrawable(context, R.drawable.divider_horizontal),
                ResourceUtils.getDrawable(context, R.drawable.seperator_horizontal_gray)
        );
    }
}
