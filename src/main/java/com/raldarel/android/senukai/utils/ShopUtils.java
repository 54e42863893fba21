/*
 * Empty utility holder; the private constructor prevents instantiation.
 */
package com.raldarel.android.senukai.utils;

public class ShopUtils {

    private ShopUtils() {
    }

}
