/*
 * Groups payment methods into three categories by their type string and attaches a localized
 * display name to each. get looks the string up in a static map and calls create only on a miss.
 * create picks the category, builds the instance and stores it under the string it was given, so
 * later lookups reuse it. The map is shared by every caller and has no synchronization. Each
 * string's name comes from the Context passed on its first lookup.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.utils.ResourceUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import lt.onea.android.app.R;

public class PaymentMethodType {

    /**
     * These ids also set the order in PaymentMethod.compareOrder, where lower ids sort first.
     */
    static final int TYPE_CREDIT_CARD = 1;
    static final int TYPE_BANK_LINK = 2;
    static final int TYPE_OTHER = 3;

    private static final String IDENTIFIER_TYPE_CREDIT_CARD = "credit_card";
    private static final String IDENTIFIER_TYPE_BANKLINK = "banklink";

    /**
     * Keyed by the type string exactly as passed to get; entries are never removed.
     */
    private static final Map<String, PaymentMethodType> cache = new ArrayMap<>();

    private final int id;
    private final String name;

    private PaymentMethodType(@PaymentMethodTypeId int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * A null identifier is switched on as the empty string, because a switch on a null String
     * throws NullPointerException. It falls into the other-payments category, as does any
     * unrecognized string. The cache key stays the original identifier, not the substituted empty
     * string.
     */
    private static PaymentMethodType create(Context context, String identifier) {
        PaymentMethodType paymentMethodType;
        switch (identifier == null ? "" : identifier) {
            case IDENTIFIER_TYPE_BANKLINK:
                paymentMethodType = new PaymentMethodType(
                        TYPE_BANK_LINK, ResourceUtils.getString(context, R.string.bank_link)
                );
                break;
            case IDENTIFIER_TYPE_CREDIT_CARD:
                paymentMethodType = new PaymentMethodType(
                        TYPE_CREDIT_CARD, ResourceUtils.getString(context, R.string.title_payment_card)
                );
                break;
            default:
                paymentMethodType = new PaymentMethodType(
                        TYPE_OTHER, ResourceUtils.getString(context, R.string.other_payments)
                );
                break;
        }

        cache.put(identifier, paymentMethodType);
        return paymentMethodType;
    }

    /**
     * Returns the cached instance when there is one; otherwise create builds it and caches it.
     */
    public static PaymentMethodType get(Context context, String identifier) {
        PaymentMethodType paymentMethodType = cache.get(identifier);
        if (paymentMethodType == null) {
            paymentMethodType = create(context, identifier);
        }
        return paymentMethodType;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Source-only annotation that limits the constructor's id argument to the three TYPE
     * constants.
     */
    @IntDef({TYPE_CREDIT_CARD,
            TYPE_BANK_LINK,
            TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethodTypeId {
    }
}
