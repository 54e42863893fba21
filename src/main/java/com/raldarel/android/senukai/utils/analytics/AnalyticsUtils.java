package com.raldarel.android.senukai.utils.analytics;

import androidx.appcompat.widget.i_2;

import com.google.android.gms.internal.gtm.zzfa;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n3.f_2;

import o3.a_2;
import o3.b;
import o3.c_2;

/**
 * Helpers that build hit maps for product, click, impression and promotion tracking.
 */
public class AnalyticsUtils {

    /**
     * A call with exactly one String value resolves to this overload, not the varargs one.
     */
    public static String concatValue(String text, String value) {
        return i_2.f(text, " - ", value);
    }

    public static String concatValue(String text, String... values) {
        // Null or empty values return text unchanged, with no separator.
        if (values == null || values.length == 0) {
            return text;
        }

        StringBuilder stringBuilder = i_2.g(text, " - ");
        // Multiple values are joined with ", " after the text and " - " part.
        String joinedValues = Joiner.on(", ").join(values);
        stringBuilder.append(joinedValues);

        return stringBuilder.toString();
    }

    public static Map<String, String> createClickAction(a_2 product, String type, int position) {
        f_2 analyticsTracker = new f_2();
        // Writes "ps" into the caller's product, so a product reused elsewhere keeps this
        // position.
        product.b("ps", Integer.toString(position));

        analyticsTracker.a(product);
        b clickAction = new b("click");
        clickAction.a("&pal", type);
        analyticsTracker.b = clickAction;

        return analyticsTracker.b();
    }

    public static Map<String, String> createImpressionAction(List<a_2> analyticsEvents, String type) {
        f_2 analyticsTracker = new f_2();

        if (analyticsEvents != null) {
            for (a_2 analyticsEvent : analyticsEvents) {
                // A null entry is reported and skipped instead of failing the whole map.
                if (analyticsEvent == null) {
                    zzfa.zze("product should be non-null");
                    continue;
                }
                // A null type falls back to an empty list name, so all such products share one
                // group.
                String impressionList = type == null ? "" : type;
                // Impressions are grouped by list name
                HashMap impressions = analyticsTracker.c;
                if (!impressions.containsKey(impressionList)) {
                    impressions.put(impressionList, new ArrayList<>());
                }
                ((List) impressions.get(impressionList)).add(analyticsEvent);
            }
        }

        return analyticsTracker.b();
    }

    public static a_2 createProduct(long id) {
        a_2 analyticsEvent = new a_2();
        analyticsEvent.b("id", String.valueOf(id));

        return analyticsEvent;
    }

    public static Map<String, String> createAction(a_2 product, b builder) {
        f_2 analyticsTracker = new f_2();
        analyticsTracker.a(product);
        analyticsTracker.b = builder;

        return analyticsTracker.b();
    }

    public static Map<String, String> createAction(List<a_2> products, b builder) {
        f_2 analyticsTracker = new f_2();
        analyticsTracker.b = builder;

        // A null list yields a map built from the action alone.
        if (products != null) {
            for (a_2 product : products) {
                analyticsTracker.a(product);
            }
        }

        return analyticsTracker.b();
    }

    public static Map<String, String> createPromotion(String id, String name, String position) {
        c_2 promotion = new c_2();
        promotion.b("id", id);
        promotion.b("nm", name);
        promotion.b("ps", position);

        f_2 analyticsTracker = new f_2();
        analyticsTracker.d.add(promotion);

        return analyticsTracker.b();
    }

    public static Map<String, String> createPromotionClick(String id, String name, String position) {
        c_2 promotion = new c_2();
        promotion.b("id", id);
        promotion.b("nm", name);
        promotion.b("ps", position);

        b builder = new b("click");
        // Unlike createPromotion, this also sets a click action plus "&ec", "&ea" and "&el"
        // fields, with name as the label.
        n3.c_2 analyticsTracker = new n3.c_2();
        analyticsTracker.d.add(promotion);
        analyticsTracker.b = builder;

        analyticsTracker.c("&ec", "Promotions");
        analyticsTracker.c("&ea", "Click");
        analyticsTracker.c("&el", name);

        return analyticsTracker.b();
    }
}
