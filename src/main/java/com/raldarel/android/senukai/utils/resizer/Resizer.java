/*
 * Changes a ViewGroup's layout height, width or both through its LayoutParams and then requests a
 * new layout. Resizer.of and Resizer.with start a Builder. The Builder records the sizes asked
 * for, and on create or resize it builds a Resizer, applies those sizes without redrawing and
 * requests layout once. The setters can also be called later, and by default each one redraws.
 */
package com.raldarel.android.senukai.utils.resizer;

import android.view.View;
import android.view.ViewGroup;

public class Resizer extends View implements ResizableView {

    final ViewGroup viewGroup;

    private Resizer(View view) {
        super(view.getContext());
        // Only a ViewGroup is accepted; any other view throws RuntimeException.
        if (view instanceof ViewGroup) {
            this.viewGroup = (ViewGroup) view;
            return;
        }
        throw new RuntimeException("View must be of ViewGroup instance");
    }

    public void setDimensions(int height, int width, boolean redraw) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = height;
        params.width = width;
        // Passing false skips the extra layout request, so the Builder can set several values and
        // ask for layout only once.
        viewGroup.setLayoutParams(params);
        if (redraw) { redraw(); }
    }

    @Override
    public void setDimensions(int height, int width) {
        setDimensions(height, width, true);
    }

    public void setHeight(int height, boolean redraw) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = height;
        viewGroup.setLayoutParams(params);
        if (redraw) { redraw(); }
    }

    @Override
    public void setHeight(int height) {
        setHeight(height, true);
    }

    public void setWidth(int width, boolean redraw) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.width = width;
        viewGroup.setLayoutParams(params);
        if (redraw) { redraw(); }
    }

    @Override
    public void setWidth(int width) {
        setWidth(width, true);
    }

    public static Resizer of(View view) {
        return new Builder(view).create();
    }

    public static Builder with(View view) { return new Builder(view); }

    private void redraw() {
        viewGroup.requestLayout();
    }

    public View getView() { return viewGroup; }

    public static class Builder {

        public final ViewGroup viewGroup;

        /**
         * A negative value means unset and leaves that dimension untouched, so negative layout
         * constants such as MATCH_PARENT cannot be applied through the Builder.
         */
        public int height = -1;
        public int width = -1;

        private Builder(View view) {
            this.viewGroup = (ViewGroup) view;
        }

        public Resizer create() {
            return getResizer();
        }

        public View resize() {
            return getResizer().getView();
        }

        private Resizer getResizer() {
            Resizer resizer = new Resizer(viewGroup);
            // Example: height(100) alone skips this branch, calls setHeight(100, false), leaves
            // the width as it is and requests layout once at the end.
            if (height >= 0 && width >= 0) {
                resizer.setDimensions(height, width, false);
                resizer.redraw();
                return resizer;
            }
            if (height >= 0) {
                resizer.setHeight(height, false);
            }
            if (width >= 0) {
                resizer.setWidth(width, false);
            }
            resizer.redraw();
            return resizer;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }
    }
}
