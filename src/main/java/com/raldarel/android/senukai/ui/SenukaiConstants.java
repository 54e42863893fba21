/*
 * isSdkAtLeast25 is evaluated once, at class load. In DATE_FORMAT, Z produces a numeric offset
 * such as +0200.
 */
package com.raldarel.android.senukai.ui;

import android.os.Build;

public class SenukaiConstants {

    public static final boolean isSdkAtLeast25 = Build.VERSION.SDK_INT >= 25;
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String SEARCH_TAG = "search";
    public static final String SCAN_TAG = "scan";
}
