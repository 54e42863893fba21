package com.raldarel.android.senukai.data.models.response.checkout;

/**
 * The shipping method identifiers the server sends, by name; any other maps to UNKNOWN.
 */
public enum ShippingMethodIdentifier {
    COURIER,
    NEXT_DAY_COURIER,
    SAME_DAY_COURIER,
    PARCEL_TERMINAL,
    COLLECT_IN_STORE,
    UNKNOWN
}
