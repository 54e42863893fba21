/*
 * Captures a promotion list and kind. When call_2 runs, it passes them with the received MobileAPI
 * to PromotionRepository.fetchPromotions, whose result it returns.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import java.util.List;

// Fetches promotions for the given list and kind through the API.
public final class PromotionListFetcher implements fg.g_2 {
    public final List promotions;
    public final int promotionKind;

    public PromotionListFetcher(int promotionKind, List promotions) {
        this.promotions = promotions;
        this.promotionKind = promotionKind;
    }

    @Override
    public final Object call_2(Object value) {
        // The input must be a MobileAPI instance, or the cast throws ClassCastException.
        return PromotionRepository.fetchPromotions(promotions, promotionKind, (MobileAPI) value);
    }
}
