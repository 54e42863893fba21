/*
 * Stand-in for superslim's sectioned list layout (com.tonicartos:superslim, not served): lays the
 * rows out one under another, as LinearLayoutManager does, headers as plain rows. Its LayoutParams
 * carry the section values the adapters set on each row.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        /** Whether the row is its section's header. */
        public boolean isHeader;
        /** How the section's header shows; 1 is inline, as a row of its own. */
        public int headerDisplay;
        /** Adapter position of the first row of the row's section. */
        public int firstPosition;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }

        /** The row's params as section params: the same object when they already are. */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            return other instanceof LayoutParams ? (LayoutParams) other : new LayoutParams(other);
        }

        /** Thrown for a row whose section has no first position. */
        public static class MissingFirstPositionException extends RuntimeException {
            public MissingFirstPositionException() {
                super("Missing section first position.");
            }
        }
    }
}
