package com.raldarel.android.senukai.base.view;

import com.raldarel.android.senukai.utils.PermissionHelper;

/**
 * Hands out the PermissionHelper through which runtime permissions are requested.
 */
public interface BasePermissionProvider {
  PermissionHelper getPermissionHelper();
}
