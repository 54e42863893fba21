package com.raldarel.android.senukai.ui.advert;

import android.content.Context;
import android.content.Intent;

import com.raldarel.android.senukai.data.models.response.advert.Resource;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.ui.categories.CategoriesActivity;
import com.raldarel.android.senukai.ui.products.ProductActivity;
import com.raldarel.android.senukai.ui.promotion.PromotionActivity;

/**
 * Opens the screen an advert item points to, chosen by its resource type: a promotion, a catalogue
 * category or a product, each by the resource id. Items without a resource, or of another type, do
 * nothing.
 */
public final class AdvertActionHandler {

    private AdvertActionHandler() {
    }

    public static void handle(Context context, ResourceItem item) {
        if (context == null || item == null || item.getResource() == null) {
            return;
        }
        Resource resource = item.getResource();
        Intent intent = null;
        if ("promotion".equals(resource.getType())) {
            intent = PromotionActivity.createIntent(context, resource.getId(), item.getName());
        } else if ("category".equals(resource.getType())) {
            intent = CategoriesActivity.createIntent(context, Operation.category(resource.getId()), item.getName());
        } else if ("product".equals(resource.getType())) {
            intent = ProductActivity.createIntent(context, resource.getId());
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
