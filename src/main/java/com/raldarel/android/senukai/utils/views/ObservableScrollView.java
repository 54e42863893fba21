/*
 * A plain ScrollView that forwards each scroll offset change to the single listener set through
 * the setter, if any, once the superclass has handled it.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

  public interface OnScrollChangedListener {
    void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt);
  }

  public OnScrollChangedListener listener;

  public ObservableScrollView(Context context) {
    super(context);
  }

  public ObservableScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setOnScrollChangedListener(OnScrollChangedListener listener) {
    this.listener = listener;
  }

  @Override public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Arguments are this view, the new left and top offsets, then the old ones.
    if (listener != null) listener.onScrollChanged(this, l, t, oldl, oldt);
  }
}
