/*
 * Draws thin gainsboro lines over a category list. Each visible row of view type 1 to 4 gets a
 * horizontal line under it. Type 3 rows also get a vertical line down the horizontal centre of the
 * list, spanning that row. View types come from the list's adapter, which must be an
 * AdvertCategoryRecyclerAdapter.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.ui.RuntimeConstants;

import lt.onea.android.app.R;

public class AdvertCategoryDividerDecoration extends RecyclerView.ItemDecoration {

	public final Paint dividerPaint = new Paint();

	public AdvertCategoryDividerDecoration(Context context) {
		dividerPaint.setColor(ContextCompat.getColor(context, R.color.gainsboro));
		// The stroke width is two density-independent pixels, using the one-dp value from
		// RuntimeConstants.
		dividerPaint.setStrokeWidth(new RuntimeConstants(context).getOneDP() * 2);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		final int childCount = parent.getChildCount();
		AdvertCategoryRecyclerAdapter adapter = ((AdvertCategoryRecyclerAdapter) parent.getAdapter());
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			int childType = adapter.getItemViewType(parent.getChildAdapterPosition(child));

			// Start and stop begin inverted, with start at the bottom and stop at the top, so the
			// vertical line is skipped unless a type 3 row narrows them. They are reset for each
			// child, so each vertical line covers one row.
			int startY = parent.getBottom();
			int stopY = parent.getTop();

			switch (childType) {
				case 1: {
					// Runs from the row's left edge to the list's inner right edge, at the row's
					// bottom.
					c.drawLine(child.getLeft(),
							child.getBottom(),
							parent.getWidth() - parent.getPaddingRight(),
							child.getBottom(),
							dividerPaint);
					break;
				}
				case 2: {
					c.drawLine(child.getLeft(),
							child.getBottom(),
							parent.getWidth() - parent.getPaddingRight(),
							child.getBottom(),
							dividerPaint);
					break;
				}
				case 3: {
					c.drawLine(child.getLeft(),
							child.getBottom(),
							parent.getWidth() - parent.getPaddingRight(),
							child.getBottom(),
							dividerPaint);
					if (child.getTop() < startY) {
						startY = child.getTop();
					}
					if (child.getBottom() > stopY) {
						stopY = child.getBottom();
					}
					break;
				}
				case 4: {
					c.drawLine(child.getLeft(),
							child.getBottom(),
							parent.getWidth() - parent.getPaddingRight(),
							child.getBottom(),
							dividerPaint);
					break;
				}
			}

			// Vertical divider through the middle, clamped to the parent's bounds
			if (startY < stopY) {
				// Example: in a list with top 0 and bottom 1000, a type 3 row from 200 to 400 gets
				// a line at half the width from y 200 to 400; a row starting at -50 is drawn from
				// 0.
				c.drawLine(parent.getWidth() / 2f,
						(parent.getTop() > startY) ? parent.getTop() : startY,
						parent.getWidth() / 2f,
						parent.getBottom() < stopY ? parent.getBottom() : stopY,
						dividerPaint);
			}
		}
	}
}
