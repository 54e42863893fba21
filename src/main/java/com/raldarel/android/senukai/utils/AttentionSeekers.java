package com.raldarel.android.senukai.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Short animations that draw the eye to a view; the caller starts them.
 */
public class AttentionSeekers {

    /**
     * Shakes the view sideways, as a head shaken for "no".
     */
    public static Animator nope(View view) {
        float delta = Utils.convertDp2Pixels(view.getContext(), 8);
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0, -delta, delta, -delta, delta, -delta / 2, delta / 2, 0)
                .setDuration(500);
    }
}
