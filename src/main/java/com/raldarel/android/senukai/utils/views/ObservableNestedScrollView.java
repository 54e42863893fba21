/*
 * A NestedScrollView that passes each scroll offset change to one registered listener, after the
 * superclass has handled it. The setter replaces any earlier listener, and null stops reporting.
 */
package com.raldarel.android.senukai.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableNestedScrollView extends NestedScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt);
    }

    public OnScrollChangedListener listener;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Passes this view, the new horizontal and vertical offsets, then the old ones.
        if (listener != null) listener.onScrollChanged(this, l, t, oldl, oldt);
    }
}
