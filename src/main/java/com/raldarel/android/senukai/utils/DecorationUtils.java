/*
 * Replaces a RecyclerView's item decorations with dividers drawn from a drawable resource. Grids
 * get dividers in both orientations, lists get vertical ones and horizontal lists get horizontal
 * ones. Each setter first clears every existing decoration, so repeated calls do not stack
 * dividers, but any other decoration on the view is lost as well. If the drawable resolves to
 * null, each divider keeps the drawable that DividerItemDecoration picked for itself.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class DecorationUtils {

    public static void setGridDecoration(@NonNull Context context, @NonNull RecyclerView recyclerView, @DrawableRes int drawableRes) {

        // A grid needs two decorations: the horizontal one separates columns and the vertical one
        // separates rows.
        DividerItemDecoration horizontal = new DividerItemDecoration(
                context, DividerItemDecoration.HORIZONTAL);

        DividerItemDecoration vertical = new DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL);

        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);

        // The old decorations are cleared just before the new ones are added, so calling this
        // again on the same view replaces the dividers rather than doubling them.
        removeAllDecorations(recyclerView);

        if (drawable != null) {
            horizontal.setDrawable(drawable);
            vertical.setDrawable(drawable);
        }

        recyclerView.addItemDecoration(horizontal);
        recyclerView.addItemDecoration(vertical);
    }

    public static void setListDecoration(@NonNull RecyclerView recyclerView, @DrawableRes int drawableRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(
                recyclerView.getContext(), DividerItemDecoration.VERTICAL);

        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), drawableRes);
        if (drawable != null) decoration.setDrawable(drawable);

        removeAllDecorations(recyclerView);

        recyclerView.addItemDecoration(decoration);
    }

    public static void setHorizontalListDecoration(@NonNull RecyclerView recyclerView, @DrawableRes int drawableRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(
                recyclerView.getContext(), DividerItemDecoration.HORIZONTAL);

        Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), drawableRes);
        if (drawable != null) decoration.setDrawable(drawable);

        removeAllDecorations(recyclerView);

        recyclerView.addItemDecoration(decoration);
    }

    private static void removeAllDecorations(RecyclerView recyclerView) {
        // Index 0 is removed every time because each removal shifts the rest down. Removing at a
        // rising index would skip every second decoration.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

}
