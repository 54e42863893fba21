/*
 * Adds a gap the height of the divider above every row except adapter position 0, and draws the
 * divider into that gap below each visible child except the last.
 */
package com.raldarel.android.senukai.ui.cart;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CartDividerDecoration extends RecyclerView.ItemDecoration {

  public final Drawable divider;

  public CartDividerDecoration(Drawable divider) {
    this.divider = divider;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    int itemPosition = parent.getChildAdapterPosition(view);
    if (itemPosition == 0) {
      return;
    }
    // This space is where onDraw paints, so the offset and the drawn height both use
    // getIntrinsicHeight.
    outRect.top = divider.getIntrinsicHeight();
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    final int left = parent.getPaddingLeft();
    final int right = parent.getWidth() - parent.getPaddingRight();
    final int childCount = parent.getChildCount();
    // Stops at childCount - 1, so no divider is drawn under the last visible child.
    for (int i = 0; i < childCount - 1; i++) {
      final View child = parent.getChildAt(i);

      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + divider.getIntrinsicHeight();

      divider.setBounds(left, top, right, bottom);
      divider.draw(canvas);
    }
  }

}
