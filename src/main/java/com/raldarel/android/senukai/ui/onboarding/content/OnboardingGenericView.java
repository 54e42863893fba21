/*
 * Marker view for generic onboarding pages; it adds nothing to BaseMvpView.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import com.raldarel.android.senukai.base.view.BaseMvpView;

public interface OnboardingGenericView extends BaseMvpView {
}
