package com.raldarel.android.senukai.ui.onboarding;

import android.graphics.Point;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OnboardingContainerView extends BaseMvpView {

    int getPosition();

    int getScreenCount();

    void moveTo(int position);

    void moveToNext();

    /**
     * Leaves onboarding with RESULT_OK, which closes the lobby too.
     */
    void close();

    /**
     * Reveals the accent colour from the given point, then opens the lobby.
     */
    void finishAnimated(Point reveal);
}
