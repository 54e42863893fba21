/*
 * One callback object serves three call sites. As an availability callback it forwards to
 * AdvertFragment; as an Action1 it forwards the loaded result to a presenter chosen by kind. The
 * flag captured at construction is passed unchanged to whichever static handler runs.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;
import com.raldarel.android.senukai.data.models.response.advert.PromotionList;
import com.raldarel.android.senukai.data.models.response.checkout.Checkout;
import com.raldarel.android.senukai.ui.checkout.CheckoutPresenter;
import com.raldarel.android.senukai.ui.promotion.suggestions.PromoSuggestionsPresenter;

import fg.Action1;

public final class PresenterCallback implements BaseAvailabilityChecker.AvailabilityCallback, Action1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public PresenterCallback(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override // com.raldarel.android.senukai.base.view.BaseAvailabilityChecker.AvailabilityCallback
    public final void onCheck(boolean z) {
        AdvertFragment.onAvailabilityChecked((AdvertFragment) this.target, this.flag, z);
    }

    @Override // fg.Action1
    public final void call(Object obj) {
        // kind selects which presenter receives the result
        switch (this.kind) {
            // Only kind 1 routes to the checkout presenter, and obj must then be a Checkout.
            case 1:
                CheckoutPresenter.onCheckoutLoaded((CheckoutPresenter) this.target, this.flag, (Checkout) obj);
                return;
            // Every other kind lands here, so the target must be a PromoSuggestionsPresenter and
            // obj a PromotionList, or the casts throw.
            default:
                PromoSuggestionsPresenter.onPromotionsLoaded((PromoSuggestionsPresenter) this.target, this.flag, (PromotionList) obj);
                return;
        }
    }
}
