/*
 * Abstract value type for an info screen's action. Callers get instances through the create
 * methods, which return AutoValue_InfoAction, so each instance is Parcelable and compared by
 * value.
 */
package com.raldarel.android.senukai.base.infostate;

import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import lt.onea.android.app.R;

/**
 * Button of an InfoState: its title and colours, and the dispatcher action type (with an optional
 * extra) that a click sends.
 */
@AutoValue
public abstract class InfoAction implements Parcelable {

    public abstract String getTitle();

    public abstract String getActionType();

    @Nullable
    public abstract Object getExtra();

    @ColorRes
    public abstract int getColor();

    @ColorRes
    public abstract int getTextColor();

    /**
     * Short form with no extra, using the accent colour as the background and white as the text
     * colour.
     */
    public static InfoAction create(@NonNull String title, @NonNull String actionType) {
        return create(title, actionType, null, R.color.accent, R.color.white);
    }

    /**
     * Title and actionType must not be null, because the constructor throws NullPointerException
     * for either. Color and textColor are colour resource ids, not colour values.
     */
    public static InfoAction create(@NonNull String title,
                                    @NonNull String actionType,
                                    @Nullable Object extra,
                                    @ColorRes int color,
                                    @ColorRes int textColor) {
        return new AutoValue_InfoAction(title, actionType, extra, color, textColor);
    }
}
