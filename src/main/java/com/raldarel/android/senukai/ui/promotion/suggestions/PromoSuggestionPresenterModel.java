package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.data.models.response.advert.Promotion;

import java.util.Collections;
import java.util.List;

/**
 * What one suggestion row shows: the promotion's picture and name, and a button for each of its
 * first three sub-promotions.
 */
public class PromoSuggestionPresenterModel {

    private final Promotion promotion;

    private PromoSuggestionPresenterModel(Promotion promotion) {
        this.promotion = promotion;
    }

    public static PromoSuggestionPresenterModel create(Promotion promotion) {
        return new PromoSuggestionPresenterModel(promotion);
    }

    public String getImageUrl() {
        return promotion.getPhotoUrl();
    }

    public String getName() {
        return promotion.getName();
    }

    private List<Promotion> getSubPromotions() {
        List<Promotion> promotions = promotion.getPromotions();
        return promotions == null ? Collections.emptyList() : promotions;
    }

    /**
     * Null when the promotion has no sub-promotion at that index.
     */
    public Promotion getSubPromotion(int index) {
        List<Promotion> promotions = getSubPromotions();
        return index < promotions.size() ? promotions.get(index) : null;
    }

    public boolean hasButton(int index) {
        return getSubPromotion(index) != null;
    }

    public String getButtonText(int index) {
        Promotion subPromotion = getSubPromotion(index);
        return subPromotion == null ? null : subPromotion.getName();
    }

    public boolean hasButtons() {
        return hasButton(0);
    }
}
